/*
 * Turns touches into calls on CropImageView's postTranslate, postScale and fitImage, so every drag
 * and zoom goes through the base class's covering and scale limits. Events go to a scale detector
 * first; while a pinch is in progress they are held back from the gesture detector, so two fingers
 * do not also drag the image.
 */
package com.ixdevex.uplive.profile.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;

/**
 * The crop image moved by dragging, zoomed by pinching and by a double tap (twice as large, or
 * back to covering the frame once zoomed in).
 */
public class GestureCropImageView extends CropImageView {
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private boolean gesturesEnabled = true;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report scrolls and double
                // taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances run against the finger's travel, so they are negated to move
                // the image with the finger.
                postTranslate(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1% margin lets a scale just above the covering scale count as not zoomed in.
                // Zoomed in, a double tap refits the image; otherwise it doubles the scale at the
                // tap point, which postScale caps at ten times the covering scale.
                if (getCurrentScale() > minCoverScale() * 1.01f) {
                    fitImage();
                } else {
                    postScale(2f, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void setGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    private float minCoverScale() {
        if (getBitmap() == null) {
            return 1f;
        }
        // The same covering scale as the base class's private minScale, worked out again from the
        // crop frame and the bitmap.
        return Math.max(getCropRect().width() / getBitmap().getWidth(), getCropRect().height() / getBitmap().getHeight());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gesturesEnabled || getBitmap() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Consumes every event while gestures apply, so the view goes on receiving the rest of
        // each touch sequence.
        return true;
    }
}
