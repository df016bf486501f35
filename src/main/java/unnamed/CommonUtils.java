package unnamed;

import java.util.Collection;

/**
 * Screen size (ScreenUtils) and the collection check the live room uses.
 */
public class CommonUtils extends ScreenUtils {

    public static boolean isNotEmpty(Collection<?> collection) {
        return CollectionUtils.isNotEmpty(collection);
    }
}
