/*
 * onSizeChanged builds a LinearGradient from the left edge to the current width and sets it as the
 * paint's shader, so each glyph takes the color of its x position. The subclass passes its own two
 * colors through the package-private constructor.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text painted with a horizontal gradient: the warm colors of the left side of a PK card.
 * ColorTextView1 paints the right side's cool colors.
 */
public class ColorTextView extends AppCompatTextView {

    private final int startColor;
    private final int endColor;

    public ColorTextView(Context context) {
        this(context, null);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0xFFFF5B5B, 0xFFFFB55B);
    }

    ColorTextView(Context context, AttributeSet attrs, int defStyleAttr, int startColor, int endColor) {
        super(context, attrs, defStyleAttr);
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is in pixels, so it is rebuilt on every size change; at width 0 the shader
        // is cleared. CLAMP keeps the end colors beyond the gradient's ends.
        getPaint().setShader(w > 0
                ? new LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP)
                : null);
    }
}
