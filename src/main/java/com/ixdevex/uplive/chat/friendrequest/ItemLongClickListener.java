/*
 * On a long press of a friend request row, opens a list dialog with one delete entry. The holder
 * and UserInfo kept here are read by DeleteDialogClickListener when that entry is chosen.
 */
package com.ixdevex.uplive.chat.friendrequest;

import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final FriendRequestHolder holder;
    public final UserInfo info;

    public ItemLongClickListener(FriendRequestHolder holder, UserInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public boolean onLongClick(View view) {
        Integer[] items = new Integer[]{R.string.chat_action_delete};
        holder.manager.showListDialog(items, new DeleteDialogClickListener(this));
        // Returning true consumes the long press.
        return true;
    }
}
