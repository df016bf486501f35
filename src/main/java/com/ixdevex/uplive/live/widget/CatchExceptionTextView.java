/*
 * Runs the TextView measure, draw and touch passes inside try/catch, so an exception thrown while
 * the text is laid out goes to Logger2.logError and the pass ends with a fallback result instead
 * of propagating.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.Logger2;

/**
 * TextView for user-made message text: a span or emoji the layout cannot handle is logged instead
 * of crashing the room while the text is measured, drawn or touched.
 */
public class CatchExceptionTextView extends AppCompatTextView {

    public CatchExceptionTextView(Context context) {
        super(context);
    }

    public CatchExceptionTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CatchExceptionTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            Logger2.logError(e);
            // The fallback follows View's default sizing: under an EXACTLY or AT_MOST spec
            // getDefaultSize returns the spec size, under UNSPECIFIED the suggested minimum.
            // setMeasuredDimension is needed on this path because the framework throws when
            // onMeasure returns without it.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            Logger2.logError(e);
            // false reports the event as unhandled, so it goes on to the parent; if this was the
            // down event, the rest of that gesture is not delivered to this view.
            return false;
        }
    }
}
