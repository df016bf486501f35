/*
 * Clips the frame and all its children to an 8dp rounded rectangle by giving the view an outline
 * provider sized from its current bounds and turning on outline clipping.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout whose content is cut to rounded corners.
 */
public class RoundFrameLayout extends FrameLayout {

    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is worked out once here and captured by the provider below.
        final float radius = getResources().getDisplayMetrics().density * 8;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The framework calls this with the view's current size, so the shape follows
                // resizing.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would only shape shadows, and children would still draw into
        // the square corners.
        setClipToOutline(true);
    }
}
