/*
 * Gates ViewPager's touch handling behind a flag. After setSwipable(false), interception and touch
 * handling both return false without calling ViewPager, so drags go to the page contents and no
 * swipe starts.
 */
package com.ixdevex.uplive.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; the pages then change only through setCurrentItem.
 */
public class SwipableViewPager extends ViewPager {

    private boolean swipable = true;

    public SwipableViewPager(Context context) {
        super(context);
    }

    public SwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipable(boolean swipable) {
        this.swipable = swipable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits: while swipable is false, ViewPager's interception code does not
        // run for the event.
        return swipable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipable && super.onTouchEvent(ev);
    }
}
