package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * The scrolling body of a news detail page; nested lists scroll together with it.
 */
public class ScrollableLayout extends NestedScrollView {

    public ScrollableLayout(@NonNull Context context) {
        super(context);
    }

    public ScrollableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
