package com.ixdevex.uplive.main.social;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;
import unnamed.DebugFlags;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u000e\u001a\u00020\r\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bR\u0018\u0010\f\u001a\u0004\u0018\u00010\t8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000b\u00a8\u0006\u0013", d2 = {"Lcom/ixdevex/uplive/main/social/LiveListSocialNeabyItemHolder;", "Lcom/ixdevex/uplive/main/social/LiveListSocialHolder;", "Lcom/ixdevex/uplive/model/db/LiveListModel;", "model", "", "position", "Lid4;", "H", "(Lcom/ixdevex/uplive/model/db/LiveListModel;I)V", "Landroid/widget/TextView;", "A", "Landroid/widget/TextView;", "txtDistance", "Lkh;", "manager", "Landroid/view/View;", "itemView", "<init>", "(Lkh;Landroid/view/View;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class LiveListSocialNeabyItemHolder extends LiveListSocialHolder {
    private TextView distanceView;

    public LiveListSocialNeabyItemHolder(@NotNull BaseDialogView baseDialogView, @NotNull View view) {
        super(baseDialogView, view);
        Intrinsics.checkNotNullParameter(baseDialogView, "manager");
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.distanceView = (TextView) view.findViewById(R.id.txtDistance);
        setCountryView((TextView) view.findViewById(R.id.txtLocation));
    }

    @Override
    public void H(@NotNull LiveListModel liveListModel, int i) {
        Intrinsics.checkNotNullParameter(liveListModel, "model");
        TextView otherView = getTxtLabel();
        if ((otherView == null || otherView.getVisibility() != 0) && !TextUtils.isEmpty(liveListModel.getDistance())) {
            if (DebugFlags.isDomino()) {
                TextView textView = this.distanceView;
                if (textView != null) {
                    textView.setText(liveListModel.getDistance());
                }
                TextView textView2 = this.distanceView;
                if (textView2 != null) {
                    textView2.setVisibility(0);
                    VdsAgent.onSetViewVisibility(textView2, 0);
                }
            } else {
                TextView labelView = getCountryView();
                if (labelView != null) {
                    labelView.setText(liveListModel.getDistance());
                }
                TextView labelView2 = getCountryView();
                if (labelView2 != null) {
                    labelView2.setVisibility(0);
                    VdsAgent.onSetViewVisibility(labelView2, 0);
                }
            }
        } else if (DebugFlags.isDomino()) {
            TextView textView3 = this.distanceView;
            if (textView3 != null) {
                textView3.setText("");
            }
            TextView textView4 = this.distanceView;
            if (textView4 != null) {
                textView4.setVisibility(8);
                VdsAgent.onSetViewVisibility(textView4, 8);
            }
        } else {
            TextView labelView3 = getCountryView();
            if (labelView3 != null) {
                labelView3.setText("");
            }
            TextView labelView4 = getCountryView();
            if (labelView4 != null) {
                labelView4.setVisibility(8);
                VdsAgent.onSetViewVisibility(labelView4, 8);
            }
        }
    }
}
