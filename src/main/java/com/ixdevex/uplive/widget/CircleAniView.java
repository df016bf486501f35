/*
 * One endless 1.5 s ValueAnimator drives a fraction from 0 to 1. onDraw turns that fraction into
 * three rings spaced a third of a period apart, each growing from half the largest radius to the
 * full radius while fading out. The attach and visibility callbacks start the animator when the
 * view is attached and visible, and stop it otherwise. release sets a flag that keeps start from
 * running again.
 */
package com.ixdevex.uplive.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Rings that keep spreading out from the center and fading, around a speaking seat or a button.
 * The rings run while the view is attached and shown; release stops them.
 */
public class CircleAniView extends View {

    private static final int RINGS = 3;
    private static final long PERIOD_MS = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;
    private boolean released;

    public CircleAniView(Context context) {
        this(context, null);
    }

    public CircleAniView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleAniView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
        paint.setColor(Color.WHITE);
    }

    private void start() {
        // A running animator, or a released view, means there is nothing to start, so repeated
        // callbacks never stack animators.
        if (animator != null || released) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PERIOD_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
            // Nulling the animator lets a later start build a fresh one, and the invalidate lets
            // onDraw clear the rings.
            animator = null;
        }
        invalidate();
    }

    /**
     * Stops the rings for good.
     */
    public void release() {
        released = true;
        stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // visibility belongs to changedView, which may be this view or an ancestor; the rings run
        // only when it is shown and this view is attached.
        if (visibility == View.VISIBLE && isAttachedToWindow()) {
            start();
        } else {
            stop();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is subtracted so the largest ring is not clipped at the view's edge.
        float maxRadius = Math.min(cx, cy) - paint.getStrokeWidth();
        float minRadius = maxRadius / 2f;
        for (int i = 0; i < RINGS; i++) {
            // Each ring is offset by a third of a period. Example: fraction 0.5 gives f = 0.5,
            // 0.833 and 0.167 (1.167 wrapped); the ring at f 0.5 gets alpha 127 and a radius
            // midway between minRadius and maxRadius.
            float f = (fraction + i / (float) RINGS) % 1f;
            paint.setAlpha((int) (255 * (1f - f)));
            canvas.drawCircle(cx, cy, minRadius + (maxRadius - minRadius) * f, paint);
        }
    }
}
