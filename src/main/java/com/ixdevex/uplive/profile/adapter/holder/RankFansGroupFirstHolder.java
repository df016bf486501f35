package com.ixdevex.uplive.profile.adapter.holder;

import android.text.TextUtils;
import android.view.View;

import com.ixdevex.uplive.model.json.FansGroupInfo;
import com.ixdevex.uplive.model.mall.RankTypeModel;

import unnamed.BaseDialogView;
import unnamed.RankItem;

/**
 * The head row of the monthly fans-group rank: the first member with the period's countdown, the
 * description naming the member's fans group and level.
 */
public class RankFansGroupFirstHolder extends RankAnchorHourHolder {

    public RankFansGroupFirstHolder(BaseDialogView manager, View itemView, RankTypeModel typeModel, String extraText) {
        super(manager, itemView, typeModel, extraText);
    }

    @Override
    public String buildDesc(RankItem info, int position) {
        FansGroupInfo group = info.getFansGroupInfo();
        if (group == null) {
            return super.buildDesc(info, position);
        }
        return (TextUtils.isEmpty(group.getFansGroupName()) ? "" : group.getFansGroupName()) + " Lv." + group.getFansLevel();
    }
}
