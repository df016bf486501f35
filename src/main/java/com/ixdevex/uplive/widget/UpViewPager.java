package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager, as used by the rank pages.
 */
public class UpViewPager extends ViewPager {

    public UpViewPager(Context context) {
        super(context);
    }

    public UpViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
