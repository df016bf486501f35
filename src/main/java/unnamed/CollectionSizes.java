package unnamed;

import java.util.Collection;

/**
 * The size of an iterable when it is a collection, else a default guess (for sizing a new list).
 */
public class CollectionSizes {

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
