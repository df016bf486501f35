package com.ixdevex.uplive.main.game;

import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.main.discover.OtherLiveListLabelListHolder;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import unnamed.BaseDialogView;
import unnamed.LabelFilter;

/**
 * Filter chips above a game live list (item_other_label_list). They behave as the other lists'
 * chips; only the "all" chip reads as the game list's title.
 */
public class GameLiveListLabelListHolder extends OtherLiveListLabelListHolder {

    public GameLiveListLabelListHolder(BaseDialogView manager, View itemView, LabelFilter positionHelper) {
        super(manager, itemView, positionHelper);
    }

    @Override
    public String getLabelText(LabelDetailInfoOuterClass.LabelDetailInfo label) {
        if (label.getTypeValue() == 0) {
            return manager.getString(R.string.game);
        }
        return super.getLabelText(label);
    }
}
