/*
 * Uses a rounded outline to both clip the content and shape the elevation shadow, and gives the
 * card a white background when the layout supplied none.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A card that casts a soft shadow around its rounded corners.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        final float radius = density * 8;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                // This sets the outline's alpha, which governs how dark the cast shadow is, not
                // the opacity of the content.
                outline.setAlpha(0.5f);
            }
        });
        // This runs after super has applied any background from XML, so a declared background is
        // kept.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setClipToOutline(true);
        // Elevation of 4dp in pixels; the clip above also trims the children to the rounded
        // corners.
        setElevation(density * 4);
    }
}
