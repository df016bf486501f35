/*
 * getItemOffsets gives each default-type item insets from its span position and row group in a
 * GridLayoutManager, and treats any other layout manager as one column. onDraw then paints around
 * every child the insets the layout manager reports for it, once setColor has set a nonzero color.
 */
package com.ixdevex.uplive.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for the cells of a live list grid. Items of the default types get space between them
 * and the list padding at the grid's edges; other types (full-width rows) get none. The spacing
 * is filled with the color.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();
    private int leftPadding;
    private int topPadding;
    private int rightPadding;
    private int bottomPadding;
    /**
     * Empty until setDefaultType is called, so no item gets spacing before then; a null array is
     * stored as empty.
     */
    private int[] defaultTypes = new int[0];
    /**
     * Reused by onDraw for every child instead of allocating a Rect on each draw.
     */
    private final Rect offsets = new Rect();

    public GridItemDecoration(int space) {
        this.space = space;
        paint.setColor(0);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * The space between the outermost cells and the list's edges.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        leftPadding = left;
        topPadding = top;
        rightPadding = right;
        bottomPadding = bottom;
    }

    /**
     * The view types that get the grid spacing.
     */
    public void setDefaultType(int[] types) {
        defaultTypes = types == null ? new int[0] : types;
    }

    private boolean isDefaultType(int viewType) {
        for (int type : defaultTypes) {
            if (type == viewType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Items that return early below keep zero insets.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null || !isDefaultType(adapter.getItemViewType(position))) {
            return;
        }
        // Defaults for a layout manager other than GridLayoutManager: one span per row, so each
        // item gets both side paddings and forms its own row group.
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int group = position;
        int lastGroup = state.getItemCount() - 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            spanCount = manager.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            group = lookup.getSpanGroupIndex(position, spanCount);
            lastGroup = lookup.getSpanGroupIndex(state.getItemCount() - 1, spanCount);
        }
        // With 3 spans and space 11, the first cell gets leftPadding and 6, the middle cell 5 and
        // 6, and the last 5 and rightPadding. Each pair of neighbours sums to 11 even when space
        // is odd.
        outRect.left = spanIndex == 0 ? leftPadding : space / 2;
        outRect.right = spanIndex + spanSize >= spanCount ? rightPadding : space - space / 2;
        outRect.top = group == 0 ? topPadding : 0;
        // Only the first row group gets top padding. Every other row gets space below it, and the
        // last row gets bottomPadding instead.
        outRect.bottom = group == lastGroup ? bottomPadding : space;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Color 0 is the constructor's default and is fully transparent, so nothing is drawn.
        if (paint.getColor() == 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // These are the insets held for the child, summed over every decoration on the list,
            // not only this one.
            manager.calculateItemDecorationsForChild(child, offsets);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // The top and bottom strips span the full width including the side insets. The side
            // strips stop at the child's top and bottom, so each corner is filled once.
            c.drawRect(left - offsets.left, top - offsets.top, right + offsets.right, top, paint);
            c.drawRect(left - offsets.left, bottom, right + offsets.right, bottom + offsets.bottom, paint);
            c.drawRect(left - offsets.left, top, left, bottom, paint);
            c.drawRect(right, top, right + offsets.right, bottom, paint);
        }
    }
}
