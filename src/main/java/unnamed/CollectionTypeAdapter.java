/*
 * Converts between JSON arrays and Java collections for Gson. read builds a new collection from
 * the constructor and fills it with each element decoded by the element adapter. write streams
 * each element back through the same adapter inside array brackets. Both directions map JSON null
 * to a null collection.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Reads a JSON array into a collection made by the constructor, and writes a collection as a JSON
 * array; elements go through the element adapter. JSON null stays null.
 */
public final class CollectionTypeAdapter<E> extends TypeAdapter<Collection<E>> {

    private final TypeAdapter<E> elementTypeAdapter;
    private final ObjectConstructor<? extends Collection<E>> constructor;

    public CollectionTypeAdapter(Gson context, Type elementType, TypeAdapter<E> elementTypeAdapter,
            ObjectConstructor<? extends Collection<E>> constructor) {
        this.elementTypeAdapter = elementTypeAdapter;
        this.constructor = constructor;
    }

    @Override
    public Collection<E> read(JsonReader in) throws IOException {
        // A JSON null is consumed with nextNull so the reader moves past it, and it yields null
        // rather than an empty collection.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Each read makes a fresh collection, and elements are added in array order, so [1,2,2]
        // read into a list keeps both 2s.
        Collection<E> collection = constructor.construct();
        in.beginArray();
        while (in.hasNext()) {
            collection.add(elementTypeAdapter.read(in));
        }
        in.endArray();
        return collection;
    }

    @Override
    public void write(JsonWriter out, Collection<E> collection) throws IOException {
        if (collection == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        // Null elements are passed to the element adapter as well, and it decides how they are
        // written.
        for (E element : collection) {
            elementTypeAdapter.write(out, element);
        }
        out.endArray();
    }
}
