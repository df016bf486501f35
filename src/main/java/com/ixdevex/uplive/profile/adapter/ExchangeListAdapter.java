/*
 * Lists the exchange options, building every row from the item_account_blance layout with an
 * ExchangeListHolder; filling the rows is left to RecyclerAdapter and the holder.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.profile.adapter.holder.ExchangeListHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;

public class ExchangeListAdapter extends RecyclerAdapter<ExchangeDiamondConfigModel> {

    public ExchangeListAdapter(List<ExchangeDiamondConfigModel> data, BaseDialogView view) {
        super(data, view);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_account_blance, null);
        return new ExchangeListHolder(manager, view);
    }

}
