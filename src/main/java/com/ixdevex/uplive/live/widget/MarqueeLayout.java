/*
 * Paints a rounded left-to-right gradient background chosen by a level index, and sweeps a
 * translucent band over the children while a repeating animator runs. setMarqueeType can be called
 * at any time to replace the background. onShow starts the animator; onHide stops it, and
 * detaching from the window also calls onHide. The animator writes shineFraction on each frame and
 * invalidates, dispatchDraw reads it to place the band, and a negative value means no band is
 * drawn.
 */
package com.ixdevex.uplive.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The strip a room broadcast (marquee) scrolls through. setMarqueeType picks the strip's colors
 * by the broadcast's level (0 to 4); between onShow and onHide a band of light sweeps across it.
 */
public class MarqueeLayout extends FrameLayout {

    /**
     * One pair of start and end colors per level, used as the gradient's two stops; the row is
     * picked by the clamped level in setMarqueeType.
     */
    private static final int[][] LEVEL_COLORS = {
            {0xCC3A3A3A, 0xCC5A5A5A},
            {0xCC2F80ED, 0xCC56CCF2},
            {0xCC8E2DE2, 0xCCC471F5},
            {0xCCF2994A, 0xCCF2C94C},
            {0xCCEB5757, 0xCCFF8A65},
    };
    /**
     * Length of one pass of the band, from fully off the left edge to fully off the right.
     */
    private static final long SWEEP_MS = 1500;

    private final Paint shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator shineAnimator;
    /**
     * Sweep position from 0 to 1 while the animator runs; -1 hides the band, and dispatchDraw
     * checks for that.
     */
    private float shineFraction = -1f;

    public MarqueeLayout(@NonNull Context context) {
        this(context, null);
    }

    public MarqueeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the no-draw flag a ViewGroup sets by default, so this view gets its own draw
        // pass.
        setWillNotDraw(false);
        // Level 0 gives the strip a background before any level is set.
        setMarqueeType(0);
    }

    public void setMarqueeType(int type) {
        // Out-of-range levels are clamped: -3 uses row 0, and 9 uses row 4, the last of the five.
        int[] colors = LEVEL_COLORS[Math.max(0, Math.min(LEVEL_COLORS.length - 1, type))];
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // A 20 dp radius converted to pixels, e.g. 60 px at density 3.
        background.setCornerRadius(getResources().getDisplayMetrics().density * 20);
        setBackground(background);
    }

    public void onShow() {
        // A second onShow while sweeping does nothing, so two animators never drive the band at
        // once.
        if (shineAnimator != null) {
            return;
        }
        shineAnimator = ValueAnimator.ofFloat(0f, 1f);
        shineAnimator.setDuration(SWEEP_MS);
        // Repeats until onHide cancels it, and each repeat starts the band again from the left.
        shineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shineAnimator.setInterpolator(new LinearInterpolator());
        shineAnimator.addUpdateListener(animation -> {
            shineFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        shineAnimator.start();
    }

    public void onHide() {
        if (shineAnimator != null) {
            shineAnimator.cancel();
            shineAnimator = null;
        }
        // Resetting to -1 and redrawing erases the band left by the last frame.
        shineFraction = -1f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite animator so it does not keep invalidating a view that is off screen.
        onHide();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the band lands on top of them.
        super.dispatchDraw(canvas);
        if (shineFraction < 0 || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 4f;
        // x runs from -band to the width. For a width of 400 px the band is 100, and at fraction
        // 0.5 x = -100 + 500 × 0.5 = 150, so the band covers 150 to 250.
        float x = -band + (getWidth() + band) * shineFraction;
        shinePaint.setShader(new LinearGradient(x, 0, x + band, 0,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(x, 0, x + band, getHeight(), shinePaint);
    }
}
