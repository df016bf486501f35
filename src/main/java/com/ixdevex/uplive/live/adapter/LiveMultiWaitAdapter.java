/*
 * Binds the wait queue of a multi-guest room to rows of avatar and name, each with a delete
 * control. Two mode flags decide, at each bind, whether that control shows. A tap on it passes the
 * bound user's id to the callback, which does the removal. The flags and the callback are set from
 * outside and are read only when a row binds or is tapped.
 */
package com.ixdevex.uplive.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import unnamed.BaseDialogView;
import unnamed.LiveMultiWaitListHolder;
import unnamed.WaitQueueItem;

/**
 * The queue of users waiting to join a multi-guest room (multi_wait_list_item): avatar and name.
 * The room's owner, and the host of a special room, may take a user off the queue.
 */
public class LiveMultiWaitAdapter extends RecyclerAdapter<WaitQueueItem> {

    /**
     * Set for the room's owner; this or hostMode being true is enough to show the delete control.
     */
    private boolean ownerMode;
    private boolean hostMode;
    /**
     * Receives removals; while it is null, taps on the delete control do nothing.
     */
    private LiveMultiWaitListHolder callback;

    public LiveMultiWaitAdapter(List<WaitQueueItem> datas, BaseDialogView manager) {
        super(datas, manager);
    }

    public void setOwnerMode(boolean ownerMode) {
        this.ownerMode = ownerMode;
    }

    public boolean isHostMode() {
        return hostMode;
    }

    public void setHostMode(boolean hostMode) {
        this.hostMode = hostMode;
    }

    public void setCallback(LiveMultiWaitListHolder callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return new WaitHolder(manager, LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_wait_list_item, parent, false));
    }

    private class WaitHolder extends RecyclerHolder<WaitQueueItem> {
        private final SimpleDraweeView avatar;
        private final TextView name;
        private final View deleteView;

        WaitHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            avatar = itemView.findViewById(R.id.sdAvatar);
            name = itemView.findViewById(R.id.tvUserName);
            deleteView = itemView.findViewById(R.id.ivDelete);
            // The listener is attached once per holder and reads data when tapped, so after
            // recycling it removes whichever user the row shows at that moment; an item without
            // user info ignores the tap.
            deleteView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (callback != null && data != null && data.getUserInfo() != null) {
                    callback.removeWaitUser(data.getUserInfo().getUId());
                }
            });
        }

        @Override
        public void setDatas(@NonNull WaitQueueItem item) {
            super.setDatas(item);
            Constant.UserInfo user = item.getUserInfo();
            if (user != null) {
                avatar.setImageURI(user.getUserIcon());
                name.setText(user.getUserName());
            }
            // Worked through: ownerMode false and hostMode true gives VISIBLE, and both false
            // gives GONE. The flags are read only here, so a change shows on rows bound after it.
            int deleteVisibility = ownerMode || hostMode ? View.VISIBLE : View.GONE;
            deleteView.setVisibility(deleteVisibility);
            VdsAgent.onSetViewVisibility(deleteView, deleteVisibility);
        }
    }
}
