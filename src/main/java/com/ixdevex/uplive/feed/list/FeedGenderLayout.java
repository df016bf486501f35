package com.ixdevex.uplive.feed.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The gender choices of the feed list's filter dialog; the dialog fills it with its choice views.
 */
public class FeedGenderLayout extends LinearLayout {

    public FeedGenderLayout(Context context) {
        super(context);
    }

    public FeedGenderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedGenderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
