/*
 * Treats every row x column run of adapter positions as a page, so page starts are positions 0,
 * pageSize, 2 x pageSize and so on. findSnapView picks the visible page start nearest the left
 * padding edge and calculateDistanceToFinalSnap scrolls it there, while findTargetSnapPosition
 * picks the page a fling ends on from the lowest visible position and the sign of velocityX. Only
 * horizontal movement is handled.
 */
package com.ixdevex.uplive.widget.gridpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a horizontal grid list scroll a page (row x column items) at a time: it settles with the
 * first item of a page at the list's start, and a fling moves one page on or back.
 */
public class GridPagerSnapHelper extends SnapHelper {
    /**
     * Both setters keep row and column at least 1, so pageSize is never 0 in the divisions and
     * remainders below.
     */
    private int row = 1;
    private int column = 1;

    public GridPagerSnapHelper setRow(int row) {
        this.row = Math.max(1, row);
        return this;
    }

    public GridPagerSnapHelper setColumn(int column) {
        this.column = Math.max(1, column);
        return this;
    }

    private int pageSize() {
        return row * column;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // Horizontal offset of the item from the left padding edge; the vertical distance
            // stays 0, so a vertical layout manager gets no snap.
            out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        }
        return out;
    }

    /**
     * The first item of the page whose start is nearest to the list's start.
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Only page starts qualify. If none is laid out the result is null and no snap
            // happens.
            if (child == null || layoutManager.getPosition(child) % pageSize() != 0) {
                continue;
            }
            int distance = Math.abs(layoutManager.getDecoratedLeft(child) - layoutManager.getPaddingLeft());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        int first = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                // The lowest adapter position on screen, which decides the page the fling starts
                // from.
                first = Math.min(first, layoutManager.getPosition(child));
            }
        }
        if (first == Integer.MAX_VALUE) {
            return RecyclerView.NO_POSITION;
        }
        int page = first / pageSize();
        // A positive velocity goes one page on; zero or negative stays on the page of the lowest
        // visible item, which is the earlier page while scrolling back.
        if (velocityX > 0) {
            page++;
        }
        // With 2 x 4 pages and 20 items: first visible 10 is page 1, a forward fling makes it 2,
        // the last page is 19 / 8 = 2, so the target is position 16.
        int lastPage = (itemCount - 1) / pageSize();
        page = Math.max(0, Math.min(page, lastPage));
        return page * pageSize();
    }
}
