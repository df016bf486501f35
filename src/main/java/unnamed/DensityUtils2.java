/*
 * dpToPx holds the one dp conversion; dp2px, dip2px and toPx only forward to it, so all four
 * always agree, while sp2px converts on its own.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dp and sp to pixels for the given context's screen, rounded to the nearest pixel.
 */
public class DensityUtils2 {

    public static int dpToPx(Context context, float dp) {
        // For example, 10 dp at density 2.5 gives 25.0, and 1.3 dp at density 1.5 gives 1.95,
        // which rounds to 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        // Unlike dp, sp also follows the user's font scale, so the same number can give more
        // pixels here.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}
