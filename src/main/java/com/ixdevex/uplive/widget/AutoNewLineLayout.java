/*
 * onMeasure walks the visible children in order and wraps a child to a new row when the row's
 * width plus the child's width, margins included, passes the width inside the padding. It also
 * records in maxShowIndex where the row limit cut the walk off. onLayout then repeats the same
 * wrapping to place each child and gives zero size to children from that index on. onLayout
 * depends on the maxShowIndex from the measure pass before it, and in RTL each row is mirrored
 * from the right edge.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows from the start edge, starting a new row when the next child does
 * not fit. With maxLines set, children past that many rows are not shown, and maxShowIndex tells
 * the index of the first hidden child (-1 when all fit).
 */
public class AutoNewLineLayout extends ViewGroup {

    /**
     * Integer.MAX_VALUE means no row limit, and setMaxLines maps zero or negative counts to it.
     */
    private int maxLines = Integer.MAX_VALUE;
    /**
     * Set only in onMeasure and read by onLayout; it is a raw child index, so gone children are
     * counted in it.
     */
    private int maxShowIndex = -1;

    public AutoNewLineLayout(Context context) {
        super(context);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        // Zero or a negative count means no limit, e.g. setMaxLines(0) shows every row;
        // requestLayout reruns measure so maxShowIndex follows the new limit.
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        requestLayout();
    }

    /**
     * The index of the first child that did not fit into maxLines rows at the last measure, or -1.
     */
    public int getMaxShowIndex() {
        return maxShowIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no bound, so every visible child lands on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        int lines = 0;
        // Reset each pass so that a limit which no longer cuts anything reports -1.
        maxShowIndex = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are measured against the full spec with nothing marked as used, so a child
            // may be as wide as the whole layout; one wider than a row still gets a row to itself.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first child always opens row one; later, a child opens a new row when it would
            // overflow. Example: with 300 px inside, children of 120 px fill a row to 120+120=240,
            // and 240+120=360>300 moves the third child down.
            if (lines == 0 || lineWidth + childWidth > maxWidth) {
                if (lines > 0) {
                    // The finished row's height is added before a new row begins; the last row's
                    // height is added after the loop.
                    totalHeight += lineHeight;
                }
                // Opening one row past the limit ends the pass: with maxLines 1 in the example
                // above, the third child gives maxShowIndex 2. lineHeight is zeroed because that
                // last row was already counted just above.
                if (lines == maxLines) {
                    maxShowIndex = i;
                    lineHeight = 0;
                    break;
                }
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        totalHeight += lineHeight;
        // resolveSize bounds the wanted size by the spec: at most the given size under AT_MOST,
        // exactly that size under EXACTLY.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int width = r - l;
        int maxWidth = width - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineTop = getPaddingTop();
        int lineHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (maxShowIndex >= 0 && i >= maxShowIndex) {
                // Children past maxLines rows get no room.
                child.layout(0, 0, 0, 0);
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrapping test as onMeasure, so the rows here match the rows measured; a change
            // to one must go into the other.
            if (lines == 0 || lineWidth + childWidth > maxWidth) {
                if (lines > 0) {
                    lineTop += lineHeight;
                }
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + lineWidth + lp.leftMargin;
            if (rtl) {
                // In RTL, lineWidth is counted inward from the right padding edge, so each row's
                // first child sits at the right and later ones move left.
                left = width - getPaddingRight() - lineWidth - lp.rightMargin - child.getMeasuredWidth();
            }
            int top = lineTop + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // onMeasure and onLayout cast every child's params to MarginLayoutParams, so params of
        // other types are converted here, keeping the margins when there are any.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params types makes adding a child convert them through
        // generateLayoutParams above.
        return p instanceof MarginLayoutParams;
    }
}
