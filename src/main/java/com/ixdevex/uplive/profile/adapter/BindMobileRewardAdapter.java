/*
 * Shows the phone-binding reward list and keeps two id lists that every holder receives when it is
 * created: the ids the user has accepted and the ids held in rewardIds. setRewardState refills
 * both lists and redraws. acceptReward, addAcceptedIds and addRewardId grow the lists without
 * redrawing, and acceptReward also sends a region analytics event chosen by how many rewards have
 * been accepted.
 */
package com.ixdevex.uplive.profile.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.profile.adapter.holder.BindMobileRewardHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.MobileRewardModel;

public class BindMobileRewardAdapter extends RecyclerAdapter<MobileRewardModel> {

    /**
     * 用户领取的奖励
     */
    private List<Integer> acceptedIds = new ArrayList<>();

    /**
     * 用户拥有的权益
     */
    private List<Integer> rewardIds = new ArrayList<>();

    public BindMobileRewardAdapter(List<MobileRewardModel> data, BaseDialogView view) {
        super(data, view);
    }

    /**
     * The rewards the user already took and those the user may not take yet. The holders share
     * these lists, so they are refilled in place.
     */
    public void setRewardState(List<Integer> accepted, List<Integer> locked) {
        acceptedIds.clear();
        if (accepted != null) {
            acceptedIds.addAll(accepted);
        }
        rewardIds.clear();
        if (locked != null) {
            rewardIds.addAll(locked);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_bind_account_reward, null);

        BindMobileRewardHolder holder = new BindMobileRewardHolder(manager, view);
        // The holder is handed the adapter's own list objects, not copies made here.
        holder.setRewardIds(acceptedIds);
        holder.setPermissionIds(rewardIds);

        return holder;
    }

    public void acceptReward(int id) {
        // A repeated id is ignored. The event name follows the new count, so the first accept
        // sends "bind_phone_reward_accept_1" and the fifth sends "bind_phone_reward_accept_5",
        // while a sixth or later accept sends nothing.
        if (!acceptedIds.contains(id)) {
            acceptedIds.add(id);

            String des = "";
            if (acceptedIds.size() == 1) {
                des = "bind_phone_reward_accept_1";
            } else if (acceptedIds.size() == 2) {
                des = "bind_phone_reward_accept_2";
            } else if (acceptedIds.size() == 3) {
                des = "bind_phone_reward_accept_3";
            }else if (acceptedIds.size() == 4) {
                des = "bind_phone_reward_accept_4";
            } else if (acceptedIds.size() == 5) {
                des = "bind_phone_reward_accept_5";
            }

            if (!TextUtils.isEmpty(des)) {
                AnalyticsTracker.trackRegionEvent(manager.getContext(), des);
            }
        }
    }

    public void addAcceptedIds(List<Integer> ids) {
        if (AppUtil.isListNotEmpty(ids)) {
            // Ids are appended without a duplicate check, so they raise the count that
            // acceptReward uses to pick its event.
            acceptedIds.addAll(ids);
        }
    }

    public void addRewardId(int id) {
        if (!rewardIds.contains(id)) {
            rewardIds.add(id);
        }
    }
}
