package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ColorTextView with the cool colors of the right side of a PK card.
 */
public class ColorTextView1 extends ColorTextView {

    public ColorTextView1(Context context) {
        this(context, null);
    }

    public ColorTextView1(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ColorTextView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0xFF5B8CFF, 0xFF5BE1FF);
    }
}
