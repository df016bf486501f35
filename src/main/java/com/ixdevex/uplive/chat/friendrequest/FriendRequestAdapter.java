/*
 * Creates friend request list rows. Each row inflates the fans list item layout and is bound by a
 * FriendRequestHolder, with the manager acting as both context and message target.
 */
package com.ixdevex.uplive.chat.friendrequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;

public class FriendRequestAdapter extends RecyclerAdapter<UserInfo> {

    public FriendRequestAdapter(List<UserInfo> datas, BaseDialogView manager) {
        super(datas, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // The manager supplies the Context, and attachToRoot is false so the RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_fans_list, parent, false);
        return new FriendRequestHolder(manager, view);
    }
}
