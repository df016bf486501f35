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
import com.ixdevex.uplive.model.user.FollowUserModel;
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
 * Head row of the focus list (include_focus_live_list_title): a horizontal strip of the followed
 * hosts on the row, each an avatar and a name (item_focus_live_list). A tap opens the host's
 * profile straight into the room.
 */
public class FocusLiveListHolder extends RecyclerHolder<LiveListModel> {

    private RecyclerView recyclerView;
    private final List<FollowUserModel> users = new ArrayList<>();
    private UserAdapter adapter;

    public FocusLiveListHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.recyclerFocusLive);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new UserAdapter(users, manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model) {
        super.setDatas(model);
        // The adapter keeps this list, so it is refilled in place.
        users.clear();
        if (AppUtil.isListNotEmpty(model.getFollowUserModels())) {
            users.addAll(model.getFollowUserModels());
        }
        adapter.notifyDataSetChanged();
    }

    private static class UserAdapter extends RecyclerAdapter<FollowUserModel> {

        UserAdapter(List<FollowUserModel> datas, BaseDialogView manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_focus_live_list, parent, false);
            return new UserHolder(manager, view);
        }
    }

    private static class UserHolder extends RecyclerHolder<FollowUserModel> implements View.OnClickListener {
        private SimpleDraweeView photo;
        private TextView name;

        UserHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            initView(itemView);
        }

        @Override
        public void initView(View view) {
            photo = view.findViewById(R.id.ivPhoto);
            name = view.findViewById(R.id.txtUserName);
            view.setOnClickListener(this);
        }

        @Override
        public void setDatas(@NonNull FollowUserModel user) {
            super.setDatas(user);
            photo.setImageURI(user.getAvatar());
            name.setText(user.getUsername());
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (data != null) {
                AppNavigator.openProfileAutoRoom(manager.getContext(), data.getUid());
            }
        }
    }
}
