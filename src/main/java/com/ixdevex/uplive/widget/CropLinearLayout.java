/*
 * Forces a vertical orientation and clips all drawing, children included, to a rounded rectangle
 * with 10 dp corners, built by the outline provider from the view's current size.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A vertical LinearLayout that crops its content (a web page) to its rounded corners.
 */
public class CropLinearLayout extends LinearLayout {

    private final float radius;

    public CropLinearLayout(Context context) {
        this(context, null);
    }

    public CropLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // 10 dp in pixels, e.g. 30 px at density 3.
        radius = getResources().getDisplayMetrics().density * 10;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would only shape the shadow; with it, the content is cut to
        // the rounded corners.
        setClipToOutline(true);
    }
}
