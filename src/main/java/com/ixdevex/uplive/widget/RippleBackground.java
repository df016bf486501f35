/*
 * A repeating linear 0-to-1 animation runs while the view is attached and visible, and onDraw
 * turns its current value into three concentric circles set a third of a cycle apart. The animator
 * field doubles as the running flag: start and stop check it, so repeated calls do nothing, and
 * onDraw draws nothing while it is null. The attach, detach and visibility callbacks are the only
 * callers of start and stop.
 */
package com.ixdevex.uplive.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Filled ripples that keep spreading from the center behind the content and fading out, while
 * the layout is attached and shown.
 */
public class RippleBackground extends RelativeLayout {

    private static final int RIPPLES = 3;
    private static final long PERIOD_MS = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this no ripples would be drawn.
        setWillNotDraw(false);
        // onDraw reads this color's alpha as the base it scales down for each ripple.
        paint.setColor(0x66FFFFFF);
    }

    private void start() {
        // This guard keeps a second animator from running alongside the first.
        if (animator != null) {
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
            // Null marks the animation as stopped; the invalidate below lets onDraw clear the
            // ripples.
            animator = null;
        }
        invalidate();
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
        // This callback can also arrive before the view is attached, so attachment is checked
        // before starting; any state other than visible stops the ripples.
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
        // The radius is bounded by the shorter half side, so the circles never spread past the
        // view's narrower edge.
        float maxRadius = Math.min(cx, cy);
        int alpha = paint.getAlpha();
        for (int i = 0; i < RIPPLES; i++) {
            // The phases sit a third apart: at fraction 0.8 they are 0.8, 0.133 and 0.467. Each
            // radius grows with its phase, and its alpha falls to zero as it reaches full size.
            float f = (fraction + i / (float) RIPPLES) % 1f;
            paint.setAlpha((int) (alpha * (1f - f)));
            canvas.drawCircle(cx, cy, maxRadius * f, paint);
            // The base alpha is restored so the next ripple scales from it and not from the
            // reduced value.
            paint.setAlpha(alpha);
        }
    }
}
