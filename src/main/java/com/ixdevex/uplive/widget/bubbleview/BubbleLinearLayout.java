/*
 * Creates a BubbleDrawable over itself as background and forwards each bubble setter to it.
 */
package com.ixdevex.uplive.widget.bubbleview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A LinearLayout drawn as a speech bubble.
 */
public class BubbleLinearLayout extends LinearLayout implements BubbleStyle {

    private final BubbleDrawable bubble;

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Made after super has applied any XML padding, which the drawable keeps as its base and
        // adds the arrow's depth to on the arrow side.
        bubble = new BubbleDrawable(this);
        setBackground(bubble);
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        bubble.setArrowDirection(direction);
    }

    @Override
    public void setArrowPosPolicy(ArrowPosPolicy policy) {
        bubble.setArrowPosPolicy(policy);
    }

    @Override
    public void setArrowPosDelta(float delta) {
        bubble.setArrowPosDelta(delta);
    }

    @Override
    public void setFillColor(int color) {
        // A one-element array makes the drawable fill with that plain colour instead of a
        // gradient.
        bubble.setFillColors(new int[]{color});
    }

    @Override
    public void setFillColor(int[] colors) {
        bubble.setFillColors(colors);
    }

    @Override
    public void setCornerRadius(float radius) {
        bubble.setCornerRadius(radius);
    }
}
