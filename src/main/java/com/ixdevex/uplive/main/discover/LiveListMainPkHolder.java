/*
 * Extends the PK cell with a country line for the first host, bound after the parent has filled in
 * the rest. The second host's line is cleared on every bind.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;

import unnamed.BaseDialogView;
import unnamed.GenderUtil;

/**
 * The PK cell of the main live list (item_main_live_list_pk): the discover PK cell plus each
 * host's country.
 */
public class LiveListMainPkHolder extends LiveListPkHolder {

    private TextView locationView;
    private TextView zLocationView;

    public LiveListMainPkHolder(BaseDialogView manager, View itemView, String liveType) {
        super(manager, itemView, liveType);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Looked up after super.initView, which binds the parent's views and click listeners.
        locationView = view.findViewById(R.id.txtLocation);
        zLocationView = view.findViewById(R.id.txtZLocation);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model) {
        super.setDatas(model);
        // The country comes from the row model's country code, not from the PK info, and
        // formatLocation is given an empty first argument.
        locationView.setText(GenderUtil.formatLocation(manager.getContext(), "", model.getCountryCode()));
        zLocationView.setText("");
    }
}
