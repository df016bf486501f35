/*
 * Applies a bold style over the inherited typeface and keeps the amount on one line; the shorter
 * constructors pass the theme's textViewStyle, so theme and XML styling still apply.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A coin amount, in bold figures on one line.
 */
public class CoinTextView extends AppCompatTextView {

    public CoinTextView(Context context) {
        this(context, null);
    }

    public CoinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CoinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(), Typeface.BOLD);
        setSingleLine(true);
    }
}
