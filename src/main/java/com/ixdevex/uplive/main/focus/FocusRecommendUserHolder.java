/*
 * Binds the recommended-user row. setDatas refills the users list shared with the grid's adapter
 * and notifies it, while the refresh text posts the whole row model to the manager. UserAdapter
 * rebuilds each grid cell from a recycled view and shows the follow button only for users not yet
 * followed. A follow goes through a login check before message 10019, and a tap on the cell itself
 * opens the user's profile by uid.
 */
package com.ixdevex.uplive.main.focus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.BaseListAdapter;
import unnamed.LoginChecker;

/**
 * "Who to follow" row of the focus list (item_focus_recommend_user_list): a grid of recommended
 * users (item_focus_recommend_user). A user's button asks the page to follow them (message 10019),
 * the refresh text asks for another set (message 10102 with the row), and a tap on a user opens
 * the profile.
 */
public class FocusRecommendUserHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    private GridView grid;
    private TextView refreshText;
    /**
     * The same list instance is given to UserAdapter, so it is cleared and refilled, never
     * replaced.
     */
    private final List<FollowUserModel> users = new ArrayList<>();
    private UserAdapter adapter;

    public FocusRecommendUserHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        grid = view.findViewById(R.id.gridRecommendUser);
        refreshText = view.findViewById(R.id.txtRefresh);
        adapter = new UserAdapter(manager, users);
        grid.setAdapter(adapter);
        refreshText.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model) {
        super.setDatas(model);
        users.clear();
        // When the model has no users, the grid ends up empty after the notify below.
        if (AppUtil.isListNotEmpty(model.getFollowUserModels())) {
            users.addAll(model.getFollowUserModels());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (data != null) {
            // The message carries the row's LiveListModel, so the receiver knows which row to
            // refill; nothing is sent before a row is bound.
            manager.sendMessage(manager.obtainMessage(10102, data));
        }
    }

    private static class UserAdapter extends BaseListAdapter<FollowUserModel> {

        UserAdapter(BaseDialogView manager, List<FollowUserModel> list) {
            super(manager, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a fresh cell is inflated; a recycled one is rebound in full below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_focus_recommend_user, parent, false);
            }
            final FollowUserModel user = dataList.get(position);
            ((SimpleDraweeView) convertView.findViewById(R.id.ivPhoto)).setImageURI(user.getAvatar());
            ((TextView) convertView.findViewById(R.id.txtUserName)).setText(user.getUsername());
            // A user already followed shows no follow button.
            View attention = convertView.findViewById(R.id.btnAttention);
            // For example, followType 1 hides the button, while 0 or any negative value shows it.
            int attentionVisibility = user.getFollowType() > 0 ? View.GONE : View.VISIBLE;
            attention.setVisibility(attentionVisibility);
            VdsAgent.onSetViewVisibility(attention, attentionVisibility);
            // Listeners are set again on every bind because a recycled cell would otherwise still
            // act on the user it showed before.
            attention.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (LoginChecker.shouldInterceptLogin(manager.getContext())) {
                        // When the login check takes over, no follow message is sent.
                        return;
                    }
                    // obj is the user model itself, not its uid.
                    manager.sendMessage(manager.obtainMessage(10019, user));
                }
            });
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens the profile without a login check, unlike the follow button.
                    AppNavigator.openProfile(manager.getContext(), user.getUid());
                }
            });
            return convertView;
        }
    }
}
