/*
 * Centers its text in the constructor. After the normal text measurement it grows the shorter side
 * to match the longer one, so a one-digit number yields a square instead of a tall rectangle.
 */
package com.ixdevex.uplive.widget.Square;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A number badge of the photo grid, measured square with the number centered.
 */
public class SquareNumberView extends AppCompatTextView {

    public SquareNumberView(Context context) {
        this(context, null);
    }

    public SquareNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SquareNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measured 20 by 30 becomes 30 by 30. resolveSize then caps each side at an
        // AT_MOST limit or takes an EXACTLY size instead.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }
}
