package com.ixdevex.uplive.main.social;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.main.hot.LiveListHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AuthBadge;
import unnamed.BaseDialogView;
import unnamed.CountryUtils;
import unnamed.GenderUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveSocialDecorator;
import unnamed.Logger2;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0016\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0016\u001a\u00020\u0015\u0012\u0006\u0010\u0017\u001a\u00020\u0007\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\n\u001a\u00020\t2\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ\u000f\u0010\f\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0010\u001a\u00020\t2\u0006\u0010\u000f\u001a\u00020\u000eH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001f\u0010\u0013\u001a\u00020\t2\u0006\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014\u00a8\u0006\u001a", d2 = {"Lcom/ixdevex/uplive/main/social/LiveListSocialHolder;", "Lcom/ixdevex/uplive/main/hot/LiveListHolder;", "", "name", "", "m", "(Ljava/lang/String;)I", "Landroid/view/View;", "view", "Lid4;", "initView", "(Landroid/view/View;)V", "C", "()V", "Lcom/ixdevex/uplive/model/db/LiveListModel;", "model", "g0", "(Lcom/ixdevex/uplive/model/db/LiveListModel;)V", "position", "H", "(Lcom/ixdevex/uplive/model/db/LiveListModel;I)V", "Lkh;", "manager", "itemView", "<init>", "(Lkh;Landroid/view/View;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public class LiveListSocialHolder extends LiveListHolder {
    private final int getMipmapId(String str) {
        try {
            Resources resources = this.manager.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(this.manager.getContext(), "manager.getContext()");
            return resources.getIdentifier(str, "mipmap", this.manager.getContext().getPackageName());
        } catch (Exception e) {
            Logger2.error(e);
            return 0;
        }
    }

    @Override
    public void C() {
        setAuthBadge(new AuthBadge(this.itemView));
    }

    public LiveListSocialHolder(@NotNull BaseDialogView baseDialogView, @NotNull View view) {
        super(baseDialogView, view, "", null);
        Intrinsics.checkNotNullParameter(baseDialogView, "manager");
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public void H(@NotNull LiveListModel liveListModel, int i) {
        Intrinsics.checkNotNullParameter(liveListModel, "model");
        TextView countryView = getCountryView();
        if (countryView != null) {
            countryView.setTag(liveListModel);
        }
        if (CountryUtils.isRestrictedRegion()) {
            TextView countryView2 = getCountryView();
            if (countryView2 != null) {
                countryView2.setVisibility(8);
                VdsAgent.onSetViewVisibility(countryView2, 8);
            }
        } else {
            TextView countryView3 = getCountryView();
            if (countryView3 != null) {
                countryView3.setText(GenderUtil.formatLocation(this.manager.getContext(), "", liveListModel.getCountryCode()));
            }
            TextView countryView4 = getCountryView();
            if (countryView4 != null) {
                countryView4.setVisibility(0);
                VdsAgent.onSetViewVisibility(countryView4, 0);
            }
        }
    }

    @Override
    public void setDatas(@NotNull LiveListModel liveListModel) {
        Intrinsics.checkNotNullParameter(liveListModel, "model");
        liveListModel.parseChatAndLiveRoomJsonInfo();
        super.setDatas(liveListModel);
    }

    @Override
    public void initView(@Nullable View view) {
        super.initView(view);
        setDecorator(new LiveSocialDecorator());
        LiveSocialDecorator decorator = getDecorator();
        if (decorator != null) {
            decorator.decorate(this.itemView);
        }
    }
}
