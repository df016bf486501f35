/*
 * Holds the friend list, the uids already invited and the room the invites are for, and reuses one
 * PopupWindow across calls. showList parses each JSON entry with Gson and drops entries that fail
 * to parse or have no uid. It then refreshes the adapter and, unless the activity is finishing,
 * shows the popup at the bottom of the activity's window if it is not already up. A tap on a row's
 * button marks the uid as invited and disables the button before the request goes out. The
 * repository's answer is posted through the manager, which removes the mark on failure and redraws
 * the rows.
 */
package com.ixdevex.uplive.game.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.BaseDialogView;
import unnamed.GameSharkRepository;
import unnamed.ImageUrlUtils;
import unnamed.Logger2;

/**
 * The friends (mutual follows) the player can invite into a game room, in a popup at the bottom;
 * each row's button sends the invite for the room.
 */
public class InviteFriendListHolder {

    private final BaseDialogView manager;
    private final GameSharkRepository repository;
    private final Gson gson = new Gson();
    private final List<UserInfo> friends = new ArrayList<>();
    /**
     * Uids with an invite sent or still pending; each bind reads it to enable or disable the row's
     * button.
     */
    private final Set<Long> invited = new HashSet<>();
    private final FriendAdapter adapter = new FriendAdapter();
    private PopupWindow popupWindow;
    /**
     * A null room id is stored as empty, so calls with a null id and with an empty id count as the
     * same room.
     */
    private String roomId = "";
    private int roomType;
    private int roomPrice;

    public InviteFriendListHolder(@NonNull BaseDialogView manager) {
        this.manager = manager;
        this.repository = new GameSharkRepository(manager.getContext());
    }

    /**
     * Shows the friends, given as the server's JSON user entries, for the room.
     */
    public void showList(String roomId, int roomType, int roomPrice, List<String> infos) {
        String newRoomId = roomId == null ? "" : roomId;
        // Only a change of room forgets past invites; reopening the list for the same room keeps
        // those buttons disabled.
        if (!newRoomId.equals(this.roomId)) {
            invited.clear();
        }
        this.roomId = newRoomId;
        this.roomType = roomType;
        this.roomPrice = roomPrice;
        friends.clear();
        // infos must not be null. Each entry is parsed on its own, so one bad entry is logged and
        // skipped without losing the rest.
        for (String info : infos) {
            try {
                UserInfo user = gson.fromJson(info, UserInfo.class);
                // Entries without a uid are dropped because the uid keys the invited set and is
                // what the invite request is sent to.
                if (user != null && user.getUid() != null) {
                    friends.add(user);
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
        adapter.notifyDataSetChanged();
        // A finishing activity still gets the data refresh but no popup, since its window is going
        // away.
        if (manager.getContext().isFinishing()) {
            return;
        }
        // Built once; later calls only refresh the rows of the same RecyclerView.
        if (popupWindow == null) {
            RecyclerView list = new RecyclerView(manager.getContext());
            list.setLayoutManager(new LinearLayoutManager(manager.getContext()));
            list.setAdapter(adapter);
            list.setBackgroundColor(manager.getContext().getResources().getColor(R.color.white));
            popupWindow = PopupWindowUtils.buildPopWithAni(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A second showList while the popup is up only refreshes its rows and does not show it
        // again.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(manager.getContext().getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
        }
    }

    private void invite(UserInfo user, Button button) {
        // The uid is marked before the request, so a second tap cannot send another invite while
        // the first is pending, and any redraw during the wait keeps the button off.
        invited.add(user.getUid());
        button.setEnabled(false);
        // Room type and price are sent as strings. The answer is posted through the manager before
        // the invited set and the adapter are touched.
        repository.sendGameInvite(user.getUid(), roomId, String.valueOf(roomType), String.valueOf(roomPrice), response -> manager.post(() -> {
            // A null response counts as a failure, like any code other than SC_SUCCESS.
            boolean ok = response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS;
            // A failed invite can be sent again.
            if (!ok) {
                invited.remove(user.getUid());
            }
            // Redraws every row instead of touching the captured button, since that holder may be
            // showing another user by now.
            adapter.notifyDataSetChanged();
            if (!ok) {
                manager.showToastShort(R.string.game_invite_failed);
            }
        }));
    }

    /**
     * Reads the outer friends list and invited set directly, so both must be updated before the
     * adapter is notified.
     */
    private class FriendAdapter extends RecyclerView.Adapter<FriendHolder> {

        @NonNull
        @Override
        public FriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_invite_friend_layout, parent, false);
            return new FriendHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FriendHolder holder, int position) {
            UserInfo user = friends.get(position);
            if (!TextUtils.isEmpty(user.getAvatar())) {
                holder.avatar.setImageURI(Uri.parse(ImageUrlUtils.appendSize(user.getAvatar(), "_100_100")));
            } else {
                holder.avatar.setImageURI((Uri) null);
            }
            holder.name.setText(user.getUserName());
            holder.level.setText("Lv." + user.getGrade());
            // Gender 2 gets the woman icon; any other value, including 0, gets the man icon.
            holder.gender.setImageResource(user.getGender() != 2 ? R.mipmap.live_sex_man : R.mipmap.live_sex_woman);
            // Set on every bind because holders are reused for different users.
            holder.inviteButton.setEnabled(!invited.contains(user.getUid()));
            // The listener captures this user and this holder, so a tap invites the user the row
            // currently shows.
            holder.inviteButton.setOnClickListener(v -> invite(user, holder.inviteButton));
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }
    }

    private static class FriendHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView avatar;
        final TextView name;
        final TextView level;
        final ImageView gender;
        final Button inviteButton;

        FriendHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.item_invite_friend_imv);
            name = view.findViewById(R.id.item_invite_friend_name_tv);
            level = view.findViewById(R.id.item_invite_friend_level_tv);
            gender = view.findViewById(R.id.item_invite_friend_gender_imv);
            inviteButton = view.findViewById(R.id.item_invite_friend_btn);
        }
    }
}
