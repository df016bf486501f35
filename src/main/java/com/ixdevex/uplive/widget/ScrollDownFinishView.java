/*
 * Tracks a single-finger downward drag in raw screen coordinates. onInterceptTouchEvent takes the
 * gesture from children once it passes the touch slop and is more vertical than horizontal.
 * onTouchEvent then maps the drag onto the child's translation and scale, and the background
 * alpha, through apply. Long presses are reported through a GestureDetector fed from both touch
 * methods. The listener hears when a drag starts, on each move and on release; with no listener
 * set, the release just calls reset. No drag starts unless setCanScrollDown(true) was called.
 */
package com.ixdevex.uplive.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A full-screen preview closed by dragging it down: the child view follows the finger and shrinks
 * while the background fades. On release the listener gets the child's scale in percent and
 * decides whether to close or to reset.
 */
public class ScrollDownFinishView extends FrameLayout {

    /**
     * This is the smallest scale the child can reach; at this scale the background is fully
     * transparent.
     */
    private static final float MIN_SCALE = 0.4f;
    private static final long RESET_MS = 200;

    /**
     * The distance in pixels a move must exceed before it counts as a drag.
     */
    private final int touchSlop;
    private final GestureDetector longPressDetector;
    private View childView;
    private boolean canScrollDown;
    private int viewWidth;
    private int viewHeight;
    /**
     * Kept so apply can rebuild the color with a new alpha; it stays black until
     * setBackgroundColor is called.
     */
    private int backgroundColor = Color.BLACK;
    private OnScrollDownListener listener;

    private float downX;
    private float downY;
    /**
     * True from the start of a drag until release or cancel; while it is true, long presses are
     * not reported.
     */
    private boolean dragging;
    /**
     * The last scale applied; reset animates from it, and the release callback reports it.
     */
    private float scale = 1f;

    public ScrollDownFinishView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollDownFinishView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollDownFinishView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        longPressDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (!dragging && listener != null) {
                    listener.onLongPress(e);
                }
            }
        });
    }

    /**
     * The view that follows the drag.
     */
    public void setChildView(View childView) {
        this.childView = childView;
    }

    public void setCanScrollDown(boolean canScrollDown) {
        this.canScrollDown = canScrollDown;
    }

    /**
     * The size the drag distance is measured against.
     */
    public void setWidthAndHeight(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    public void setOnScrollDownListener(OnScrollDownListener listener) {
        this.listener = listener;
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        super.setBackgroundColor(color);
    }

    /**
     * Springs the child back to its place and size.
     */
    public void reset() {
        final View child = childView;
        final float fromScale = scale;
        // The start offsets are read from the child, so the animation runs back from wherever the
        // drag left it.
        final float fromX = child == null ? 0 : child.getTranslationX();
        final float fromY = child == null ? 0 : child.getTranslationY();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(RESET_MS);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            // f goes from 0 to 1 over RESET_MS, taking scale to 1 and the translation to zero. For
            // example, from scale 0.6, f = 0.5 gives 0.8.
            apply(fromScale + (1f - fromScale) * f, fromX * (1f - f), fromY * (1f - f));
        });
        animator.start();
    }

    private void apply(float newScale, float translationX, float translationY) {
        scale = newScale;
        if (childView != null) {
            childView.setScaleX(newScale);
            childView.setScaleY(newScale);
            childView.setTranslationX(translationX);
            childView.setTranslationY(translationY);
        }
        // This maps scale MIN_SCALE..1 onto alpha 0..255; for example, scale 0.7 gives 255 * 0.3 /
        // 0.6 = 127. The clamp covers scales outside that range.
        int alpha = (int) (255 * (newScale - MIN_SCALE) / (1f - MIN_SCALE));
        // Calling super leaves backgroundColor unchanged as the base color that each alpha is
        // applied to.
        super.setBackgroundColor(Color.argb(Math.max(0, Math.min(255, alpha)),
                Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event is fed in, so a long press is detected even while a child is handling the
        // touch.
        longPressDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates stay valid while the child underneath is translated and scaled.
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                // The drag needs one finger, a distance past the slop and more downward than
                // sideways movement; an upward drag never qualifies because dy must be positive.
                if (canScrollDown && ev.getPointerCount() == 1 && dy > touchSlop
                        && dy > Math.abs(ev.getRawX() - downX)) {
                    dragging = true;
                    if (listener != null) {
                        listener.onMoveStart(ev);
                    }
                    // Returning true takes the rest of the gesture from the child and sends it to
                    // onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        longPressDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Returning true claims the gesture when no child took the down, so later moves
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = event.getRawY() - downY;
                    // Until a drag starts, moves are consumed but ignored. This path checks only
                    // the slop, not whether the movement is mostly vertical.
                    if (!canScrollDown || dy <= touchSlop) {
                        return true;
                    }
                    dragging = true;
                    if (listener != null) {
                        listener.onMoveStart(event);
                    }
                }
                float dx = event.getRawX() - downX;
                // Movement above the start point clamps to zero, so the child never rises above
                // its place; sideways movement is followed freely.
                float dy = Math.max(0f, event.getRawY() - downY);
                // A height passed to setWidthAndHeight takes priority; otherwise the view's own
                // height is used.
                int height = viewHeight > 0 ? viewHeight : getHeight();
                // For example, a height of 2000 and a 600px drag give 1 - 0.3 = 0.7, and drags of
                // 1200px or more stop at MIN_SCALE.
                float newScale = height > 0 ? Math.max(MIN_SCALE, 1f - dy / height) : 1f;
                apply(newScale, dx, dy);
                if (listener != null) {
                    listener.onMoving(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (listener != null) {
                        // The scale is sent as a percent, so 0.7 becomes 70. reset is not called
                        // when a listener exists, so springing back is left to the listener.
                        listener.onMoveFinish(event, (int) (scale * 100));
                    } else {
                        reset();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
