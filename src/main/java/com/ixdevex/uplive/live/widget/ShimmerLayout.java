/*
 * Sweeps a translucent band across its children's pixels for as long as it is both attached and
 * visible. Attach, detach and visibility changes start or stop a single repeating animator. The
 * animator writes fraction on each frame and invalidates, and dispatchDraw reads fraction to place
 * the band. The band is drawn into an offscreen layer with SRC_ATOP, so it lights only where the
 * children drew something; a negative fraction draws the children plainly.
 */
package com.ixdevex.uplive.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps an entrance banner and sweeps a band of light over its content while it is shown.
 */
public class ShimmerLayout extends FrameLayout {

    /**
     * Duration of one pass of the band, from just off the left edge to just off the right.
     */
    private static final long SWEEP_MS = 1200;

    private final Paint shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * -1 while no sweep runs, and 0 to 1 during one.
     */
    private float fraction = -1f;

    public ShimmerLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShimmerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the ViewGroup's default no-draw flag so this view takes its own draw pass.
        setWillNotDraw(false);
        // SRC_ATOP keeps the destination's alpha, so the band shows only over pixels the children
        // already painted into the layer, and transparent areas stay transparent.
        shinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that is attached while hidden waits for onVisibilityChanged to start the sweep.
        if (getVisibility() == View.VISIBLE) {
            startShimmer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The attached check matters because this can run when the view is not in a window; in
        // that case onAttachedToWindow starts the sweep instead.
        if (visibility == View.VISIBLE && isAttachedToWindow()) {
            startShimmer();
        } else {
            stopShimmer();
        }
    }

    private void startShimmer() {
        // Already sweeping: the one running animator is kept.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(SWEEP_MS);
        // Runs until stopShimmer cancels it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopShimmer() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // -1 plus invalidate redraws the children without the band.
        fraction = -1f;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // With no sweep running or no size yet, the children draw directly and no offscreen layer
        // is made.
        if (fraction < 0 || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The light is drawn only over the content's own pixels.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // The children are drawn into the layer first, so SRC_ATOP has their pixels to draw over.
        super.dispatchDraw(canvas);
        float band = getWidth() / 3f;
        // The band is a third of the width. For a width of 300 px the band is 100, and at fraction
        // 0.25 x = -100 + 400 × 0.25 = 0, so it covers 0 to 100.
        float x = -band + (getWidth() + band) * fraction;
        shinePaint.setShader(new LinearGradient(x, 0, x + band, 0,
                new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(x, 0, x + band, getHeight(), shinePaint);
        // Restoring to the count saveLayer returned composites the layer, band included, back onto
        // the canvas.
        canvas.restoreToCount(save);
    }
}
