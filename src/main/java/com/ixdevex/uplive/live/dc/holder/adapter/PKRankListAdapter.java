/*
 * Gives the PK ranking two view types over one row layout. getItemViewType keeps the header and
 * footer types its base class reports, and sorts every other row by the index getPosition returns.
 * getViewHolder then inflates include_rank_pk_list for each row and picks the holder class by that
 * type.
 */
package com.ixdevex.uplive.live.dc.holder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.PKRankModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;

/**
 * The PK ranking of hosts: the first three rows with their medal background
 * (PkRankTopThreeHolder), the others plain (PkRankListHolder).
 */
public class PKRankListAdapter extends RecyclerAdapter<PKRankModel> {
    /**
     * Row types, returned only for rows the base class has not already marked as header or footer.
     */
    private static final int TYPE_TOP_THREE = 1;
    private static final int TYPE_ROW = 2;

    public PKRankListAdapter(List<PKRankModel> data, BaseDialogView manager) {
        super(data, manager);
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == TYPE_HEADER || type == TYPE_FOOTER) {
            return type;
        }
        // Indexes 0, 1 and 2 give TYPE_TOP_THREE; index 3 and later give TYPE_ROW.
        return getPosition(position) < 3 ? TYPE_TOP_THREE : TYPE_ROW;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_rank_pk_list, parent, false);
        if (viewType == TYPE_TOP_THREE) {
            return new PkRankTopThreeHolder(manager, view, this);
        }
        return new PkRankListHolder(manager, view, this);
    }
}
