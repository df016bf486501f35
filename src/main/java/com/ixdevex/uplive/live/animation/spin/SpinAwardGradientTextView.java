/*
 * Paints its text through a vertical linear gradient shader that is rebuilt on every size change,
 * so the two colors span the view's current height.
 */
package com.ixdevex.uplive.live.animation.spin;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The award text of the spin wheel, drawn with a vertical gold gradient from its top to its
 * bottom.
 */
public class SpinAwardGradientTextView extends AppCompatTextView {
    private static final int TOP_COLOR = 0xFFFFF6B8;
    private static final int BOTTOM_COLOR = 0xFFFFB22B;

    public SpinAwardGradientTextView(Context context) {
        super(context);
    }

    public SpinAwardGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinAwardGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero height skips the rebuild and keeps the last shader. For h = 60 the top color sits
        // at y = 0 and the bottom color at y = 60, and CLAMP holds the end colors beyond that
        // range.
        if (h > 0) {
            getPaint().setShader(new LinearGradient(0, 0, 0, h, TOP_COLOR, BOTTOM_COLOR, Shader.TileMode.CLAMP));
        }
    }
}
