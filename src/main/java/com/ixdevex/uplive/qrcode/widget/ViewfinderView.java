/*
 * Recomputes the frame from the view size on every draw and paints the mask, the corners and the
 * moving laser. It then swaps out the list of reported points under a lock, so each batch is drawn
 * in full once and faintly on the next frame. The view keeps itself animating by asking for a
 * redraw of the frame area 40 ms after each draw. addPossibleResultPoint may be called from any
 * thread and uses postInvalidate to request a draw.
 */
package com.ixdevex.uplive.qrcode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The scanner overlay: darkens all but a centered square frame, marks the frame's corners, sweeps
 * a laser line through it and shows the points the decoder reports as possible finds, which fade
 * after one more frame.
 */
public class ViewfinderView extends View {

    private static final long FRAME_DELAY_MS = 40;
    /**
     * Cap on the points stored between two draws; past it the oldest are trimmed.
     */
    private static final int MAX_POINTS = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final float density;
    /**
     * Points added since the last draw; onDraw swaps it for a fresh list, so it is only touched
     * while holding the lock on this.
     */
    private List<ResultPoint> possiblePoints = new ArrayList<>(5);
    /**
     * The batch drawn in the previous frame, or null when that batch was empty.
     */
    private List<ResultPoint> lastPossiblePoints;
    private int laserY;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * A point the decoder found, relative to the frame.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (this) {
            possiblePoints.add(point);
            if (possiblePoints.size() > MAX_POINTS) {
                // Trimming keeps the newest half: at 21 points the first 11 are cleared, leaving
                // 10.
                possiblePoints.subList(0, possiblePoints.size() - MAX_POINTS / 2).clear();
            }
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The frame is a centered square five eighths of the shorter side; e.g. 1080×1920 gives
        // side 675, left 202 and top 622.
        int side = Math.min(width, height) * 5 / 8;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        int corner = (int) (density * 16);
        int thick = (int) (density * 3);
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        // The laser moves 4 dp per draw and restarts at the frame top once it leaves the frame;
        // e.g. at density 3 the first step from 0 to 12 lies above a top of 622, so it starts at
        // the top.
        laserY += (int) (density * 4);
        if (laserY < frame.top || laserY > frame.bottom) {
            laserY = frame.top;
        }
        paint.setColor(0xFF00C853);
        canvas.drawRect(frame.left + thick, laserY - density, frame.right - thick, laserY + density, paint);

        List<ResultPoint> current;
        List<ResultPoint> last;
        // The swap gives this draw its own list, so points added meanwhile go into the fresh list
        // and the loops below run without the lock.
        synchronized (this) {
            current = possiblePoints;
            last = lastPossiblePoints;
            possiblePoints = new ArrayList<>(5);
            lastPossiblePoints = current.isEmpty() ? null : current;
        }
        paint.setColor(0xFFFFC107);
        for (ResultPoint point : current) {
            canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), density * 3, paint);
        }
        if (last != null) {
            // Last frame's points are drawn at half size with low alpha; the alpha is restored to
            // opaque afterwards.
            paint.setAlpha(0x50);
            for (ResultPoint point : last) {
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), density * 1.5f, paint);
            }
            paint.setAlpha(0xFF);
        }
        // Only the frame area is scheduled for redraw, since the laser and the points are the
        // parts that change between frames.
        postInvalidateDelayed(FRAME_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
