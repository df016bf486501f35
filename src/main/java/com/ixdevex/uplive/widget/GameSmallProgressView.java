/*
 * Adds nothing to GameProgressView: each constructor passes its arguments to the matching parent
 * constructor, so drawing and setProgress behave exactly the same.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * GameProgressView over the small game icons of the room's game list.
 */
public class GameSmallProgressView extends GameProgressView {

    public GameSmallProgressView(Context context) {
        super(context);
    }

    public GameSmallProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameSmallProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
