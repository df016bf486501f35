/*
 * Sets a section heading's title from the row's room title, falling back to the text the layout
 * was inflated with.
 */
package com.ixdevex.uplive.main.discover;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.ItemDiscoverHeadBinding;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

import unnamed.BaseDialogView;

/**
 * Heading row of a discover section (item_discover_head): the section title over its background.
 * A row without a title keeps the layout's own text.
 */
public class DiscoverHeadHolder extends RecyclerHolder<LiveListModel> {

    private ItemDiscoverHeadBinding binding;
    private CharSequence defaultTitle;

    public DiscoverHeadHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding = ItemDiscoverHeadBinding.bind(view);
        // Captured once at bind time, before any setDatas overwrites it, so a later row without a
        // title can get the layout's text back.
        defaultTitle = binding.txtTitle.getText();
    }

    @Override
    public void setDatas(@NonNull LiveListModel model) {
        super.setDatas(model);
        // Both branches set the text, because a recycled holder would otherwise keep the previous
        // row's title.
        if (!TextUtils.isEmpty(model.getRoomTitle())) {
            binding.txtTitle.setText(model.getRoomTitle());
        } else {
            binding.txtTitle.setText(defaultTitle);
        }
    }
}
