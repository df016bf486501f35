/*
 * Binds a row of the star ranking that is built around a gift. The description shows the gift's
 * money amount and the row image shows the gift picture. Only position 0 shows the deadline row,
 * and only when extraText is non-empty. Tapping a row writes that gift's id and picture into the
 * shared RankTypeModel, then opens RankListActivity with it.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.RankItem;
import unnamed.StringFormatUtils;

/**
 * 明星榜
 */
public class RankStarHolder extends RankDefaultHolder {
    private SimpleDraweeView focusImage;

    public RankStarHolder(BaseDialogView manager, View convertView, RankTypeModel rankTypeModel, String rankTime) {
        super(manager, convertView, rankTypeModel, rankTime);
    }

    @Override
    public String buildDesc(RankItem rankItem, int rank) {
        // The money amount goes through GenderUtil.formatCount before it fills the placeholder in
        // the received-gift string.
        return StringFormatUtils.format(manager.getString(R.string.rank_receive_gift), GenderUtil.formatCount(rankItem.getGiftInfo().getMoneyAmount()));
    }

    /**
     * The empty body means none of the base class's number-view setup runs for this holder.
     */
    @Override
    public void initNumView() {
    }


    @Override
    public void initViews(View convertView) {
        super.initViews(convertView);
        focusImage = (SimpleDraweeView) convertView.findViewById(R.id.txtFocus);
        focusImage.setVisibility(View.VISIBLE);
        // initDeadTimeViews must run before deadTimeLayout is used below and in setDatas.
        initDeadTimeViews();
        if(typeModel.isLightStyle()){
            deadTimeLayout.setBackgroundResource(R.color.common_background_white);
        }
    }

    @Override
    public void setDatas(@NonNull RankItem rankItem, int position) {
        super.setDatas(rankItem,position);
        // Every other position hides the deadline row explicitly, so a recycled row never keeps
        // the first row's note.
        if(position == 0){
            if (!TextUtils.isEmpty(extraText)) {
                deadTimeLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(deadTimeLayout, View.VISIBLE);
                deadTimeView.setText(extraText);
            } else {
                deadTimeLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(deadTimeLayout, View.GONE);
            }
        }else{
            deadTimeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(deadTimeLayout, View.GONE);
        }
        focusImage.setImageURI(rankItem.getGiftInfo().getGiftLargePicURL());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The typeModel object itself is changed here, so every holder that shares it sees
                // the last tapped gift's id and picture.
                typeModel.setGiftId(rankItem.getGiftInfo().getGiftId());
                typeModel.setGiftPicUrl(rankItem.getGiftInfo().getGiftLargePicURL());
                // The changed model is passed as a parcelable extra under the key "rankTypeModel".
                AppNavigator.startActivityWithParcelable(manager.getContext(), RankListActivity.class, "rankTypeModel", typeModel);
            }
        });
    }

    // Clicks are handled by the item view listener set in setDatas
    @Override
    @Instrumented
    public void onClick(View v) {
        // super.onClick is not called, so the base class's click handling does not run for this
        // holder.
        VdsAgent.onClick(this, v);
    }
}
