package com.ixdevex.uplive.widget.snap;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vertical pager of the video detail screen: the same pager as
 * com.ixdevex.uplive.widget.VerticalViewPager.
 */
public class VerticalViewPager extends com.ixdevex.uplive.widget.VerticalViewPager {

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
