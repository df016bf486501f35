/*
 * A SwitchCompat subclass with no added behavior; its three constructors pass their arguments to
 * the matching SwitchCompat constructors.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's switch.
 */
public class UpSwitchCompat extends SwitchCompat {

    public UpSwitchCompat(Context context) {
        super(context);
    }

    public UpSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
