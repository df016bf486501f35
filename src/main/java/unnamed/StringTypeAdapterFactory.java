/*
 * Gson factory that gives String values to StringGsonAdapter. For any other type it returns null,
 * which lets Gson try its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 字符串类型
 */

public class StringTypeAdapterFactory implements TypeAdapterFactory {


    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Only String itself passes this check, since no other class can be assigned to String.
        if (!String.class.isAssignableFrom(rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new StringGsonAdapter(gson);
    }

}
