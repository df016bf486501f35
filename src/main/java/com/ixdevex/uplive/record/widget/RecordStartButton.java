/*
 * Draws everything in onDraw from the current state and the view's size; setState only stores the
 * state and asks for a redraw.
 */
package com.ixdevex.uplive.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record button of the video recorder: a ring around a red dot. State 0 is idle, 1 is recording
 * while held (the ring grows), 2 is recording after a tap (the dot becomes a square to tap for
 * stop).
 */
public class RecordStartButton extends View {

    public static final int STATE_IDLE = 0;
    public static final int STATE_HOLD = 1;
    public static final int STATE_TAP = 2;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF square = new RectF();
    private int state = STATE_IDLE;

    public RecordStartButton(Context context) {
        this(context, null);
    }

    public RecordStartButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordStartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        dotPaint.setColor(0xFFFF3B5C);
        setClickable(true);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        float density = getResources().getDisplayMetrics().density;
        // The ring doubles in width while held. With density 2 on a 100 by 100 view, outer is 50;
        // idle gives a ring 8 wide at radius 46 and inner 50 - 8 - 8 = 34, so the dot has radius
        // 34; held gives ring 16, inner 26 and a dot of radius 18.2.
        float ring = state == STATE_HOLD ? density * 8 : density * 4;
        ringPaint.setStrokeWidth(ring);
        // Subtracting half the stroke keeps the ring inside the view, since a stroke is centred on
        // the circle's path.
        canvas.drawCircle(cx, cy, outer - ring / 2, ringPaint);
        float inner = outer - ring - density * 4;
        if (state == STATE_TAP) {
            float half = inner / 2;
            // With the numbers above, the tap state draws a centred square 34 wide with corners
            // rounded by 4 dp.
            square.set(cx - half, cy - half, cx + half, cy + half);
            canvas.drawRoundRect(square, density * 4, density * 4, dotPaint);
        } else {
            canvas.drawCircle(cx, cy, state == STATE_HOLD ? inner * 0.7f : inner, dotPaint);
        }
    }
}
