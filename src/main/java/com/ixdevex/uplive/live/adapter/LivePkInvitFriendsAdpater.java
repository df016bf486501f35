/*
 * Lists PK friend candidates, one row per host info item, with the host's uid as the row's text.
 * An Invite tap on a row goes to the listener given at construction.
 */
package com.ixdevex.uplive.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoOuterClass;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import unnamed.BaseDialogView;

/**
 * The anchor's friends who can be invited to a PK (live_pk_invite_friends_item). "Invite" hands
 * the friend to the listener.
 */
public class LivePkInvitFriendsAdpater extends RecyclerAdapter<PkHostBasicInfoOuterClass.PkHostBasicInfo> {

    /**
     * Implemented by whoever sends the PK invitation; it receives the full host info of the tapped
     * row.
     */
    public interface InviteListener {
        void onInvite(PkHostBasicInfoOuterClass.PkHostBasicInfo item);
    }

    /**
     * May be null, and Invite taps are then ignored.
     */
    private final InviteListener listener;

    public LivePkInvitFriendsAdpater(List<PkHostBasicInfoOuterClass.PkHostBasicInfo> datas, BaseDialogView manager, InviteListener listener) {
        super(datas, manager);
        this.listener = listener;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return new FriendHolder(manager, LayoutInflater.from(parent.getContext()).inflate(R.layout.live_pk_invite_friends_item, parent, false));
    }

    private class FriendHolder extends RecyclerHolder<PkHostBasicInfoOuterClass.PkHostBasicInfo> {
        private final TextView name;

        FriendHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            name = itemView.findViewById(R.id.tvUserName);
            // The click listener is set once per holder and reads data at tap time, so it hands
            // over the item last bound to the row, not the one bound when the holder was created.
            itemView.findViewById(R.id.btnInvite).setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (listener != null && data != null) {
                    listener.onInvite(data);
                }
            });
        }

        @Override
        public void setDatas(@NonNull PkHostBasicInfoOuterClass.PkHostBasicInfo item) {
            super.setDatas(item);
            // The row's text is the numeric uid turned into a string: uid 1024 shows as 1024.
            name.setText(String.valueOf(item.getUid()));
        }
    }
}
