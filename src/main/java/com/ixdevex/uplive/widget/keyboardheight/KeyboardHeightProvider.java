package com.ixdevex.uplive.widget.keyboardheight;

import android.content.Context;

/**
 * Measures for the soft keyboard.
 */
public class KeyboardHeightProvider {

    /**
     * The height of the status bar, which a window that moves up for the keyboard also loses.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
