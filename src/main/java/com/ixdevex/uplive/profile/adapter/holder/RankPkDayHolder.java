package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;

import com.ixdevex.uplive.model.mall.RankTypeModel;

import unnamed.BaseDialogView;

/**
 * A row of the daily PK rank (include_rank_pk_list_day), also the user's own row above it.
 */
public class RankPkDayHolder extends RankPkDetailHolder {

    /**
     * The user's own row, which has no rank type of its own.
     */
    public RankPkDayHolder(BaseDialogView manager, View convertView) {
        super(manager, convertView, null);
    }

    public RankPkDayHolder(BaseDialogView manager, View convertView, RankTypeModel typeModel) {
        super(manager, convertView, typeModel);
    }
}
