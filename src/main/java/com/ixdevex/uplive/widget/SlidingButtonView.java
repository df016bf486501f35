package com.ixdevex.uplive.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides sideways to uncover its delete button: the row's content is as wide as
 * the screen and the button (setRight) sits after it. Released past half the button's width the
 * row opens, else it closes. In edit mode (openFlag) the flag at the start (setLeft) shows, and
 * tapping it opens the row. The slide listener lets the list keep a single row open.
 */
public class SlidingButtonView extends HorizontalScrollView {

    private View leftView;
    private View rightView;
    private boolean rtl;
    private boolean open;
    private SlideListener slideListener;
    private OnDeleteListener onDeleteListener;

    /**
     * The list's side of the rows' open state.
     */
    public interface SlideListener {
        /**
         * Closes an open row, if any; true when one was open.
         */
        boolean isOpenMenu();

        /**
         * A touch started or moved on this row.
         */
        void onDownOrMove(SlidingButtonView slidingButtonView);

        /**
         * The row opened.
         */
        void onMenuIsOpen(View view);
    }

    public interface OnDeleteListener {
        /**
         * The delete button was tapped; view is the button.
         */
        void onDelete(View view);
    }

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * The edit-mode flag at the start of the row.
     */
    public void setLeft(View leftView) {
        this.leftView = leftView;
    }

    /**
     * The delete button the row uncovers.
     */
    public void setRight(View rightView) {
        this.rightView = rightView;
        rightView.setOnClickListener(v -> {
            closeMenu();
            if (onDeleteListener != null) {
                onDeleteListener.onDelete(v);
            }
        });
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Right-to-left rows uncover the button to the left.
     */
    public void isRTL(boolean rtl) {
        this.rtl = rtl;
    }

    /**
     * Shows or hides the edit-mode flag.
     */
    public void openFlag(boolean show) {
        if (leftView != null) {
            leftView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (!show) {
            closeMenu();
        }
    }

    private int menuWidth() {
        return rightView == null ? 0 : rightView.getWidth();
    }

    private int closedX() {
        return rtl ? menuWidth() : 0;
    }

    private int openX() {
        return rtl ? 0 : menuWidth();
    }

    public void openMenu() {
        if (open) {
            return;
        }
        smoothScrollTo(openX(), 0);
        open = true;
        if (slideListener != null) {
            slideListener.onMenuIsOpen(this);
        }
    }

    public void closeMenu() {
        if (!open) {
            return;
        }
        smoothScrollTo(closedX(), 0);
        open = false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            scrollTo(open ? openX() : closedX(), 0);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (slideListener != null) {
                    slideListener.onDownOrMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Opens the row when dragged past half the button, otherwise closes it.
     */
    private void settle() {
        int travelled = Math.abs(getScrollX() - closedX());
        if (menuWidth() > 0 && travelled >= menuWidth() / 2) {
            open = false;
            openMenu();
        } else {
            open = true;
            closeMenu();
        }
    }
}
