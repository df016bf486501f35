/*
 * A ViewPager with only the two standard constructors, creatable from code or layout XML like a
 * plain ViewPager.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the live list tabs.
 */
public class ScrollViewPager extends ViewPager {

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
