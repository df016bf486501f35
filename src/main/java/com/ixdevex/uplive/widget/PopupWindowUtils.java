package com.ixdevex.uplive.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.aig.domino.R;

/**
 * Builds the app's popups: focusable, closed by a touch outside or the back key, on a transparent
 * background so the content view draws its own.
 */
public class PopupWindowUtils {

    public static PopupWindow buildPop(View contentView, int width, int height) {
        PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        return popupWindow;
    }

    /**
     * Like buildPop, with the slide-in and slide-out window animation.
     */
    public static PopupWindow buildPopWithAni(View contentView, int width, int height) {
        PopupWindow popupWindow = buildPop(contentView, width, height);
        popupWindow.setAnimationStyle(R.style.popup_window_animation);
        return popupWindow;
    }
}
