/*
 * Lists friends in rows that show avatar, name, gender icon and a check mark, and routes a tap on
 * a row one of three ways. In choose mode the adapter keeps the set of checked uids, toggles it on
 * each tap and redraws that row's mark; callers read the choice through getCheckedUids. Outside
 * choose mode the tap goes to the listener given at construction. When that listener is null, the
 * tap opens the friend's profile instead.
 */
package com.ixdevex.uplive.chat.contracts.friendslists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;

/**
 * The user's friends (item_live_share_friend_list). In choose mode, as when sharing a room to
 * friends, a tap checks or unchecks a friend; otherwise it goes to the listener, or opens the
 * friend's profile when there is none.
 */
public class FriendListAdapter extends RecyclerAdapter<UserInfo> {

    public interface OnFriendClickListener {
        void onFriendClick(UserInfo friend);
    }

    private final boolean chooseMode;
    private final OnFriendClickListener listener;
    /**
     * Checks are kept by uid, not by position, so a check survives rebinding and changes to the
     * list order. All holders share this one set.
     */
    private final Set<Long> checkedUids = new HashSet<>();

    public FriendListAdapter(List<UserInfo> datas, BaseDialogView manager, boolean chooseMode, OnFriendClickListener listener) {
        super(datas, manager);
        this.chooseMode = chooseMode;
        this.listener = listener;
    }

    /**
     * The uids of the friends checked in choose mode.
     */
    public Set<Long> getCheckedUids() {
        // Returns the adapter's own set, so any change a caller makes shows in the rows' marks the
        // next time they are bound.
        return checkedUids;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return new FriendHolder(manager, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_share_friend_list, parent, false));
    }

    private class FriendHolder extends RecyclerHolder<UserInfo> implements View.OnClickListener {
        private final SimpleDraweeView photo;
        private final TextView name;
        private final ImageView gender;
        private final ImageView checkView;

        FriendHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            photo = itemView.findViewById(R.id.ivPhoto);
            name = itemView.findViewById(R.id.txtName);
            gender = itemView.findViewById(R.id.ivGender);
            checkView = itemView.findViewById(R.id.txtFocus);
            itemView.setOnClickListener(this);
        }

        @Override
        public void setDatas(@NonNull UserInfo friend) {
            super.setDatas(friend);
            photo.setImageURI(friend.getAvatar());
            name.setText(friend.getUserName());
            gender.setImageResource(GenderUtil.getGenderIcon(friend.getGender()));
            // The check mark shows only in choose mode, and the same visibility is then reported
            // to VdsAgent.
            int checkVisibility = chooseMode ? View.VISIBLE : View.GONE;
            checkView.setVisibility(checkVisibility);
            VdsAgent.onSetViewVisibility(checkView, checkVisibility);
            // A friend without a uid can never be checked, so the row is drawn unchecked.
            checkView.setSelected(friend.getUid() != null && checkedUids.contains(friend.getUid()));
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // A tap before any data is bound, or on a friend with no uid, does nothing, whatever
            // the mode.
            if (data == null || data.getUid() == null) {
                return;
            }
            if (chooseMode) {
                // remove returns false when the uid was absent, so one tap toggles the check. If
                // uid 5 is checked, remove drops it; if it is unchecked, remove fails and add puts
                // it in.
                if (!checkedUids.remove(data.getUid())) {
                    checkedUids.add(data.getUid());
                }
                // Only this row's mark is redrawn, from the set's new state; the adapter is not
                // notified.
                checkView.setSelected(checkedUids.contains(data.getUid()));
            } else if (listener != null) {
                listener.onFriendClick(data);
            } else {
                AppNavigator.openProfile(manager.getContext(), data.getUid());
            }
        }
    }
}
