package com.ixdevex.uplive.widget;

import android.view.MotionEvent;

/**
 * Told about a ScrollDownFinishView drag.
 */
public interface OnScrollDownListener {

    void onMoveStart(MotionEvent event);

    void onMoving(MotionEvent event);

    /**
     * The drag ended; scalePercent is the content's scale then, 100 for untouched.
     */
    void onMoveFinish(MotionEvent event, int scalePercent);

    void onLongPress(MotionEvent event);
}
