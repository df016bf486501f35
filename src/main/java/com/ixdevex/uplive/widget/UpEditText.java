/*
 * An AppCompatEditText subclass with no behavior of its own; its three constructors forward to the
 * matching superclass constructors.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text input.
 */
public class UpEditText extends AppCompatEditText {

    public UpEditText(Context context) {
        super(context);
    }

    public UpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
