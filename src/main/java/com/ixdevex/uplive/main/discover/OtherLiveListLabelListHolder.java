/*
 * Supplies label chips from the model's LabelDetailInfo list and keeps the shared LabelFilter in
 * step with the chosen chip. A click writes the label, its type and its index into the filter and
 * sends message 10108 with the label. A chip counts as selected when both the filter's label and
 * its type match.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.List;

import unnamed.BaseDialogView;
import unnamed.LabelFilter;

public class OtherLiveListLabelListHolder extends BaseLiveListLabelListHolder<LabelDetailInfoOuterClass.LabelDetailInfo> {

    public OtherLiveListLabelListHolder(BaseDialogView manager, View itemView, LabelFilter positionHelper) {
        super(manager, itemView, positionHelper);
    }

    @Override
    public void onLabelClick(Object item) {
        if (item instanceof LabelDetailInfoOuterClass.LabelDetailInfo) {
            LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo = (LabelDetailInfoOuterClass.LabelDetailInfo) item;
            positionHelper.setLabel(labelDetailInfo.getLabel());
            positionHelper.setType(labelDetailInfo.getTypeValue());
            positionHelper.setCurrentIndex(positionHelper.getCurrentIndex());
            // indexOf gives -1 when the clicked label is not in the current labels list.
            positionHelper.setPosition(labels.indexOf(labelDetailInfo));
            manager.sendMessage(manager.obtainMessage(10108, item));
        }
    }

    @Override
    public List<LabelDetailInfoOuterClass.LabelDetailInfo> buildLabels(LiveListModel bean) {
        return bean.getLabelDetailInfoList();
    }

    @Override
    public String getLabelText(LabelDetailInfoOuterClass.LabelDetailInfo label) {
        // Type 0 and the two PK filter types show fixed strings; other labels show their own name.
        if (label.getTypeValue() == 0) {
            return manager.getString(R.string.album_name_all);
        } else if (label.getTypeValue() == LabelFilter.TYPE_PK_VIDEO) {
            return manager.getString(R.string.filter_pk_video);
        } else if (label.getTypeValue() == LabelFilter.TYPE_PK_VOICE) {
            return manager.getString(R.string.filter_pk_voice);
        }
        return label.getName();
    }

    @Override
    public boolean isLabelSelected(LabelDetailInfoOuterClass.LabelDetailInfo label) {
        // Both label and type must match, so two entries with the same label text but different
        // types are never both selected.
        return positionHelper.getLabel().equals(label.getLabel()) && positionHelper.getType() == label.getTypeValue();
    }
}
