/*
 * Builds the recharge reward popup view from recharge_reward_list_pop and finds its title and
 * reward list. initContentView inflates the layout and passes it to initViews.
 */
package com.ixdevex.uplive.profile.diamond.chargereward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import unnamed.BaseDialogView;
import unnamed.BaseFragment2;

/**
 * The rewards that come with a recharge on the diamond page (recharge_reward_list_pop): a title
 * and the list of rewards.
 */
public class RewardChargeHolder extends BaseFragment2 {

    private TextView titleView;
    private RecyclerView rewardList;

    public RewardChargeHolder(BaseDialogView manager) {
        super(manager);
    }

    @Override
    public View initContentView(ViewGroup parent) {
        View view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.recharge_reward_list_pop, parent, false);
        initViews(view);
        return view;
    }

    @Override
    public void initViews(View view) {
        rootView = view;
        titleView = view.findViewById(R.id.tvTitle);
        rewardList = view.findViewById(R.id.rvRewardList);
        // Uses a wrap-content linear layout manager for the reward list.
        rewardList.setLayoutManager(new WrapContentLinearLayoutManager(getManager().getContext()));
    }
}
