/*
 * Shows room history entries passed to setItems, one row per entry. Each row shows avatar, name,
 * grade, gender and time ago, plus an animated live flag when the room is online. Tapping the row
 * opens the room owner's profile; tapping the flag opens the live room.
 */
package com.ixdevex.uplive.profile.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.GradeHolder;
import unnamed.ImageUrlUtils;
import unnamed.TimeUtils;

public class WatchHistoryAdapter extends RecyclerView.Adapter<WatchHistoryAdapter.HistoryHolder> {

    private BaseDialogView host;
    /**
     * The adapter owns this list, and setItems copies into it, so changes to the caller's list do
     * not show until the next setItems.
     */
    private List<RoomNormalIntoHistory.IntoHistoryInfo> items = new ArrayList<>();


    public WatchHistoryAdapter(BaseDialogView host) {
        this.host = host;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch_history, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        } else {
            return this.items.size();
        }
    }

    /**
     * A null or empty list leaves the adapter empty. The full-change notification redraws every
     * row.
     */
    public void setItems(List<RoomNormalIntoHistory.IntoHistoryInfo> items) {
        this.items.clear();
        if (AppUtil.isListNotEmpty(items)) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public class HistoryHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iconView;
        private TextView nameView;
        private GradeHolder levelView;
        private TextView timeView;
        private SimpleDraweeView liveFlagView;
        private ImageView genderView;

        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.item_history_icon);
            nameView = itemView.findViewById(R.id.item_history_name);
            levelView = new GradeHolder(itemView);
            timeView = itemView.findViewById(R.id.item_history_time);
            liveFlagView = itemView.findViewById(R.id.ivLiveFlag);
            genderView = itemView.findViewById(R.id.ivGender);
        }

        /**
         * Does nothing for offline rooms. For online rooms it copies the entry's room uid, user
         * fields and room id into a LiveListModel for the watch screen.
         */
        private void openLiveRoom(RoomNormalIntoHistory.IntoHistoryInfo info, View v) {
            if (info.getOnlineFlag()) {
                LiveListModel model = new LiveListModel();
                model.setUid(info.getRoomUid());
                model.setUsername(info.getUsername());
                model.setAvatar(info.getAvatar());
                model.setGender(info.getGender());
                model.setSignature(info.getSignature());
                model.setGrade(info.getGrade());
                model.setRoomId(info.getRoomId());
                AppNavigator.openLiveWatch(host.getContext(), model);
            }
        }

        private void openProfile(RoomNormalIntoHistory.IntoHistoryInfo info, View v) {
            // The room uid is passed under the "uid" extra.
            Intent intent = new Intent(host.context, ProfileActivity.class);
            intent.putExtra("uid", info.getRoomUid());
            host.context.startActivity(intent);
        }

        public void bind(RoomNormalIntoHistory.IntoHistoryInfo info) {
            // Asks ImageUrlUtils for the avatar URL with the _80_80 size suffix.
            iconView.setImageURI(Uri.parse(ImageUrlUtils.getSizedUrl(info.getAvatar(), "_80_80")));
            nameView.setText(info.getUsername());
            levelView.setSmallStyle(info.getGrade());
            genderView.setImageResource(GenderUtil.getGenderIcon(info.getGender()));
            timeView.setText(TimeUtils.formatTimeAgo(host.context, info.getTimeDifference()));
            if (info.getOnlineFlag()) {
                liveFlagView.setController(Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("res:///" + R.drawable.change_history_animation))
                        .setAutoPlayAnimations(true)
                        .build());
                liveFlagView.setVisibility(View.VISIBLE);
            } else {
                liveFlagView.setImageURI("");
                liveFlagView.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind because holders are recycled. Each lambda
            // captures this row's entry, not the entry bound before.
            liveFlagView.setOnClickListener(v -> openLiveRoom(info, v));
            itemView.setOnClickListener(v -> openProfile(info, v));
        }
    }


}
