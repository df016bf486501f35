/*
 * Adapter for the followed-user list that builds a DiscoverLanguageFollowHolder per row from the
 * item_focus_list layout.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;

public class DiscoverLanguageFollowAdapter extends RecyclerAdapter<FollowUserModel> {

    public DiscoverLanguageFollowAdapter(List<FollowUserModel> datas, BaseDialogView manager) {
        super(datas, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int position) {
        // The layout is inflated with no parent. The true flag reaches the holder as its isLive
        // argument.
        return new DiscoverLanguageFollowHolder(manager, View.inflate(parent.getContext(), R.layout.item_focus_list, null), true);
    }
}
