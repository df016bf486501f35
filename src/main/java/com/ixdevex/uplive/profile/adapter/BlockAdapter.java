/*
 * Lists blocked users as rows with a slide-out menu and keeps at most one row's menu open. The
 * adapter is the SlideListener handed to every holder and records the open row through
 * onMenuIsOpen. It closes that row's menu when another row is touched, when isOpenMenu is called,
 * or when edit mode changes.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.holder.BlockHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.SlidingButtonView;

import java.util.List;

import unnamed.BaseDialogView;
import unnamed.ValueHolder;

public class BlockAdapter extends RecyclerAdapter<FollowUserModel> implements SlidingButtonView.SlideListener {

    /**
     * One ValueHolder is handed to every holder, so the value written in setEditMode reaches all
     * rows at once: 0 in edit mode, 1 otherwise.
     */
    private ValueHolder blockState = new ValueHolder();

    private SlidingButtonView slidingButtonView;

    public BlockAdapter(List<FollowUserModel> data, BaseDialogView view) {
        super(data, view);
    }

    /**
     * 设置界面的编辑模式
     */
    public void setEditMode(boolean editMode) {
        blockState.value = editMode ? 0 : 1;

        if (slidingButtonView != null) {
            slidingButtonView.closeMenu();
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_block_list, null);

        BlockHolder blockHolder = new BlockHolder(manager, view, this);
        blockHolder.setFlagState(blockState);

        return blockHolder;
    }

    @Override
    public boolean isOpenMenu() {

        if (slidingButtonView != null) {
            // Closes and forgets the open menu and returns true, so the caller can treat the touch
            // as spent on closing it.
            slidingButtonView.closeMenu();
            slidingButtonView = null;

            return true;
        }

        return false;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {

        // Touching the row whose menu is already open keeps it open; touching any other row closes
        // it.
        if (this.slidingButtonView != null && this.slidingButtonView != slidingButtonView) {
            this.slidingButtonView.closeMenu();
            this.slidingButtonView = null;
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        slidingButtonView = (SlidingButtonView) view;
    }
}
