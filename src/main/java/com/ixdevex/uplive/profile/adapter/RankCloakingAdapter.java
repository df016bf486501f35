/*
 * Lists users for the rank-cloaking screen on a plain RecyclerView.Adapter, reusing the
 * item_focus_list layout for each row and letting RankCloakingViewHolder fill it from the user
 * model.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.profile.adapter.holder.RankCloakingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RankCloakingAdapter extends RecyclerView.Adapter<RankCloakingViewHolder> {

    /**
     * Public and replaceable directly; a direct assignment does not notify the RecyclerView,
     * unlike setUserList.
     */
    public List<RankCloakingUserModel> userList = new ArrayList<>();

    @Override
    public void onBindViewHolder(RankCloakingViewHolder holder, int position) {
        RankCloakingUserModel userModel = userList.get(position);
        holder.bindUser(userModel);
    }

    @Override
    public RankCloakingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View relativeLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_focus_list, parent, false);

        return new RankCloakingViewHolder(relativeLayout);
    }

    /**
     * Keeps the given list itself rather than a copy and redraws all rows; null is allowed and
     * shows an empty list.
     */
    public void setUserList(List<RankCloakingUserModel> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        if (userList == null) {
            return 0;
        }

        return userList.size();
    }
}
