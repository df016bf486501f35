/*
 * A list row that shows the followed users from a LiveListModel in a nested RecyclerView, using
 * DiscoverLanguageFollowAdapter over a list this holder owns and refills on each bind.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;

public class LanguageFollowUserHolder extends RecyclerHolder<LiveListModel> {
    private RecyclerView recyclerView;
    private DiscoverLanguageFollowAdapter followAdapter;
    private List<FollowUserModel> followUsers;
    private WrapContentLinearLayoutManager layoutManager;

    public LanguageFollowUserHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        // initView runs inside the constructor, so followUsers and followAdapter exist before the
        // first bind.
        initView(itemView);
    }

    @Override
    public void setDatas(@NonNull LiveListModel liveListModel) {
        // The list is cleared even when the model has no follow users, so an empty model empties
        // the row. A null model is not checked and would throw.
        this.followUsers.clear();
        if (AppUtil.isListNotEmpty(liveListModel.getFollowUserModels())) {
            this.followUsers.addAll(liveListModel.getFollowUserModels());
        }
        this.followAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView(View v) {
        this.recyclerView = (RecyclerView) v.findViewById(R.id.recyclerCommon);
        followUsers = new ArrayList<>();
        // No orientation is set, so the list keeps LinearLayoutManager's default vertical layout.
        layoutManager = new WrapContentLinearLayoutManager(manager.getContext());
        this.recyclerView.setLayoutManager(layoutManager);
        followAdapter = new DiscoverLanguageFollowAdapter(followUsers, manager);
        this.recyclerView.setAdapter(followAdapter);
    }
}
