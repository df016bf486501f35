/*
 * Binds recommended users into tappable rows and keeps each row's selection as a flag on its
 * FeedUserModel, not in the adapter. A tap flips that flag, rebinds only that row and, when the
 * manager's DC is a FeedListView, asks it to update its follow button. The models are shared, so
 * the DC can read the selection from them.
 */
package com.ixdevex.uplive.feed.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import unnamed.BaseDialogView;

/**
 * The users recommended to follow on an empty friends feed (feedlist_recommend_item): each with
 * avatar, name and a check; a tap picks or unpicks the user, and the feed's follow button is
 * updated (the host's updateAttentionButton through its DC).
 */
public class FeedRecommendAdapter extends RecyclerAdapter<FeedUserModel> {

    /**
     * Both go to RecyclerAdapter; manager is then handed to each holder, which later asks it for
     * its DC.
     */
    public FeedRecommendAdapter(List<FeedUserModel> users, BaseDialogView manager) {
        super(users, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return new UserHolder(manager, LayoutInflater.from(parent.getContext()).inflate(R.layout.feedlist_recommend_item, parent, false));
    }

    private class UserHolder extends RecyclerHolder<FeedUserModel> implements View.OnClickListener {
        private final SimpleDraweeView avatarView;
        private final TextView nameView;
        private final ImageView checkView;

        UserHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            avatarView = itemView.findViewById(R.id.sdAvatar);
            nameView = itemView.findViewById(R.id.tvName);
            checkView = itemView.findViewById(R.id.ivCheckStatus);
            itemView.setOnClickListener(this);
        }

        @Override
        public void setDatas(@NonNull FeedUserModel user) {
            super.setDatas(user);
            // A null or empty avatar url clears the image rather than being passed on as a url.
            avatarView.setImageURI(TextUtils.isEmpty(user.getAvatar()) ? null : user.getAvatar());
            nameView.setText(user.getUserName());
            // The icon is chosen only from the model's flag, so a rebind after a tap shows the new
            // state.
            checkView.setImageResource(user.isSelected() ? R.mipmap.ic_checked_purple_24dp : R.mipmap.ic_circle_purple_24dp);
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // data is filled by setDatas; a tap before any bind is ignored.
            if (data == null) {
                return;
            }
            data.setSelected(!data.isSelected());
            // Only the tapped row is rebound, which swaps its check icon to match the flag just
            // flipped.
            notifyItemChanged(getAdapterPosition());
            if (manager.getDC() instanceof unnamed.FeedListView) {
                ((unnamed.FeedListView) manager.getDC()).updateAttentionButton();
            }
        }
    }
}
