/*
 * Supplies a list of withdrawal record rows. It inflates one row layout for each item and passes
 * it, with the manager, to WithdrawRecordsHolder, which handles binding.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.profile.adapter.holder.WithdrawRecordsHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;

public class WithdrawRecordsAdapter extends RecyclerAdapter<WithdrawRecordModel> {

    public WithdrawRecordsAdapter(List<WithdrawRecordModel> list, BaseDialogView manager) {
        super(list, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup viewGroup, int i) {
        // View.inflate with a null root drops the layout_ size attributes of the row's root.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_withdraw_records, null);
        return new WithdrawRecordsHolder(manager,view);
    }
}
