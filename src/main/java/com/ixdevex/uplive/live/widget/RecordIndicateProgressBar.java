package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The horizontal bar that shows how much of a room recording's length is used, from 0 to 100.
 */
public class RecordIndicateProgressBar extends ProgressBar {

    public RecordIndicateProgressBar(Context context) {
        this(context, null);
    }

    public RecordIndicateProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public RecordIndicateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        setMax(100);
    }
}
