package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a string field from whatever json the server sent for it: a json null becomes "", a
 * number or boolean its text, an object or array its json text.
 */
public class StringGsonAdapter extends TypeAdapter<String> {
    private final Gson gson;

    public StringGsonAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return "";
            case BOOLEAN:
                return String.valueOf(in.nextBoolean());
            case NUMBER:
            case STRING:
                return in.nextString();
            default:
                JsonElement element = gson.fromJson(in, JsonElement.class);
                return element == null ? "" : element.toString();
        }
    }
}
