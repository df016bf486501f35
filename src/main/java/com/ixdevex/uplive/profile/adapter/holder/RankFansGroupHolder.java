package com.ixdevex.uplive.profile.adapter.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.FansGroupInfo;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;
import unnamed.RankItem;

/**
 * A row of the fans-group rank: the member, the group's name and the member's level in it. It is
 * also the user's own row above the list, which shows "unranked" when the user has no place, and
 * marks the member chosen in the list.
 */
public class RankFansGroupHolder extends RankDefaultHolder {

    private View unRankView;
    private RankItem boundItem;
    private long selectedUid;

    public RankFansGroupHolder(BaseDialogView manager, View itemView, RankTypeModel typeModel, String extraText) {
        super(manager, itemView, typeModel, extraText);
    }

    /**
     * Looks up the unranked label; the own row calls it once it is built.
     */
    public void initView() {
        unRankView = itemView.findViewById(R.id.txtUnRank);
    }

    /**
     * Keeps the item the own row shows; setDatas then draws it.
     */
    public void bindItem(RankItem item) {
        this.boundItem = item;
    }

    @Override
    public void setDatas(@NonNull RankItem info, int number) {
        boundItem = info;
        showRankedView();
        if (info.getHost() != null) {
            super.setDatas(info, number);
        } else {
            setRankNumber(number);
        }
        FansGroupInfo group = info.getFansGroupInfo();
        if (group != null && descView != null) {
            String name = TextUtils.isEmpty(group.getFansGroupName()) ? "" : group.getFansGroupName();
            descView.setText(name + " Lv." + group.getFansLevel());
            descView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(descView, View.VISIBLE);
        }
        updateSelection();
    }

    /**
     * Marks the row whose member has this uid.
     */
    public void setSelectedUid(long uid) {
        this.selectedUid = uid;
        updateSelection();
    }

    private void updateSelection() {
        boolean selected = boundItem != null && boundItem.getHost() != null && boundItem.getHost().getUid() == selectedUid;
        itemView.setSelected(selected);
    }

    public void showUnrankedView() {
        if (unRankView != null) {
            unRankView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(unRankView, View.VISIBLE);
        }
        if (rankNumView != null) {
            rankNumView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rankNumView, View.GONE);
        }
    }

    private void showRankedView() {
        if (unRankView != null) {
            unRankView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(unRankView, View.GONE);
        }
        if (rankNumView != null) {
            rankNumView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rankNumView, View.VISIBLE);
        }
    }
}
