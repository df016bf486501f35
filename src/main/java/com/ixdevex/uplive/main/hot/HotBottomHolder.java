package com.ixdevex.uplive.main.hot;

import android.view.View;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

import unnamed.BaseDialogView;

/**
 * Last row of the hot live list: the end-of-list note from fragment_main_live_hot_bottom. It
 * carries no data of its own, so binding only keeps the row's model.
 */
public class HotBottomHolder extends RecyclerHolder<LiveListModel> {

    public HotBottomHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }
}
