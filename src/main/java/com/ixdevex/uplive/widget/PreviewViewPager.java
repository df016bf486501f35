package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the image preview; pinching its zoomable images is safe as in MultiTouchViewPager.
 */
public class PreviewViewPager extends MultiTouchViewPager {

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
