/*
 * Shows the prizes of one balloon draw in a three-column grid inside a balloon dialog, and closes
 * when the accept button is tapped. The prize list is copied from the draw result when the view is
 * built. PrizeHolder binds each cell and uses the reward type and price to decide whether a
 * diamond amount shows. In this class, accepting does nothing beyond dismissing.
 */
package com.ixdevex.uplive.live.balloon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBalloonDialog;
import unnamed.BaseDialogView;
import unnamed.GameGiftModel;
import unnamed.LuckDrawModel;

/**
 * The result of a balloon draw (balloon_popping_draw_dialog): the gifts won, three a row, each
 * with its count; a reward of the draw's value (reward type -999) shows as diamonds. The button
 * accepts the prizes and closes the dialog.
 */
public class BalloonDrawDialog extends BaseBalloonDialog implements View.OnClickListener {
    /**
     * Reward type of the draw's own reward value.
     */
    public static final long REWARD_TYPE_VALUE = -999;

    /**
     * The draw whose gifts are shown; it must be non-null, and its gift list is read once in
     * initView.
     */
    private final LuckDrawModel result;

    public BalloonDrawDialog(@NonNull LuckDrawModel result, @NonNull BaseDialogView baseDialogView) {
        super(baseDialogView);
        this.result = result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.balloon_popping_draw_dialog;
    }

    @Override
    public void initView(@NonNull View view) {
        // A copy, so the adapter does not share the result's list object.
        List<GameGiftModel> prizes = new ArrayList<>(result.getGifts());
        TextView title = view.findViewById(R.id.titleTv);
        // The title view may be absent from the layout, so its text is set only when the view is
        // found.
        if (title != null) {
            title.setText(R.string.balloon_draw_gift);
        }
        RecyclerView list = view.findViewById(R.id.prizeListRv);
        // Three prizes per row: a draw of seven gifts fills two rows and puts one gift in a third.
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.setAdapter(new RecyclerAdapter<GameGiftModel>(prizes, baseDialogView) {
            @Override
            public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
                return new PrizeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balloon_prize_list, parent, false));
            }
        });
        view.findViewById(R.id.acceptPrizeBtn).setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.acceptPrizeBtn) {
            dismiss();
        }
    }

    /**
     * One prize: icon, name and count, or the diamonds of a value reward.
     */
    static class PrizeHolder extends RecyclerHolder<GameGiftModel> {
        private final SimpleDraweeView icon;
        private final TextView name;
        private final TextView count;
        private final View diamondLayout;
        private final TextView diamondText;

        PrizeHolder(View itemView) {
            // Built from the item view alone, without a dialog manager.
            super(itemView);
            icon = itemView.findViewById(R.id.prizeIconSd);
            name = itemView.findViewById(R.id.prizeNameTv);
            count = itemView.findViewById(R.id.prizeNumTv);
            diamondLayout = itemView.findViewById(R.id.diamondLl);
            diamondText = itemView.findViewById(R.id.diamondTv);
        }

        @Override
        public void setDatas(@NonNull GameGiftModel gift) {
            // Decides both whether the diamond row shows and which number its text shows.
            boolean valueReward = gift.getRewardType() == REWARD_TYPE_VALUE;
            // A null url leaves the icon as it was.
            if (gift.getGiftUrl() != null) {
                icon.setImageURI(gift.getGiftUrl());
            }
            name.setText(gift.getGiftName());
            // The count gets an x prefix, so a count of 3 reads x3.
            count.setText("x" + gift.getCount());
            if (diamondLayout != null) {
                // The diamond row shows for a value reward or a positive price. Reward type -999
                // with reward value 50 shows 50; another type with price 20 shows 20; another type
                // with price 0 hides the row, though its text is still set to 0.
                int visibility = valueReward || gift.getPrice() > 0 ? View.VISIBLE : View.GONE;
                diamondLayout.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(diamondLayout, visibility);
            }
            if (diamondText != null) {
                diamondText.setText(String.valueOf(valueReward ? gift.getRewardValue() : gift.getPrice()));
            }
        }
    }
}
