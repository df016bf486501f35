/*
 * A FrameLayout with just the three standard constructors and no added behavior, so any content,
 * click handling or loading comes from its children and from listeners set by the code that uses
 * it.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The "more" cell at the right end of a horizontal topic list.
 */
public class ScrollRightLoadMoreView extends FrameLayout {

    public ScrollRightLoadMoreView(@NonNull Context context) {
        super(context);
    }

    public ScrollRightLoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRightLoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
