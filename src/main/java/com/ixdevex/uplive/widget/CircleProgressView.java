package com.ixdevex.uplive.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from the top with progress from 0 to 100, over a background ring.
 * setProgressAniTo moves to the new value in an animation; the other setters jump to it.
 */
public class CircleProgressView extends View {

    private static final float MAX = 100f;
    private static final long ANIMATION_MS = 500;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = getResources().getDisplayMetrics().density * 3;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    /**
     * The width of both rings, in pixels.
     */
    public void setStroke(float stroke) {
        bgPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        invalidate();
    }

    public void setCircleBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * The progress shown now, or the value an animation started from.
     */
    public float getOldProgress() {
        return progress;
    }

    /**
     * Jumps to progress, stopping any animation.
     */
    public void setProgress(float progress) {
        setProgressNoAniForce(progress);
    }

    /**
     * Jumps to progress unless an animation is running, which then keeps its course.
     */
    public void setProgressNoAni(float progress) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        this.progress = clamp(progress);
        invalidate();
    }

    /**
     * Jumps to progress, stopping any animation.
     */
    public void setProgressNoAniForce(float progress) {
        cancelAnimation();
        this.progress = clamp(progress);
        invalidate();
    }

    /**
     * Animates from the current progress to the new one.
     */
    public void setProgressAniTo(float target) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(progress, clamp(target));
        animator.setDuration(ANIMATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Stops any animation where it is.
     */
    public void release() {
        cancelAnimation();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(MAX, value));
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = Math.max(bgPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) / 2f;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        if (progress > 0) {
            canvas.drawArc(oval, -90, 360 * progress / MAX, false, progressPaint);
        }
    }
}
