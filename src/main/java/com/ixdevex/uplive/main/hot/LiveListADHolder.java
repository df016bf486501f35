/*
 * Binds an advert row's BannerModel to a cover image and a label, and opens that banner on a tap.
 * The click path records an analytics event first, then may stop at the login check, and jumps
 * only when the bound row still carries a BannerModel.
 */
package com.ixdevex.uplive.main.hot;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AnalyticsTracker;
import unnamed.BaseDialogView;
import unnamed.LoginChecker;

/**
 * An advert cell in the live list (item_main_live_list_ad): the row's banner image and label. A
 * tap opens what the banner points to, as a banner does. The secondary flag marks the second
 * advert slot, which reports its own click event.
 */
public class LiveListADHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    private SimpleDraweeView image;
    private TextView name;
    /**
     * Fixed at construction; it only chooses which click event name is reported.
     */
    private final boolean secondary;

    public LiveListADHolder(BaseDialogView manager, View itemView, boolean secondary) {
        super(manager, itemView);
        this.secondary = secondary;
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        image = (SimpleDraweeView) view.findViewById(R.id.ivLiveImage);
        name = (TextView) view.findViewById(R.id.txtADName);
        view.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model) {
        super.setDatas(model);
        // A missing banner, or one of another type, clears the image and the label, so a reused
        // cell does not keep the previous advert.
        BannerModel banner = model.getBannerModel() instanceof BannerModel ? (BannerModel) model.getBannerModel() : null;
        if (banner == null) {
            image.setImageURI("");
            name.setText("");
            return;
        }
        image.setImageURI(banner.getImages());
        name.setText(TextUtils.isEmpty(banner.getActiveLabel()) ? "" : banner.getActiveLabel());
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Recorded before the login check, so taps that the login check stops are counted too.
        AnalyticsTracker.trackRegionEvent(manager.getContext(), secondary ? "e_explore_ad2_click" : "e_explore_ad_click");
        if (LoginChecker.shouldInterceptLogin(manager.getContext())) {
            return;
        }
        // The type is checked again here because the row may hold no BannerModel, and then the tap
        // does nothing beyond the event.
        if (data != null && data.getBannerModel() instanceof BannerModel) {
            BannerModel.jumpByType(manager, (BannerModel) data.getBannerModel(), 0L, 0L);
        }
    }
}
