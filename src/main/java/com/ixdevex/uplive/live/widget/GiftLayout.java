package com.ixdevex.uplive.live.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The gift panel: touches on its empty parts stay in the panel instead of reaching the room
 * below it.
 */
public class GiftLayout extends RelativeLayout {

    public GiftLayout(Context context) {
        super(context);
    }

    public GiftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}
