package com.ixdevex.uplive.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A layer that takes no touches, nor do its children: every touch goes on to the views below it
 * (the room's gesture layer handles taps on what it shows).
 */
public class NoTouchFrameLayout extends FrameLayout {

    public NoTouchFrameLayout(@NonNull Context context) {
        super(context);
    }

    public NoTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
