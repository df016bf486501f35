/*
 * Turns AppCompatSeekBar upright by measuring and sizing it with width and height swapped, then
 * rotating the canvas -90 degrees before the normal draw, so the bar's start is at the bottom.
 * This class handles touches instead of the base class: the touch's distance up from the bottom
 * padding sets the progress. Each setProgress re-runs the swapped size change so the thumb's
 * position is recomputed.
 */
package com.ixdevex.uplive.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar standing upright, its minimum at the bottom.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as a horizontal bar with the axes swapped.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The horizontal bar's measured width and height are swapped back, so the view ends up
        // tall and narrow.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes the sizes swapped, so the base class computes track and thumb bounds as for a
        // horizontal bar.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 turns the bar's x axis upward. Translating by -height in the rotated
        // space brings the drawing back inside the view.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The thumb position follows the horizontal size, so it is recomputed for the rotation.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The track length between the vertical paddings; when it is zero or less,
                // progress is left unchanged.
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                if (height > 0) {
                    // Example: height 220, padding 10 each and touch y 60 give (220 - 10 - 60) /
                    // 200 = 0.75, so a max of 100 yields 75. Touches above or below the track
                    // clamp to max or 0.
                    float fraction = (getHeight() - getPaddingBottom() - event.getY()) / height;
                    setProgress(Math.round(getMax() * Math.max(0f, Math.min(1f, fraction))));
                }
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // On down, the parent is asked not to intercept, so an enclosing scroll view
                    // does not take over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel is consumed without changing the progress.
                return true;
            default:
                return false;
        }
    }
}
