package com.ixdevex.uplive.live.conference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer of the live room that holds the conference (guest) windows; the room adds and removes them.
 */
public class ConferenceViewGroup extends FrameLayout {

    public ConferenceViewGroup(Context context) {
        super(context);
    }

    public ConferenceViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConferenceViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
