package com.ixdevex.uplive.live.dc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the stickers the host placed over the live picture; the room shows and hides it with the
 * rest of the host's controls.
 */
public class StickerContainer extends FrameLayout {

    public StickerContainer(Context context) {
        super(context);
    }

    public StickerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
