/*
 * Drives the Facebook friends layout through its view binding. initViews connects the list, the
 * pull-to-refresh, the retry button and the invite buttons, and each of these sends a message to
 * the host instead of loading here. The three result callbacks (friends, empty, failed) all lead
 * to show, which empties and refills the shared friends list and switches the empty and error
 * views. onFollowResult updates matching rows in place. Follow taps and row taps go back to the
 * host as messages carrying the friend's uid or item.
 */
package com.ixdevex.uplive.addfriends.facebook;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.addfriends.base.AddFriendsBaseDC;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.databinding.AddFriendsItemUpliveBinding;
import com.ixdevex.uplive.databinding.AddFriendsListFbBinding;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddFriendsItem;
import unnamed.AddFriendsList;
import unnamed.AddFriendsView;
import unnamed.BaseDialogView;
import unnamed.Logger2;
import unnamed.UserSession;

/**
 * The Facebook friends page (add_friends_list_fb): the user's Facebook friends who use the app,
 * each with its follow button; pull down or "try" to read them again. With none, the description
 * and the invite button show; when they could not be read, the error view. The invite buttons
 * share the user's profile link.
 */
public class AddFriendsFacebookDC extends AddFriendsBaseDC {

    private final AddFriendsListFbBinding binding;
    /**
     * This list backs the adapter. show replaces its contents and onFollowResult edits its
     * entries, and both call notifyDataSetChanged afterwards.
     */
    private final List<FollowUserModel> friends = new ArrayList<>();
    private final FriendAdapter adapter = new FriendAdapter();

    public AddFriendsFacebookDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = AddFriendsListFbBinding.inflate(inflater, parent, false);
        // The layout is inflated without attaching it to parent and becomes this holder's root
        // view.
        rootView = binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.toolbar.title.setText(R.string.invite_friends);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> host.getContext().onBackPressed());
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(adapter);
        // Pull-to-refresh sends loadFriendsRequest to the host, the same message the retry button
        // sends. The spinner stops when show runs.
        binding.srlFriends.setOnRefreshListener(() -> host.sendEmptyMessage(AddFriendsView.Companion.loadFriendsRequest()));
        binding.txtTry.setOnClickListener(this);
        binding.btnInvite.setOnClickListener(this);
        binding.btnInvite1.setOnClickListener(this);
        // Starts in a neutral state: with no rows, null data and no failure, neither the empty
        // views nor the error views show.
        show(null, false);
    }

    @Override
    public void onViewClicked(View view) {
        // Only the retry button reloads. Both invite buttons go to invite.
        if (view == binding.txtTry) {
            host.sendEmptyMessage(AddFriendsView.Companion.loadFriendsRequest());
        } else {
            invite();
        }
    }

    /**
     * Shows the friends, the empty page (no friends) or the error view (failed).
     */
    private void show(List<FollowUserModel> loaded, boolean failed) {
        // Every outcome first closes the loading dialog and stops the refresh spinner.
        host.dismissLoading();
        binding.srlFriends.setRefreshing(false);
        friends.clear();
        if (loaded != null) {
            friends.addAll(loaded);
        }
        adapter.notifyDataSetChanged();
        // The empty page shows only for a loaded list with no entries. The initial null shows
        // nothing, and a failure shows only the error views. For example, showEmpty passes an
        // empty list and gets the description and the invite button, while showLoadFailed passes
        // null with failed true.
        boolean empty = !failed && loaded != null && loaded.isEmpty();
        binding.txtDes.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.btnInvite1.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.layoutError.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.txtTry.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFriendsList(AddFriendsList list) {
        List<FollowUserModel> loaded = new ArrayList<>();
        // Each item is reduced to its user. An AddFriendsList with no items also ends on the empty
        // page, because show receives an empty list.
        for (AddFriendsItem item : list) {
            loaded.add(item.getUser());
        }
        show(loaded, false);
    }

    @Override
    public void showEmpty() {
        show(new ArrayList<>(), false);
    }

    @Override
    public void showLoadFailed() {
        show(null, true);
    }

    @Override
    public void onFollowResult(FollowUserModel model) {
        // A null model or a code other than success leaves the rows unchanged and shows the
        // network error toast.
        if (model == null || model.getCode() != ResultResponse.Code.SC_SUCCESS) {
            host.showToastShort(R.string.net_error);
            return;
        }
        // Every row with the same uid takes the server's follow type, so a duplicate entry is
        // updated too.
        for (FollowUserModel friend : friends) {
            if (friend.getUid() == model.getUid()) {
                friend.setFollowType(model.getFollowType());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * This page has no source switches.
     */
    @Override
    public void refreshSourceViews() {
    }

    @Override
    public void onSettingsSaved() {
    }

    private void invite() {
        // Any exception while building or starting the chooser is logged and swallowed, so the tap
        // leaves the page as it was.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is the share URL built for the "facebook" channel from the user's
            // id.
            intent.putExtra(Intent.EXTRA_TEXT, APIConfigs.getShareUrl(null, "facebook", UserSession.getUserIdString()));
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.invite_friends)));
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private class FriendAdapter extends RecyclerView.Adapter<FriendHolder> {
        @NonNull
        @Override
        public FriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendHolder(AddFriendsItemUpliveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FriendHolder holder, int position) {
            FollowUserModel friend = friends.get(position);
            holder.row.avatar.setImageURI(friend.getAvatar());
            holder.row.userName.setText(friend.getUsername());
            // Follow types 1 and 3 count as followed and disable the button. Any other value shows
            // an enabled follow button.
            boolean followed = friend.getFollowType() == 1 || friend.getFollowType() == 3;
            holder.row.followButton.setText(followed ? R.string.live_have_attention : R.string.label_follow);
            holder.row.followButton.setEnabled(!followed);
            // The request carries only the friend's uid. The row itself changes only when
            // onFollowResult later updates that friend's type.
            holder.row.followButton.setOnClickListener(v -> host.sendMessage(host.obtainMessage(AddFriendsView.Companion.followRequest(),
                    FollowUserAdd.Request.newBuilder().setFuid(friend.getUid()).build())));
            // The tap wraps the friend in a new AddFriendsItem and sends it to the host as an
            // itemClicked message.
            holder.itemView.setOnClickListener(v -> host.sendMessage(host.obtainMessage(AddFriendsView.Companion.itemClicked(), new AddFriendsItem(friend))));
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }
    }

    private static class FriendHolder extends RecyclerView.ViewHolder {
        final AddFriendsItemUpliveBinding row;

        FriendHolder(AddFriendsItemUpliveBinding row) {
            super(row.getRoot());
            this.row = row;
            // The chat button and the description are hidden once per holder, so recycled rows
            // keep them hidden without any work in onBindViewHolder.
            row.chatButton.setVisibility(View.GONE);
            row.desc.setVisibility(View.GONE);
        }
    }
}
