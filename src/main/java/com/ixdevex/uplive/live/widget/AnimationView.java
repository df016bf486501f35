/*
 * Holds at most one drawable and draws it over the whole view. play swaps the drawable in and
 * starts it, and reset stops and drops it. onSizeChanged keeps its bounds at the view size, and
 * verifyDrawable lets its frame updates redraw the view.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws one animated drawable (a spin wheel, a result effect) across the whole view. play hands
 * it the drawable and starts it when it is Animatable; reset stops it and clears the view.
 */
public class AnimationView extends View {

    private Drawable drawable;

    public AnimationView(Context context) {
        super(context);
    }

    public AnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void play(Drawable animation) {
        // The old drawable is detached so its invalidations stop reaching this view; passing the
        // same drawable keeps its callback.
        if (drawable != null && drawable != animation) {
            drawable.setCallback(null);
        }
        // Passing null leaves the view blank. Unlike reset, the old drawable is detached here but
        // not stopped.
        drawable = animation;
        if (drawable != null) {
            drawable.setCallback(this);
            // Before layout the size is 0 by 0; onSizeChanged sets the real bounds later.
            drawable.setBounds(0, 0, getWidth(), getHeight());
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
        invalidate();
    }

    public void reset() {
        if (drawable != null) {
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
            drawable.setCallback(null);
            drawable = null;
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (drawable != null) {
            drawable.setBounds(0, 0, w, h);
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Without this, invalidateDrawable from the animation would not redraw this view, and its
        // frames would not show.
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
