package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Collection helpers: a random element, and membership that allows a null collection element.
 */
public class CollectionExtensions {

    /**
     * A random element picked with the given source; throws when the collection is empty.
     */
    public static <T> T randomElement(Collection<? extends T> collection, kotlin.random.Random random) {
        if (collection.isEmpty()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        int index = random.nextInt(collection.size());
        Iterator<? extends T> iterator = collection.iterator();
        for (int i = 0; i < index; i++) {
            iterator.next();
        }
        return iterator.next();
    }

    public static <T> boolean containsElement(Collection<? extends T> collection, T element) {
        return collection.contains(element);
    }
}
