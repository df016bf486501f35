/*
 * Binds the feed's follow row. setDatas copies the live hosts from the row model's language label
 * model into one list that the horizontal adapter reads, then notifies the adapter. Each
 * RoomHolder shows a host's avatar and name, and a tap passes the bound room model to
 * AppNavigator.openLiveWatch.
 */
package com.ixdevex.uplive.main.focus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;

/**
 * Head row of the focus list (include_focus_live_list_title), the follow group of the feed
 * (LiveListFeed.loadFollowLives): a horizontal strip of the followed hosts who are live, each an
 * avatar and a name (item_focus_live_list). A tap opens the host's room.
 */
public class FocusLiveListHolder extends RecyclerHolder<LiveListModel> {

    private RecyclerView recyclerView;
    /**
     * Final and handed to RoomAdapter once, so the adapter and this holder always see the same
     * list.
     */
    private final List<LiveListModel> rooms = new ArrayList<>();
    private RoomAdapter adapter;

    public FocusLiveListHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        // The constructor runs initView itself, so the strip and its adapter exist before the
        // first setDatas.
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.recyclerFocusLive);
        // Horizontal and not reversed, so hosts run left to right in list order.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new RoomAdapter(rooms, manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model) {
        super.setDatas(model);
        // The adapter keeps this list, so it is refilled in place.
        rooms.clear();
        // A missing label model or an empty host list leaves rooms empty, so the strip shows no
        // hosts rather than the previous row's.
        if (model.getLanguageLabelModel() != null && AppUtil.isListNotEmpty(model.getLanguageLabelModel().getModels())) {
            rooms.addAll(model.getLanguageLabelModel().getModels());
        }
        // Called even when nothing was added, so clearing alone is enough to drop stale avatars.
        adapter.notifyDataSetChanged();
    }

    private static class RoomAdapter extends RecyclerAdapter<LiveListModel> {

        RoomAdapter(List<LiveListModel> datas, BaseDialogView manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_focus_live_list, parent, false);
            // Each room holder gets the same manager, whose context later opens the room.
            return new RoomHolder(manager, view);
        }
    }

    private static class RoomHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {
        private SimpleDraweeView photo;
        private TextView name;

        RoomHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            initView(itemView);
        }

        @Override
        public void initView(View view) {
            photo = view.findViewById(R.id.ivPhoto);
            name = view.findViewById(R.id.txtUserName);
            // The whole item is the tap target, with the holder itself as the listener.
            view.setOnClickListener(this);
        }

        @Override
        public void setDatas(@NonNull LiveListModel room) {
            super.setDatas(room);
            photo.setImageURI(room.getAvatar());
            name.setText(room.getUsername());
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Skips the tap when the holder has no room bound.
            if (data != null) {
                AppNavigator.openLiveWatch(manager.getContext(), data);
            }
        }
    }
}
