package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows an animated emoji sent in a room, on a message or over a voice seat.
 */
public class LiveEmojiView extends SimpleDraweeView {

    public LiveEmojiView(Context context) {
        super(context);
    }

    public LiveEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveEmojiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
