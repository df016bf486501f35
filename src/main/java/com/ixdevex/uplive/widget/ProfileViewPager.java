/*
 * A ViewPager that adds nothing beyond the two standard constructors, so code or layout XML can
 * create it exactly like a plain ViewPager.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a profile's tabs.
 */
public class ProfileViewPager extends ViewPager {

    public ProfileViewPager(Context context) {
        super(context);
    }

    public ProfileViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
