package unnamed;

import android.content.Context;

/**
 * Screen size in pixels; see GenderUtil, which caches it.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return GenderUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return GenderUtil.getScreenHeight(context);
    }
}
