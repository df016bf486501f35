/*
 * Dragging works by setting the layout's translation, not its layout position, from the finger's
 * raw screen movement since the down event. onInterceptTouchEvent lets a touch reach the children
 * until it moves past the touch slop, then takes it over. onTouchEvent handles touches no child
 * took, as well as the moves that follow interception. moveTo clamps the translation so the layout
 * stays within its parent's bounds.
 */
package com.ixdevex.uplive.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A floating entry (a game icon) the user can drag anywhere inside its parent. A touch that does
 * not move past the touch slop stays a click for the children.
 */
public class DraggableLayout extends FrameLayout {

    /**
     * Scaled touch slop in pixels: the distance a finger may move and still count as a tap.
     */
    private final int touchSlop;
    /**
     * Raw screen coordinates are used because the view's own coordinates shift with each
     * translation.
     */
    private float downRawX;
    private float downRawY;
    private float startTranslationX;
    private float startTranslationY;
    private boolean dragging;

    public DraggableLayout(@NonNull Context context) {
        this(context, null);
    }

    public DraggableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(ev.getRawX() - downRawX, ev.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                    // Keeps a scrolling parent from taking the gesture once the drag has begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true routes the rest of the gesture to onTouchEvent, and the child receives a
        // cancel.
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                // Claiming the down is needed to receive the moves and the up that follow when no
                // child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // When the gesture arrived through interception, dragging is already true and the
                // down values come from onInterceptTouchEvent.
                if (!dragging && Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The new translation is the start translation plus the total finger movement,
                    // so no error builds up across moves.
                    moveTo(startTranslationX + event.getRawX() - downRawX, startTranslationY + event.getRawY() - downRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A touch that never passed the slop counts as a click on this layout.
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the layout, kept inside its parent.
     */
    private void moveTo(float translationX, float translationY) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Translation is bounded so the left edge stays at or right of the parent's 0 and the
            // right edge at or left of its width. Example: left 20, right 120 and a parent 400
            // wide allow -20 to 280.
            translationX = Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), translationX));
            translationY = Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
