/*
 * Lists the recharge options, building each row from the item_diamond_new layout with a
 * DiamondListHolder.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.profile.adapter.holder.DiamondListHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;

public class DiamondListAdapter extends RecyclerAdapter<RechargeConfigModel> {

    /**
     * Passed to each holder in its constructor, so a holder is given whatever value this field has
     * when that holder is created.
     */
    private boolean priceVisible = true;

    public DiamondListAdapter(List<RechargeConfigModel> data, BaseDialogView view) {
        super(data, view);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_diamond_new, null);
        return new DiamondListHolder(manager, view, priceVisible);
    }

    public void setPriceVisible(boolean priceVisible) {
    }
}
