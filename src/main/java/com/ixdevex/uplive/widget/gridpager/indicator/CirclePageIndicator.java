/*
 * Draws a dot for each page of a horizontal grid RecyclerView and fills the dot of the page in
 * view. Its scroll listener invalidates on every scroll, so onDraw recomputes two values each
 * time: the page count, from the item count, the span count and pageColumn, and the current page,
 * from the scroll offset measured in list widths.
 */
package com.ixdevex.uplive.widget.gridpager.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dots for the pages of a horizontal grid list that scrolls a page of pageColumn columns at a
 * time; the dot of the page shown is filled.
 */
public class CirclePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3dp and 8dp turned into pixels by the constructor: 6px and 16px at density 2.
     */
    private final float radius;
    private final float gap;
    private RecyclerView recyclerView;
    private int pageColumn = 1;

    /**
     * Redraws on every scroll so the filled dot follows the list.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            invalidate();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = density * 3;
        gap = density * 8;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // Detaches from the old list first, or that list would keep redrawing this view.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        invalidate();
    }

    public int getPageColumn() {
        return pageColumn;
    }

    /**
     * The number of columns a page holds.
     */
    public void setPageColumn(int pageColumn) {
        // Kept at least 1, since pageCount divides by it.
        this.pageColumn = Math.max(1, pageColumn);
        invalidate();
    }

    private int rows() {
        // The span count is taken as the row count; any other layout manager, or none, gives one
        // row.
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return Math.max(1, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        }
        return 1;
    }

    private int pageCount() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return 0;
        }
        // Both steps round up: 10 items in 2 rows make 5 columns, and 5 columns at pageColumn 4
        // make 2 pages.
        int columns = (recyclerView.getAdapter().getItemCount() + rows() - 1) / rows();
        return (columns + pageColumn - 1) / pageColumn;
    }

    private int currentPage() {
        if (recyclerView == null || recyclerView.getWidth() == 0) {
            return 0;
        }
        int offset = recyclerView.computeHorizontalScrollOffset();
        // A page becomes current once the list is scrolled past its halfway point: an offset of
        // 1500 over a width of 1080 is 1.39, so page 1.
        return Math.round(offset / (float) recyclerView.getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count <= 1) {
            return;
        }
        // An offset past the last page still fills the last dot.
        int current = Math.min(count - 1, currentPage());
        float total = count * radius * 2 + (count - 1) * gap;
        // Centers the row of dots, and x starts at the first dot's center; with 3 pages the row is
        // 3 diameters plus 2 gaps wide.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
