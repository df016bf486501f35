/*
 * Lays out its visible children as a grid of equal squares, three per row, with a density-scaled
 * gap of 4 between cells. onMeasure and onLayout both take the cell side from the width through
 * cellSize and skip GONE children. They also count rows from the visible children only, so a
 * hidden child leaves no hole in the grid.
 */
package com.ixdevex.uplive.widget.Square;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The grid of a profile's photo slots: its children are laid out as equal squares, three to a
 * row, and the view is as tall as its rows.
 */
public class SquareDragView extends ViewGroup {

    private static final int COLUMNS = 3;

    private final int gap;

    public SquareDragView(Context context) {
        this(context, null);
    }

    public SquareDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gap is 4 times the display density, truncated to whole pixels; at density 2.75 it is
        // 11 px.
        gap = (int) (getResources().getDisplayMetrics().density * 4);
    }

    /**
     * Width minus horizontal padding and the two gaps, split three ways with integer division and
     * floored at 0 for tiny widths. Example: width 330, no padding, gap 12 gives (330 - 24) / 3 =
     * 102.
     */
    private int cellSize(int width) {
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS);
    }

    private int visibleCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec's size is used whatever its mode, so the grid takes the full width it is
        // offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(cellSpec, cellSpec);
            }
        }
        // Ceiling division: 7 visible children give (7 + 2) / 3 = 3 rows. With none there are 0
        // rows, and the height is just the padding.
        int rows = (visibleCount() + COLUMNS - 1) / COLUMNS;
        // Gaps sit only between rows, hence rows - 1, kept at 0 when empty. Three rows of 102 with
        // a 12 gap give 3 * 102 + 2 * 12 = 330.
        int height = getPaddingTop() + getPaddingBottom() + rows * cell + Math.max(0, rows - 1) * gap;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // index counts only visible children, so cells fill in order: the fourth visible child
            // goes to row 1, column 0.
            int column = index % COLUMNS;
            int row = index / COLUMNS;
            int left = getPaddingLeft() + column * (cell + gap);
            int top = getPaddingTop() + row * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
            index++;
        }
    }
}
