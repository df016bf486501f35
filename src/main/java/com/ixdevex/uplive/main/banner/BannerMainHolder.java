/*
 * Hosts an auto-playing BannerLayout carousel fed either from a LiveListModel's banners or from a
 * VideoInfoModel's banner infos. The constructor sizes the carousel from the screen width, sets
 * the layout direction and may show the divider. The data setters build the carousel on the first
 * non-empty list and update it afterwards. Taps return through click, which records an analytics
 * event, passes a login check and then dispatches on the banner type. onResume and onStop start
 * and stop auto-play.
 */
package com.ixdevex.uplive.main.banner;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.video.model.VideoInfoModel;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.EventPoster;
import unnamed.GenderUtil;
import unnamed.Logger2;
import unnamed.LoginChecker;
import unnamed.MainTabEvent;

public class BannerMainHolder extends RecyclerHolder<LiveListModel> implements BannerLayout.OnBannerClickListener, RecyclerAdapter.OnStateUpdateListener {

    /**
     * Design size of a banner image; the height is derived as width * 260 / 750.
     */
    private final static int DESIGN_WIDTH = 750;
    private final static int DESIGN_HEIGHT = 260;

    private BannerLayout bannerLayout;

    public BannerMainHolder(BaseDialogView manager, View itemView, boolean hasDivider, String bannerModule) {
        super(manager, itemView);

        initBanner(itemView, hasDivider, bannerModule);
    }

    private boolean isAvailable(String module) {
        return true;
    }

    /**
     * getLayoutDirection only exists from API 17, so older devices are always treated as
     * left-to-right.
     */
    private boolean isRtl() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && manager.getContext().getResources()
                .getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Type 0 opens a profile when the jump value is all digits and otherwise treats it as a web
     * URL. Types 1 and 2 both send an ACTION_VIEW intent for the URI. Type 3 opens TopicActivity
     * with a topic built from a numeric id and ignores non-numeric values. Type 4 returns to
     * MainActivity and posts a MainTabEvent. Other types do nothing. An empty jump value stops
     * types 0 to 3. Any exception, such as no activity for the intent or an id too large for a
     * long, is logged.
     */
    private void handleJump(BannerModel model) {
        try {
            String jumpAddress = model.getJump();
            if (model.getType() == 0) {                 //0：个人主页
                if (TextUtils.isEmpty(jumpAddress)) {
                    return;
                }

                if (TextUtils.isDigitsOnly(jumpAddress)) {
                    AppNavigator.openProfile(manager.getContext(), Long.parseLong(jumpAddress));
                } else {
                    AppNavigator.openWebUrl(manager.getContext(), jumpAddress);
                }

            } else if (model.getType() == 1) {         //1：外部链接
                if (TextUtils.isEmpty(jumpAddress)) {
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(jumpAddress));
                manager.getContext().startActivity(intent);
            } else if (model.getType() == 2) {
                if (TextUtils.isEmpty(jumpAddress)) {
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(jumpAddress));
                manager.getContext().startActivity(intent);
            } else if (model.getType() == 3) {           //3:话题
                if (TextUtils.isEmpty(jumpAddress)) {
                    return;
                }

                if (TextUtils.isDigitsOnly(jumpAddress)) {
                    DynamicTopicOuterClass.DynamicTopic topic = DynamicTopicOuterClass.DynamicTopic.newBuilder()
                            .setTopicId(Long.parseLong(jumpAddress)).build();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topic", topic);
                    AppNavigator.startActivityWithBundle(manager.getContext(), TopicActivity.class, bundle);
                }
            } else if (model.getType() == 4) {
                Intent intent = new Intent(manager.getContext(), MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity forward by finishing the activities
                // above it. The posted MainTabEvent is then left for that screen's subscribers.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                manager.getContext().startActivity(intent);
                EventPoster.post(new MainTabEvent(1, 12));
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public void click(BannerLayout.Banner data) {
        // Positions are zero-based, so the first banner is reported as banner1, and a null banner
        // is also reported as banner1. The event is sent before the login check, so taps from
        // users who are not logged in are counted too.
        String eventId = data == null ? "banner1" : "banner" + (data.getPosition() + 1);
        AnalyticsTracker.trackEventWithParam("e_explore_banner_click", eventId);

        // When the checker intercepts, the tap ends here with no navigation.
        if (LoginChecker.shouldInterceptLogin(manager.getContext())) {
            return;
        }

        // A null banner or a null model ends the tap without any navigation.
        if (data == null || data.getBannerModel() == null || !(data.getBannerModel() instanceof BannerModel)) {
            return;
        }

        BannerModel model = data.getBannerModel();
        handleJump(model);

    }

    public void initBanner(View itemView, boolean hasDivider, String bannerModule) {
        bannerLayout = itemView.findViewById(R.id.bannerLayout);

        // The carousel spans the full screen width, while each image is inset by sixteen_dp on
        // both sides and its height follows the 750:260 ratio. A 1080 px screen with 48 px insets
        // gives images 984 wide and 341 high.
        int viewWidth = GenderUtil.getScreenWidth(manager.getContext());
        int viewHeight = (viewWidth - manager.getDimenForPixSize(R.dimen.sixteen_dp) * 2) * DESIGN_HEIGHT / DESIGN_WIDTH;

        bannerLayout.setImageWidth(viewWidth - manager.getDimenForPixSize(R.dimen.sixteen_dp) * 2);
        bannerLayout.setBannerHeight(viewHeight);
        bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(viewWidth, viewHeight));

        bannerLayout.setOnBannerClickListener(this);

        bannerLayout.setRTL(isRtl());

        // The divider is only made visible here, either when the caller asks for it or when the
        // module is the follow-tab click event. Otherwise it keeps the visibility set in its
        // layout.
        if (hasDivider
                || (!TextUtils.isEmpty(bannerModule) && bannerModule.equals("e_explore_follow_click"))) {
            View line = itemView.findViewById(R.id.divider);
            line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(line, View.VISIBLE);
        }
    }

    @Override
    public void setDatas(LiveListModel data) {
        if (data == null || AppUtil.isListEmpty(data.getBannerModels())) {
            return;
        }

        try {
            // A layout that already has children holds built banners, so it is updated in place.
            // An empty layout is filled and built once. Null or empty data leaves the current
            // banners untouched.
            if (bannerLayout.getChildCount() > 0) {
                bannerLayout.update(data.getBannerModels());
            } else {
                bannerLayout.addBanner(data.getBannerModels()).build();
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Same build-or-update path as setDatas, using the video screen's banner list.
     */
    public void setVideoBanners(VideoInfoModel model) {
        if (model == null || AppUtil.isListEmpty(model.getBannerInfos())) {
            return;
        }

        try {
            if (bannerLayout.getChildCount() > 0) {
                bannerLayout.update(model.getBannerInfos());
            } else {
                bannerLayout.addBanner(model.getBannerInfos()).build();
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Owners can call resumeBanner and pauseBanner directly, and onResume and onStop route to
     * them.
     */
    public void resumeBanner() {
        if (bannerLayout != null) {
            bannerLayout.startAutoPlay();
        }
    }

    public void pauseBanner() {
        if (bannerLayout != null) {
            bannerLayout.stopAutoPlay();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Recomputes the sizes from initBanner for the new screen width, then asks the layout to
        // reapply its children's layout params.
        int viewWidth = GenderUtil.getScreenWidth(manager.getContext());
        int viewHeight = (viewWidth - manager.getDimenForPixSize(R.dimen.sixteen_dp) * 2) * DESIGN_HEIGHT / DESIGN_WIDTH;

        bannerLayout.setImageWidth(viewWidth - manager.getDimenForPixSize(R.dimen.sixteen_dp) * 2);
        bannerLayout.setBannerHeight(viewHeight);
        bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(viewWidth, viewHeight));
        bannerLayout.resetLayoutParams();
    }

    @Override
    public void onResume() {
        resumeBanner();
    }

    @Override
    public void onStop() {
        pauseBanner();
    }
}
