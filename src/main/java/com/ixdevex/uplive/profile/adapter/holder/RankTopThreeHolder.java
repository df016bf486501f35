/*
 * Binds rows of a ranking that gives the first three positions medal backgrounds. It reuses the
 * base binding, then adds a background image and a note row. The note row appears only at position
 * 0 and shows extraText without its label. Every other position hides it.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseDialogView;
import unnamed.RankItem;

public class RankTopThreeHolder extends RankDefaultHolder {

    private ImageView bgImage;

    public RankTopThreeHolder(BaseDialogView manager, View convertView,RankTypeModel typeModel,String rankTime) {
        super(manager, convertView, typeModel, rankTime);
    }

    @Override
    public void initViews(View convertView) {
        super.initViews(convertView);
        // bgImage may be null if the layout has no ivBG; setDatas checks for this before using it.
        bgImage = (ImageView) convertView.findViewById(R.id.ivBG);
        initDeadTimeViews();
        // The deadline row gets a white background only when the rank type string equals
        // CONTRIBUTION's name.
        if(typeModel.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())){
            deadTimeLayout.setBackgroundResource(R.color.common_background_white);
        }
    }

    @Override
    public void setDatas(@NonNull RankItem rankItem, int position) {
        super.setDatas(rankItem,position);
        // With no bgImage this whole block is skipped, including hiding deadTimeLayout at other
        // positions.
        if(bgImage != null){
            if(position == 0){
                bgImage.setImageResource(R.mipmap.rank_star_first_photo);
                // Only the first row shows the note view. Rows at other positions hide
                // deadTimeLayout.
                showNoteView();
            } else {
                deadTimeLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(deadTimeLayout, View.GONE);
            }
            // Positions 1 and 2 get the second and third medal images; from position 3 on, bgImage
            // keeps whatever image it had before.
            if(position == 1){
                bgImage.setImageResource(R.mipmap.rank_star_second_photo);
            }
            if(position == 2){
                bgImage.setImageResource(R.mipmap.rank_star_third_photo);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
    }

    public void showNoteView() {
        // When the note is shown, the label view is hidden, so only extraText appears; an empty
        // extraText hides the whole row.
        if (!TextUtils.isEmpty(extraText)) {
            deadTimeLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(deadTimeLayout, View.VISIBLE);
            deadTimeLabelView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(deadTimeLabelView, View.GONE);
            deadTimeView.setText(extraText);
        } else {
            deadTimeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(deadTimeLayout, View.GONE);
        }
    }
}
