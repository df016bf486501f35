/*
 * A ConstraintLayout subclass that adds nothing; each constructor passes its arguments to the
 * matching ConstraintLayout constructor.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The card of a social live list item.
 */
public class UpConstrainsLayout extends ConstraintLayout {

    public UpConstrainsLayout(Context context) {
        super(context);
    }

    public UpConstrainsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpConstrainsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
