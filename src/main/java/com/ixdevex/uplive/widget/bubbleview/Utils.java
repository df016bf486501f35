package com.ixdevex.uplive.widget.bubbleview;

import android.content.res.Resources;

/**
 * Size conversions for the bubble views.
 */
public class Utils {

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
