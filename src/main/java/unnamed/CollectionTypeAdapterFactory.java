/*
 * Gson factory that supplies adapters only for `Collection` types. For a matching type, it
 * resolves the element type from the generic signature and asks the same `Gson` for that element's
 * adapter. It also obtains an instance constructor for the concrete collection class and hands all
 * of them to `CollectionTypeAdapter`.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

public class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory() {
        // Builds a constructor source with an empty map and an empty list, so only Gson's built-in
        // construction strategies are available.
        this.constructorConstructor = new ConstructorConstructor(new HashMap(), true, Collections.emptyList());
    }

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        if (!Collection.class.isAssignableFrom(rawType)) {
            // Returning null tells Gson this factory does not handle the type, so the next factory
            // is tried.
            return null;
        } else {
            // For `List<String>` this resolves to `String`; for a raw `List` Gson yields `Object`.
            Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
            TypeAdapter elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
            ObjectConstructor constructor = this.constructorConstructor.get(typeToken);
            CollectionTypeAdapter result = new CollectionTypeAdapter(gson, elementType, elementTypeAdapter, constructor);
            return result;
        }
    }
}
