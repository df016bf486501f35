/*
 * Shows a banner row in the video list. The constructor sizes the BannerLayout from the screen
 * width and registers this holder as its click listener. setDatas fills or refreshes the banners
 * from VideoInfoModel, and click routes a tapped banner through handleBannerJump by banner type.
 * onResume and onStop start and stop auto-play, and onConfigurationChanged repeats the sizing so
 * the banner keeps its 730:150 ratio when the width changes.
 */
package com.ixdevex.uplive.video.videolist;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.banner.BannerZoneActivity;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.video.model.VideoInfoModel;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AnalyticsTracker;
import unnamed.StringFormatUtils;
import unnamed.Logger2;
import unnamed.AppNavigator;
import unnamed.GenderUtil;
import unnamed.BaseDialogView;
import unnamed.AppUtil;
import unnamed.ActivityLauncher;

public class BannerVideoHolder  extends RecyclerHolder<VideoInfoModel> implements View.OnClickListener, BannerLayout.OnBannerClickListener, RecyclerAdapter.OnStateUpdateListener {

    /**
     * Set in initBanner from the constructor; only the auto-play methods check it for null.
     */
    private BannerLayout bannerLayout;

    // banner aspect ratio (width : height)
    private static final int BASE_WIDTH = 730;
    private static final int BASE_HEIGHT = 150;

    /**
     * showIntellF decides whether the title header is set up; key only matters when it is false.
     */
    public BannerVideoHolder(BaseDialogView manager, View itemView, boolean showIntellF, String key) {
        super(manager, itemView);
        initBanner(itemView, showIntellF, key);
    }

    private void setupHeader(View view) {
        view.findViewById(R.id.layoutMore).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(StringFormatUtils.format(
                manager.getString(R.string.activity_title),
                manager.getString(R.string.app_name_short)
        ));
    }

    /**
     * getLayoutDirection exists only from API 17, so older devices short-circuit to false and get
     * a left-to-right banner.
     */
    private boolean isRtlLayout() {
        return Build.VERSION.SDK_INT >= 17 && manager.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private boolean isAllowed(String key) {
        return true;
    }

    /**
     * Any exception inside, such as a digit string too long for Long.parseLong or an intent no
     * activity handles, is caught and logged instead of reaching the click handler.
     */
    private void handleBannerJump(final BannerModel item) {
        try {
            String jump = item.getJump();
            if (TextUtils.isEmpty(jump)) return;
            // Type 0 treats an all-digit jump as a user id, so "12345" opens profile 12345, while
            // any other text opens as a web page.
            if (item.getType() == 0) {
                if (TextUtils.isDigitsOnly(jump)) {
                    AppNavigator.openProfile(manager.getContext(), Long.parseLong(jump));
                } else {
                    AppNavigator.openWebUrl(manager.getContext(), jump);
                }
            } else if (item.getType() == 1) {
                // Types 1 and 2 both pass the jump to the system as an ACTION_VIEW URI, so
                // whichever installed app handles it opens it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(jump));
                manager.getContext().startActivity(intent);
            } else if (item.getType() == 2) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(jump));
                manager.getContext().startActivity(intent);
            } else if (item.getType() == 3) {
                // Type 3 needs a numeric topic id; a non-numeric jump, or any type other than 0 to
                // 3, does nothing.
                if (TextUtils.isDigitsOnly(jump)) {
                    // Only the id is set on the topic, which reaches TopicActivity as a
                    // serializable extra under "topic".
                    DynamicTopicOuterClass.DynamicTopic topic = DynamicTopicOuterClass.DynamicTopic.newBuilder()
                            .setTopicId(Long.parseLong(jump))
                            .build();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topic", topic);
                    AppNavigator.startActivityWithBundle(manager.getContext(), TopicActivity.class, bundle);
                }
            }
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

    @Override
    public void click(BannerLayout.Banner model) {
        // Tracking runs before the null check, so a null banner still counts as banner1; positions
        // are zero-based, so position 2 logs as banner3.
        AnalyticsTracker.trackEventWithParam("e_explore_banner_click", model == null ? "banner1" : "banner" + (model.getPosition() + 1));
        if (model == null|| model.getBannerModel() == null) return;
        if (model.getBannerModel() instanceof BannerModel && !TextUtils.isEmpty(model.getBannerModel().getJump())) {
            handleBannerJump(model.getBannerModel());
        }
    }

    public void initBanner(View view, boolean show, String key) {
        bannerLayout = view.findViewById(R.id.bannerLayout);
        int screenWidth = GenderUtil.getScreenWidth(manager.getContext());
        // Height keeps the 730:150 ratio of the image width; a 1080 px screen with thirty_dp at 90
        // px gives (1080 - 90) * 150 / 730 = 203 px after integer division.
        int bannerHeight = (screenWidth - manager.getDimenForPixSize(R.dimen.thirty_dp)) * BASE_HEIGHT / BASE_WIDTH;
        bannerLayout.setImageWidth(screenWidth - manager.getDimenForPixSize(R.dimen.thirty_dp));
        bannerLayout.setBannerHeight(bannerHeight);
        // The layout width subtracts only five_dp while the image width subtracts thirty_dp, so
        // the layout is wider than each image.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(screenWidth - manager.getContext().getResources().getDimensionPixelSize(R.dimen.five_dp), bannerHeight);
        bannerLayout.setLayoutParams(params);
        bannerLayout.setOnBannerClickListener(this);
        bannerLayout.setRTL(isRtlLayout());
        if (show) {
            setupHeader(view);
        } else if (!TextUtils.isEmpty(key) && key.equals("e_explore_follow_click")) {
            View divider = view.findViewById(R.id.divider);
            divider.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(divider, View.VISIBLE);
        }
    }

    @Override
    public void setDatas(VideoInfoModel data) {
        // A null model or empty banner list leaves the banners already shown in place.
        if (data != null && !AppUtil.isListEmpty(data.getBannerInfos())) {
            try {
                // Child views mean banners were built earlier, so they are updated in place
                // instead of being added a second time.
                if (bannerLayout.getChildCount() > 0) {
                    bannerLayout.update(data.getBannerInfos());
                } else {
                    bannerLayout.addBanner(data.getBannerInfos()).build();
                }
            } catch (Exception ex) {
                Logger2.logException(ex);
            }
        }
    }

    public void startAutoPlay() {
        if (bannerLayout != null) {
            bannerLayout.startAutoPlay();
        }
    }
    public void stopAutoPlay() {
        if (bannerLayout != null) {
            bannerLayout.stopAutoPlay();
        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.layoutMore) {
            AnalyticsTracker.onEvent("e_explore_new_activity_click");
            ActivityLauncher.start(manager.getContext(), BannerZoneActivity.class);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A width change invalidates the sizes set in initBanner, so the same computation is
        // repeated before resetLayoutParams applies it.
        int screenWidth = GenderUtil.getScreenWidth(manager.getContext());
        int bannerHeight = (screenWidth - manager.getDimenForPixSize(R.dimen.thirty_dp)) * BASE_HEIGHT / BASE_WIDTH;
        bannerLayout.setImageWidth(screenWidth - manager.getDimenForPixSize(R.dimen.thirty_dp));
        bannerLayout.setBannerHeight(bannerHeight);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(screenWidth - manager.getContext().getResources().getDimensionPixelSize(R.dimen.five_dp), bannerHeight);
        bannerLayout.setLayoutParams(params);
        bannerLayout.resetLayoutParams();
    }

    @Override
    public void onResume() {
        startAutoPlay();
    }

    @Override
    public void onStop() {
        stopAutoPlay();
    }
}
