package com.ixdevex.uplive.live.widget.keybroadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A screen's root that tells when the soft keyboard opens or closes, from its own height changes
 * (the window resizes for the keyboard): a shrink of more than a quarter of the old height is the
 * keyboard opening, the growth back is it closing.
 */
public class ResizeLayout extends RelativeLayout {

    private OnResizeListener onResizeListener;

    /**
     * onKeyboardShown and onKeyboardHidden default to onSoftInputOpened and onSoftKeyboardClosed,
     * so a listener written against either pair is told.
     */
    public interface OnResizeListener {
        /**
         * The layout's height changed to height.
         */
        default void onResized(int height) {
        }

        /**
         * The keyboard opened; keyboardHeight is the height the layout lost.
         */
        default void onKeyboardShown(int keyboardHeight) {
            onSoftInputOpened(keyboardHeight);
        }

        /**
         * The keyboard closed; keyboardHeight is the height the layout got back.
         */
        default void onKeyboardHidden(int keyboardHeight) {
            onSoftKeyboardClosed(keyboardHeight);
        }

        default void onSoftInputOpened(int keyboardHeight) {
        }

        default void onSoftKeyboardClosed(int keyboardHeight) {
        }
    }

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnResizeListener(OnResizeListener onResizeListener) {
        this.onResizeListener = onResizeListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onResizeListener == null || oldh == 0 || h == oldh) {
            return;
        }
        onResizeListener.onResized(h);
        // A width change is a rotation, not the keyboard.
        if (w != oldw) {
            return;
        }
        if (oldh - h > oldh / 4) {
            onResizeListener.onKeyboardShown(oldh - h);
        } else if (h - oldh > h / 4) {
            onResizeListener.onKeyboardHidden(h - oldh);
        }
    }
}
