package com.ixdevex.uplive.chat.group.list.groupavatar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Places a group's member avatars in the square of the group icon: one fills it, two to four
 * take a 2x2 grid, more take a 3x3 grid. The rows are centred when they are not full. Nothing
 * scrolls.
 */
public class GroupAvatarLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            return;
        }
        int side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        int cell = side / columns;
        int top = getPaddingTop() + (side - rows * cell) / 2;
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int inRow = row == rows - 1 ? count - row * columns : columns;
            int left = getPaddingLeft() + (side - inRow * cell) / 2 + (i % columns) * cell;
            View child = recycler.getViewForPosition(i);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, left, top + row * cell, left + cell, top + row * cell + cell);
        }
    }
}
