/*
 * Tracks each gesture from its down point and stops SwipeRefreshLayout from intercepting once the
 * movement passes the touch slop more horizontally than vertically. The horizontalDrag flag is set
 * on that move and cleared at the next down, up or cancel. While it is set, every move of the
 * gesture returns false at once.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that takes only vertical drags: once a drag turns out mostly horizontal (a
 * banner or a pager inside), the rest of it is left to the children.
 */
public class VSwipRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public VSwipRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public VSwipRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The system touch slop in pixels: the distance a finger must travel before the move
        // counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Example: with slop 16, dx 20 and dy 5 mark the drag as horizontal. dx 20 with dy
                // 25, or dx 10, leaves the decision to SwipeRefreshLayout.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
            default:
                break;
        }
        // Down, up, cancel and undecided moves still go through SwipeRefreshLayout, so its own
        // handling of the gesture keeps running.
        return super.onInterceptTouchEvent(ev);
    }
}
