/*
 * Lets the user zoom a photo by keeping one Matrix that the gesture callbacks change and onDraw
 * applies to the canvas. onTouchEvent feeds every event to a ScaleGestureDetector and a
 * GestureDetector, whose callbacks scale or translate the matrix and then call fixBounds to clamp
 * the translation and redraw. A single tap confirmed as not a double tap goes to performClick, so
 * click listeners still fire.
 */
package com.ixdevex.ppmediaselector.widget.photodraweeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A photo that can be zoomed: pinch to scale between 1x and 3x, drag to pan while zoomed, double
 * tap to toggle 2x around the tap. While zoomed the parents leave the touch to the photo, so a
 * pager only swipes on at 1x.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * The only zoom state: each gesture changes it with postScale or postTranslate, and onDraw
     * concatenates it before the photo draws.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Scratch array that getScale and fixBounds read the matrix into.
     */
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamps the new scale to 1..3 and scales by the ratio to the current one; at 2.5
                // with factor 1.5 the target 3.75 becomes 3, so the matrix scales by 1.2 around
                // the focus.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                fixBounds();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x a drag is not consumed and the matrix is left as it is.
                if (getScale() <= MIN_SCALE) {
                    return false;
                }
                matrix.postTranslate(-distanceX, -distanceY);
                fixBounds();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Any zoom above 1x goes back to 1x; at 1x it goes to 2x around the tap.
                float target = scale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE;
                matrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                fixBounds();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    private float getScale() {
        matrix.getValues(values);
        // Only the x scale is read; every postScale here passes the same factor for both axes.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the zoomed photo covering the view: no gap at an edge.
     */
    private void fixBounds() {
        matrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        // Translation must stay between width*(1-scale) and 0; for width 1000 at 2x that is
        // -1000..0, and at 1x it is forced to 0.
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        float x = Math.max(minX, Math.min(0, values[Matrix.MTRANS_X]));
        float y = Math.max(minY, Math.min(0, values[Matrix.MTRANS_Y]));
        matrix.postTranslate(x - values[Matrix.MTRANS_X], y - values[Matrix.MTRANS_Y]);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Counts a second finger as zoomed too, so a pinch that starts at 1x is not taken by the
        // parent.
        boolean zoomed = getScale() > MIN_SCALE || event.getPointerCount() > 1;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(zoomed);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
