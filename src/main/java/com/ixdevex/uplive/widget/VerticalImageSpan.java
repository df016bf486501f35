/*
 * Places the drawable so its middle lines up with the middle of the font's ascent-to-descent box,
 * instead of resting on the baseline. getSize widens the line's font metrics when the drawable is
 * taller than the text, so the line makes room. draw translates to the same center.
 */
package com.ixdevex.uplive.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An ImageSpan centered on the text line instead of sitting on the baseline.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width returned is bounds.right, so the drawable's bounds must already be set; empty
        // bounds give a zero-width span.
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.descent - fontMetrics.ascent;
            int drawableHeight = rect.bottom - rect.top;
            // Example: ascent -30 and descent 10 give height 40 and centerY -10. A 60 px drawable
            // needs -40 to 20, so both metrics grow. A smaller drawable leaves them as they are.
            int centerY = fontMetrics.ascent + fontHeight / 2;
            fm.ascent = Math.min(fontMetrics.ascent, centerY - drawableHeight / 2);
            fm.descent = Math.max(fontMetrics.descent, centerY + drawableHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // y is the baseline, so this is the same center as in getSize, moved onto the line being
        // drawn.
        int centerY = y + fontMetrics.ascent + (fontMetrics.descent - fontMetrics.ascent) / 2;
        int transY = centerY - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
