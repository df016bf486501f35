/*
 * Arranges visible children in one horizontal row where each one after the first is pulled back by
 * a third of its own measured width, so they overlap. LinearLayout measures the children as usual;
 * onMeasure then replaces the total width with the overlapped sum. onLayout places the children
 * itself and follows RTL direction. Drawing order is reversed, so the first child is painted last
 * and sits on top.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A row of avatars stacked over each other: each child after the first overlaps the one before
 * it by a third of its width, and earlier children are drawn on top.
 */
public class StackedLinearLayout extends LinearLayout {

    private static final float OVERLAP = 1f / 3f;

    public StackedLinearLayout(Context context) {
        this(context, null);
    }

    public StackedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Without this flag, getChildDrawingOrder is never consulted and the default order would
        // draw later children over earlier ones.
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // LinearLayout measures the children first; only the width is then recomputed, and its
        // height is kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getPaddingLeft() + getPaddingRight();
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            // Example: three 90 px avatars give 90 + 60 + 60 = 210 plus padding.
            width += shown == 0 ? childWidth : Math.round(childWidth * (1 - OVERLAP));
            shown++;
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // x is the running edge: the left edge in LTR and the right edge in RTL, starting inside
        // the padding.
        int x = rtl ? r - l - getPaddingRight() : getPaddingLeft();
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (shown > 0) {
                // Each later child steps back into the previous one by a third of its own width.
                // With 90 px children in LTR: the first child sits at 0 and x becomes 90; x steps
                // back to 60 and becomes 150; the third child sits at 120.
                int step = Math.round(childWidth * OVERLAP);
                x += rtl ? step : -step;
            }
            // Centers each child vertically in the space between top and bottom padding.
            int top = getPaddingTop() + (b - t - getPaddingTop() - getPaddingBottom() - childHeight) / 2;
            int left = rtl ? x - childWidth : x;
            child.layout(left, top, left + childWidth, top + childHeight);
            x += rtl ? -childWidth : childWidth;
            shown++;
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Drawing position 0 gets the last child, so the first child is drawn last and ends up on
        // top.
        return childCount - 1 - drawingPosition;
    }
}
