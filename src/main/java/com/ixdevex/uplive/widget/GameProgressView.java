package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A game's download progress over its icon: the part still to load is dimmed, and the loaded part
 * clears clockwise from the top as the percent grows.
 */
public class GameProgressView extends View {

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public GameProgressView(Context context) {
        this(context, null);
    }

    public GameProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dimPaint.setColor(0x99000000);
    }

    /**
     * The downloaded percent, 0 to 100.
     */
    public void setProgress(int percent) {
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress >= 100) {
            return;
        }
        // The oval circumscribes the view, so the pie covers its corners too.
        float w = getWidth();
        float h = getHeight();
        oval.set(-w * 0.21f, -h * 0.21f, w * 1.21f, h * 1.21f);
        canvas.save();
        canvas.clipRect(0, 0, w, h);
        canvas.drawArc(oval, -90 + 360 * progress / 100f, 360 * (100 - progress) / 100f, true, dimPaint);
        canvas.restore();
    }
}
