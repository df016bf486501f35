package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels and dp conversions, on the system display metrics or a context's.
 */
public class DensityUtils {

    public static int width = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int height = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static int dpToPx(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(dp * metrics.density);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils2.dpToPx(context, dp);
    }
}
