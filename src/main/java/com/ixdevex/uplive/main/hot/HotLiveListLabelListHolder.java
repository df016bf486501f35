package com.ixdevex.uplive.main.hot;

import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.main.discover.OtherLiveListLabelListHolder;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import unnamed.BaseDialogView;
import unnamed.LabelFilter;

/**
 * Filter chips above the hot live list (item_other_hot_label_list). They behave as the other
 * lists' chips; only the "all" chip reads as the hot list's title.
 */
public class HotLiveListLabelListHolder extends OtherLiveListLabelListHolder {

    public HotLiveListLabelListHolder(BaseDialogView manager, View itemView, LabelFilter positionHelper) {
        super(manager, itemView, positionHelper);
    }

    @Override
    public String getLabelText(LabelDetailInfoOuterClass.LabelDetailInfo label) {
        if (label.getTypeValue() == 0) {
            return manager.getString(R.string.main_title_hot);
        }
        return super.getLabelText(label);
    }
}
