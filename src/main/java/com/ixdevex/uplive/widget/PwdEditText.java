/*
 * Limits input to at most six numeric password characters and replaces the normal text rendering
 * with its own drawing. The constructor sets up input handling and paints. onSelectionChanged pins
 * the caret to the end, so characters are only added or removed there. onDraw never calls super,
 * so the EditText's own text is never drawn; instead it centers the boxes within the padding and
 * marks as many boxes as the text has characters.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit password input drawn as six boxes, with a dot in each box that holds a digit; the
 * digits themselves are never drawn.
 */
public class PwdEditText extends AppCompatEditText {

    private static final int LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops the text at six characters, so the count onDraw reads never
        // exceeds LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one dp in pixels; onDraw insets each box by half of it so the stroke is
        // not cut off at the box edges.
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.LTGRAY);
        dotPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last digit.
        int end = getText() == null ? 0 : getText().length();
        // Any selection that is not a collapsed caret at the end is snapped back. setSelection
        // calls this method again with both ends equal to end, and that call then reaches super.
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float gap = density * 6;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The box side is the smaller of the content height and the width left after five gaps,
        // split six ways. For example, at density 2 the gap is 12, and a width of 372 with a
        // height of 100 gives min(100, (372-60)/6) = 52.
        float size = Math.min(height, (width - gap * (LENGTH - 1)) / LENGTH);
        // This centers the row horizontally. In the example the leftover is 372 - 312 - 60 = 0, so
        // the row starts right at the left padding.
        float left = getPaddingLeft() + (width - size * LENGTH - gap * (LENGTH - 1)) / 2;
        // In the example, (100 - 52) / 2 puts the boxes 24px below the top padding.
        float top = getPaddingTop() + (height - size) / 2;
        int count = getText() == null ? 0 : getText().length();
        float half = boxPaint.getStrokeWidth() / 2;
        for (int i = 0; i < LENGTH; i++) {
            float x = left + i * (size + gap);
            box.set(x + half, top + half, x + size - half, top + size - half);
            canvas.drawRoundRect(box, density * 4, density * 4, boxPaint);
            if (i < count) {
                // Dots fill the boxes from the start, one per character, with a radius of an
                // eighth of the box side.
                canvas.drawCircle(box.centerX(), box.centerY(), size / 8, dotPaint);
            }
        }
    }
}
