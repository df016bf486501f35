package com.ixdevex.uplive.live.balloon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer of the balloon draw dialog that the draw's gift animations are played in.
 */
public class BalloonDrawAnimLayout extends FrameLayout {

    public BalloonDrawAnimLayout(Context context) {
        super(context);
    }

    public BalloonDrawAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BalloonDrawAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
