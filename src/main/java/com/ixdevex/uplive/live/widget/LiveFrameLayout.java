package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BaseViewHolder;

/**
 * Root layer of a live room that turns touches on the room into gestures:
 * <ul>
 * <li>a touch that a listener claims in onDown (a draggable fight animation) goes to that listener
 * alone until it ends;</li>
 * <li>a vertical drag, when the page is a {@link Listener}, moves the neighbouring rooms and switches
 * to one of them once past a fifth of the height;</li>
 * <li>a horizontal fling slides the room's views left or right;</li>
 * <li>a tap on an empty spot is offered to the seat layers and otherwise counts as a like;</li>
 * <li>a long press goes to the long-press listener.</li>
 * </ul>
 * In landscape the children get the touches unchanged.
 */
public class LiveFrameLayout extends FrameLayout {

    /**
     * Gesture callbacks for the layers of the room. Every method has a default, so a layer
     * overrides only what it handles.
     */
    public interface LiveFrameLayoutListener {
        /**
         * Layers that return false are skipped.
         */
        default boolean isTouchEnabled() {
            return true;
        }

        /**
         * Returning true at the start of a touch claims the whole gesture before the children see it.
         */
        default boolean onInterceptTouch(@NonNull MotionEvent event) {
            return false;
        }

        /**
         * Returning true claims the gesture that starts with this event.
         */
        default boolean onDown(@NonNull MotionEvent event) {
            return false;
        }

        /**
         * A move of a claimed gesture.
         */
        default boolean onMove(@NonNull MotionEvent event) {
            return false;
        }

        /**
         * A move of a claimed gesture, for layers that only follow it.
         */
        default void onTouchMove(@NonNull MotionEvent event) {
        }

        /**
         * The claimed gesture ended with this up event.
         */
        default void onGestureEnd(@NonNull MotionEvent event) {
        }

        /**
         * The finger left the screen.
         */
        default void onUp(@NonNull MotionEvent event) {
        }

        /**
         * The claimed gesture was cancelled.
         */
        default void onGestureCancel() {
        }

        /**
         * A scroll on an empty spot of the room; true consumes it.
         */
        default boolean onScroll(@NonNull MotionEvent event) {
            return false;
        }

        /**
         * A tap on an empty spot of the room; true consumes it.
         */
        default boolean onSingleTap(float x, float y) {
            return false;
        }

        /**
         * A tap on an empty spot not taken by onSingleTap; true consumes it.
         */
        default boolean onBlankClick(float x, float y) {
            return false;
        }

        /**
         * A tap no layer consumed: a like for the room.
         */
        default boolean onLikeTap(float x, float y) {
            return false;
        }

        default void onSlideLeft() {
        }

        default void onSlideRight() {
        }

        default void enableSound() {
        }

        /**
         * The room's layout was taken off the screen.
         */
        default void onDetach() {
        }

        default void toggleSound() {
        }
    }

    /**
     * The page that switches rooms by vertical drags.
     */
    public interface Listener {
        /**
         * The drag moved by offset pixels, positive downwards.
         */
        void onVerticalScroll(float offset);

        /**
         * The drag that started at downY ended past the threshold: next is true for the next room
         * (dragged up), false for the previous one.
         */
        void setOnWidgetScrollListener(boolean next, float downY);
    }

    /**
     * Told the scroll state of the room's message list (AbsListView's SCROLL_STATE values).
     */
    public interface StateListener {
        void onScrollStateChanged(int state);
    }

    private final int touchSlop;
    private final GestureDetector gestureDetector;

    private LiveFrameLayoutListener animationHolder;
    private LiveFrameLayoutListener touchListener;
    private LiveFrameLayoutListener layoutListener;
    private View.OnLongClickListener longPressListener;
    private BaseViewHolder baseLiveDC;
    private boolean landscape;

    private LiveFrameLayoutListener claimed;
    private float downX;
    private float downY;
    private boolean verticalDragging;

    public LiveFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LiveFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onBlankTap(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                for (LiveFrameLayoutListener listener : listeners()) {
                    if (listener.onScroll(e2)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || verticalDragging) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dx) <= Math.abs(dy) || Math.abs(dx) < touchSlop * 4) {
                    return false;
                }
                for (LiveFrameLayoutListener listener : listeners()) {
                    if (dx < 0) {
                        listener.onSlideLeft();
                    } else {
                        listener.onSlideRight();
                    }
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longPressListener != null) {
                    longPressListener.onLongClick(LiveFrameLayout.this);
                }
            }
        });
    }

    public void setAnimationHolder(LiveFrameLayoutListener animationHolder) {
        this.animationHolder = animationHolder;
    }

    public void setTouchListener(LiveFrameLayoutListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setLayoutListener(LiveFrameLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public void setOnLongPressListener(View.OnLongClickListener longPressListener) {
        this.longPressListener = longPressListener;
    }

    /**
     * The room page; when it is a {@link Listener}, vertical drags switch rooms.
     */
    public void setBaseLiveDC(BaseViewHolder baseLiveDC) {
        this.baseLiveDC = baseLiveDC;
    }

    /**
     * In landscape the room's gestures are off and the children get every touch.
     */
    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    private LiveFrameLayoutListener[] listeners() {
        int count = 0;
        LiveFrameLayoutListener[] all = {touchListener, layoutListener, animationHolder};
        for (LiveFrameLayoutListener listener : all) {
            if (listener != null && listener.isTouchEnabled()) {
                count++;
            }
        }
        LiveFrameLayoutListener[] enabled = new LiveFrameLayoutListener[count];
        int i = 0;
        for (LiveFrameLayoutListener listener : all) {
            if (listener != null && listener.isTouchEnabled()) {
                enabled[i++] = listener;
            }
        }
        return enabled;
    }

    private Listener pageListener() {
        return baseLiveDC instanceof Listener ? (Listener) baseLiveDC : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (landscape) {
            return super.dispatchTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            claimed = null;
            verticalDragging = false;
            downX = ev.getX();
            downY = ev.getY();
            for (LiveFrameLayoutListener listener : listeners()) {
                if (listener.onInterceptTouch(ev) || listener.onDown(ev)) {
                    claimed = listener;
                    break;
                }
            }
        }
        if (claimed != null) {
            dispatchClaimed(ev, action);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void dispatchClaimed(MotionEvent ev, int action) {
        LiveFrameLayoutListener listener = claimed;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                listener.onMove(ev);
                listener.onTouchMove(ev);
                break;
            case MotionEvent.ACTION_UP:
                listener.onGestureEnd(ev);
                listener.onUp(ev);
                claimed = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                listener.onGestureCancel();
                claimed = null;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (landscape || pageListener() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !verticalDragging) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)
                    && !childCanScroll(this, (int) downX, (int) downY, dy > 0 ? -1 : 1)) {
                verticalDragging = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Whether a view under the point can still scroll in direction (negative: up), so the drag
     * belongs to it.
     */
    private static boolean childCanScroll(ViewGroup group, int x, int y, int direction) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            int left = child.getLeft() + (int) child.getTranslationX();
            int top = child.getTop() + (int) child.getTranslationY();
            if (x < left || x >= left + child.getWidth() || y < top || y >= top + child.getHeight()) {
                continue;
            }
            if (child.canScrollVertically(direction)) {
                return true;
            }
            if (child instanceof ViewGroup
                    && childCanScroll((ViewGroup) child, x - left + child.getScrollX(), y - top + child.getScrollY(), direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (landscape) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        Listener pageListener = pageListener();
        if (pageListener != null && action == MotionEvent.ACTION_MOVE && !verticalDragging) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                verticalDragging = true;
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                gestureDetector.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        if (verticalDragging && pageListener != null) {
            float offset = event.getY() - downY;
            if (action == MotionEvent.ACTION_MOVE) {
                pageListener.onVerticalScroll(offset);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                verticalDragging = false;
                if (action == MotionEvent.ACTION_UP && Math.abs(offset) > getHeight() / 5f) {
                    pageListener.setOnWidgetScrollListener(offset < 0, downY);
                } else {
                    pageListener.onVerticalScroll(0f);
                }
            }
            return true;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP) {
            for (LiveFrameLayoutListener listener : listeners()) {
                listener.onUp(event);
            }
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (LiveFrameLayoutListener listener : new LiveFrameLayoutListener[]{touchListener, layoutListener, animationHolder}) {
            if (listener != null) {
                listener.onDetach();
            }
        }
    }

    private boolean onBlankTap(float x, float y) {
        LiveFrameLayoutListener[] listeners = listeners();
        for (LiveFrameLayoutListener listener : listeners) {
            if (listener.onSingleTap(x, y)) {
                return true;
            }
        }
        for (LiveFrameLayoutListener listener : listeners) {
            if (listener.onBlankClick(x, y)) {
                return true;
            }
        }
        for (LiveFrameLayoutListener listener : listeners) {
            if (listener.onLikeTap(x, y)) {
                return true;
            }
        }
        return true;
    }
}
