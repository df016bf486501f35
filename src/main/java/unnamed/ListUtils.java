package unnamed;

import java.util.Collection;

/**
 * The checks of CollectionUtils, with the list-named forms some callers use.
 */
public class ListUtils extends CollectionUtils {

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isListNotEmpty(Collection<?> list) {
        return isNotEmpty(list);
    }
}
