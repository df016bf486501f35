/*
 * Row holder for one group that shows its name and member avatars in a nested RecyclerView. A tap
 * works in one of two modes, chosen by whether extra is null. Without extra, a tap opens
 * ChatActivity with the GroupInfo as a parcelable and logs an analytics event. With extra, the row
 * shows a check icon, and a tap flips the group's selected status and posts a ManorModel with the
 * group, the GROUP_CHAT type and the bound position. GroupListFragment hands that event to its
 * data controller, and payload binds redraw only the icon through updateCheckState.
 */
package com.ixdevex.uplive.chat.group.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarAdapter;
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarLayoutManager;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.EventBusHelper;

public class GroupListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private GroupInfo groupInfo;
    private GroupAvatarAdapter avatarAdapter;
    private TextView nameView;
    private ImageView checkView;
    private JsonObject extra;

    public GroupListViewHolder(View view, JsonObject extra) {
        super(view);
        this.extra = extra;
        nameView = view.findViewById(R.id.name);
        checkView = view.findViewById(R.id.txtFocus);
        RecyclerView recyclerView = view.findViewById(R.id.iconRecycler);
        // Each holder owns its own avatar adapter, kept across binds. bind only swaps the avatar
        // list in it.
        recyclerView.setLayoutManager(new GroupAvatarLayoutManager());
        avatarAdapter = new GroupAvatarAdapter();
        recyclerView.setAdapter(avatarAdapter);
    }

    public void bind(GroupInfo groupInfo, int pos) {
        this.groupInfo = groupInfo;
        nameView.setText(groupInfo.getName());

        // With extra data the list works in selection mode instead of opening the chat
        if (extra != null) {
            // pos is captured when the row is bound, so the posted position is the one from the
            // last full bind.
            itemView.setOnClickListener((v) -> {
                onItemClick(pos, v);
            });
        } else {
            itemView.setOnClickListener(this);
        }

        avatarAdapter.setAvatars(this.groupInfo.getAvatars());
        // Full refresh, because the whole avatar list is replaced on each bind.
        avatarAdapter.notifyDataSetChanged();

        if (extra != null) {
            // Only made visible in selection mode. Otherwise the view keeps its inflated
            // visibility.
            checkView.setVisibility(View.VISIBLE);
            updateCheckState(this.groupInfo);
        }
    }

    public void updateCheckState(GroupInfo info) {
        if (info.isSelectedStatus()) {
            checkView.setImageResource(R.mipmap.ic_checked_purple_24dp);
        } else {
            checkView.setImageResource(R.mipmap.ic_circle_purple_24dp);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before navigating.
        VdsAgent.onClick(this, v);
        AppNavigator.startActivityWithParcelable(itemView.getContext(), ChatActivity.class, "KEY_GROUP_INFO", groupInfo);
        AnalyticsTracker.onEvent("im_group_list_click");
    }

    private void onItemClick(int position, View v) {
        VdsAgent.lambdaOnClick(v);
        // Flips the flag on the same GroupInfo object held in the adapter's list, so a later
        // payload bind reads the new state.
        groupInfo.setSelectedStatus(!groupInfo.isSelectedStatus());
        EventBusHelper.post(new ManorModel(groupInfo, ManorModel.ManorModelType.GROUP_CHAT, position));
    }
}
