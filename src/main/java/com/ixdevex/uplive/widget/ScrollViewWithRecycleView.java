/*
 * Decides whether to intercept from the distance moved since ACTION_DOWN, measured in this view's
 * coordinates against the system touch slop; once that test passes, ScrollView's own logic
 * decides.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * A ScrollView holding lists: it takes a drag only when it is mostly vertical, so horizontal
 * lists inside it keep their own swipes.
 */
public class ScrollViewWithRecycleView extends ScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public ScrollViewWithRecycleView(Context context) {
        this(context, null);
    }

    public ScrollViewWithRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public ScrollViewWithRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // super still sees the down, so ScrollView records its own start point for later
                // moves. Its answer is ignored so the children always receive the gesture.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // For example, a move of 30px sideways and 20px down stays with the child even
                // though it passed the slop, while 5px sideways and 30px down goes to ScrollView.
                if (dy <= touchSlop || dy <= dx) {
                    return false;
                }
                // ScrollView's own check still decides, using the start point it recorded on the
                // down.
                return super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
