/*
 * Attaching a LinearSnapHelper in the constructor gives the centered resting item. scaleChildren
 * rescales every attached child after each scroll step and each layout pass, measuring the child's
 * horizontal center against the list's center.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal gallery of covers: a fling comes to rest with one item centered, and items shrink
 * the farther they are from the center.
 */
public class GallaryRecyclerView extends RecyclerView {

    private static final float MIN_SCALE = 0.8f;

    public GallaryRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GallaryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GallaryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scaleChildren();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rescaling after layout gives newly attached or rebound children their scale before any
        // scroll happens.
        super.onLayout(changed, l, t, r, b);
        scaleChildren();
    }

    private void scaleChildren() {
        float center = getWidth() / 2f;
        // Before the first layout the width is 0, and dividing by a zero center would give NaN
        // scales.
        if (center <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // With width 1000 the center is 500. A child centered at 700 has distance 0.4 and
            // scale 1 - 0.2 × 0.4 = 0.92. Distance is capped at 1, so the scale never drops below
            // MIN_SCALE.
            float distance = Math.min(1f, Math.abs(center - childCenter) / center);
            float scale = 1f - (1f - MIN_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
