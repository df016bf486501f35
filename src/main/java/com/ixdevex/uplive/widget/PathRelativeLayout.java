/*
 * startAnimation runs a linear 0–1 animator that takes two seconds and repeats forever; each value
 * becomes fraction and triggers a redraw. onSizeChanged rebuilds the rounded border path and its
 * PathMeasure. After the children are drawn, dispatchDraw strokes a band one sixth of the border's
 * length, starting fraction of the way round. stop and detaching cancel the animator and set
 * fraction back to -1, which hides the band.
 */
package com.ixdevex.uplive.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * Marks the check-in card of today: while animating, a band of light runs round the card's
 * rounded border.
 */
public class PathRelativeLayout extends RelativeLayout {

    private static final long LAP_MS = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path border = new Path();
    private final Path segment = new Path();
    private final PathMeasure measure = new PathMeasure();
    private final RectF rect = new RectF();
    private ValueAnimator animator;
    /**
     * Stays -1 while no animation runs. Otherwise it lies in 0 to 1 and gives the band's start as
     * a share of the border's length.
     */
    private float fraction = -1f;

    public PathRelativeLayout(Context context) {
        this(context, null);
    }

    public PathRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
        paint.setColor(Color.WHITE);
    }

    public void startAnimation() {
        // Cancels any running animator first, so repeated calls never leave two animators
        // invalidating the view.
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(LAP_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = -1f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats without end, so it is cancelled here to stop redraws of a detached
        // view.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is centered on the path, so insetting by half its width keeps the whole 3dp
        // line inside the view; corners use an 8dp radius.
        float inset = paint.getStrokeWidth() / 2;
        float radius = getResources().getDisplayMetrics().density * 8;
        rect.set(inset, inset, w - inset, h - inset);
        border.reset();
        border.addRoundRect(rect, radius, radius, Path.Direction.CW);
        measure.setPath(border, true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (fraction < 0) {
            return;
        }
        float length = measure.getLength();
        float band = length / 6;
        float start = length * fraction;
        segment.reset();
        // A length of 600 gives a band of 100. At fraction 0.95 the start is 570, so the band is
        // drawn from 570 to 600 and then from 0 to 70, wrapping past the path's start.
        if (start + band <= length) {
            measure.getSegment(start, start + band, segment, true);
        } else {
            measure.getSegment(start, length, segment, true);
            measure.getSegment(0, start + band - length, segment, true);
        }
        canvas.drawPath(segment, paint);
    }
}
