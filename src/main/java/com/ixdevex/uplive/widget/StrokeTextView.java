/*
 * Draws the text layout twice, first as a stroke in strokeColor (white) and then filled with the
 * current text color, so each glyph gets an outline. When no layout exists yet, it falls back to
 * the normal TextView drawing.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with an outline: each line is drawn first as a stroke in the outline color, then filled
 * with the text color.
 */
public class StrokeTextView extends AppCompatTextView {

    private int strokeColor = Color.WHITE;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        // The view's own paint is changed in place. It is set back to FILL style, zero stroke
        // width and the text color for the second pass, and it stays that way afterwards.
        Paint paint = getPaint();
        int textColor = getCurrentTextColor();
        canvas.save();
        // Moves the origin to the left compound padding and to the top padding plus the gravity
        // offset, where the layout's text begins.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + verticalOffset(layout));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The outline width scales with text size: an eighth of it, but at least 2 px. A 24 px
        // text size gives a 3 px stroke.
        paint.setStrokeWidth(Math.max(2f, getTextSize() / 8f));
        paint.setColor(strokeColor);
        layout.draw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        layout.draw(canvas);
        canvas.restore();
    }

    private int verticalOffset(Layout layout) {
        // Spare height beyond the text block. Example: measured 100, paddings 10 each, layout 40
        // gives space 40, placed at 20 when centered. Zero or less means the text starts at the
        // top padding.
        int space = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom() - layout.getHeight();
        if (space <= 0) {
            return 0;
        }
        int vertical = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.BOTTOM) {
            return space;
        }
        return vertical == Gravity.TOP ? 0 : space / 2;
    }
}
