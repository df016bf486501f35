package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdevex.uplive.widget.FocusTextView;

/**
 * A one-line name or title in the room that scrolls when it does not fit, like FocusTextView.
 */
public class MarqueeTextView extends FocusTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
