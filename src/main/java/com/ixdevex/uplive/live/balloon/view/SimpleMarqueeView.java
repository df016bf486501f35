package com.ixdevex.uplive.live.balloon.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdevex.uplive.widget.FocusTextView;

/**
 * A one-line text of the balloon game (the prize broadcast, an expiry time) that scrolls when it
 * does not fit, like FocusTextView.
 */
public class SimpleMarqueeView extends FocusTextView {

    public SimpleMarqueeView(Context context) {
        super(context);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
