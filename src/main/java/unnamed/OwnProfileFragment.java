/*
 * Builds and drives the signed-in user's own profile screen. It inflates one layout, looks up its
 * views and fills them from UserSession, UserSettings and ProfileModel values. initViews applies
 * feature switches and registers this holder as the click listener for most entries, and
 * onViewClicked dispatches on the view id to open activities or web pages. Slow reads, such as
 * footprint counts and badge text, run through TaskExecutor in the background and hand their
 * results back to the UI thread. Shared state lives outside the class in FlagHelper (wallet mode),
 * HomeTabController.initialized (fans-group point) and ActivityStack.bindTipClosed (bind tip). The
 * view fields are assigned only in initViews, so every refresh method depends on initViews having
 * run first.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.event.ProfileBadgeEvent;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.checkin.CheckinActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.guardian.list.GuardianListActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.PkResourceModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.autoresponse.AutoResponseActivity;
import com.ixdevex.uplive.profile.fansgroup.FansGroupListActivity;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.FansActivity;
import com.ixdevex.uplive.profile.ui.FocusActivity;
import com.ixdevex.uplive.profile.ui.GradeActivity;
import com.ixdevex.uplive.profile.ui.PkRankHistoryActivity;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.profile.ui.UNoEditActivity;
import com.ixdevex.uplive.profile.ui.UserVisitorActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.profile.ui.WatchHistoryActivity;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.qrcode.ui.QRCodeActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.AvatarFrameUtils;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Uses host, rootView and context from BaseViewHolder. All click handling for the entries set up
 * in initViews arrives in onViewClicked.
 */
public class OwnProfileFragment extends BaseViewHolder {
    private View focusLayout;
    private View fansLayout;
    private View feedLayout;
    private View settingsLayout;
    private View feedbackLayout;
    private View uDiamondLayout;
    private RelativeLayout gradeLayout;
    private RelativeLayout vipGradeLayout;
    private LinearLayout contributionLayout;
    private RelativeLayout familyMineLayout; //我的家族栏目
    private View taskCenterLayout;
    private View imLayout;
    private RelativeLayout liveLayout;
    private View scrollToolBarLayout;
    private RelativeLayout watchHistoryLayout;
    private RelativeLayout giftoLayout;
    private RelativeLayout guardianLayout;
    private RelativeLayout ferrariLayout;
    private RelativeLayout checkinLayout;
    private View meritoriousLayout;
    private RelativeLayout contactUsLayout;
    private View footPrintLayout;
    private TextView footPrintText;
    private View footPrintPoint;
    private View memberLayout;
    private ImageView newMemberImage;
    private RelativeLayout homePageLayout;
    private LinearLayout pkHistoryLayout;
    private View competitionLayout;
    private View userInfoLayout;
    private View fansGroupLayout;
    private View beanRewardLayout;
    private ImageView beanRewardNewImage;
    private View fansGroupPoint;
    private TextView focusText;
    private TextView fansText;
    private TextView feedText;
    private TextView diamondText;
    private TextView diamondCountText;
    private TextView diamondLabelText;
    private TextView beansText;
    private View walletLayout;
    private View diamondDivider;
    private TextView bindAccountText;
    private TextView homePageText;
    private TextView pkStarCountText;
    private View autoReplyNewFlag;
    private ImageView myFamilyNewImage; //我的家族 new
    private TextView badgeText;
    private View feedUnReviewFlag;
    private SimpleDraweeView pkHistoryLevelImage;
    private GradeHolder gradeHolder;
    private VipGradeTagView vipGradeTag;
    private RankItemView2 rankItem1;
    private RankItemView2 rankItem2;
    private RankItemView2 rankItem3;
    private ProfileInfoView profileInfoView;
    /**
     * Passed unchanged to FansActivity and FocusActivity, and holds only hasToolBar=true from
     * initArguments.
     */
    private Bundle extras;
    private MemberManager memberManager;
    private View qrCodeButton;
    private View bindMobileLayout;
    private View firstRechargeLayout;
    private ImageView bindMobileImage;
    private View autoResponseLayout;
    private View helpCenterLayout;
    private View rechargeLayout;
    private View addFriendLayout; //增加好友栏目
    private View gradeProgressLayout; //升级进度栏目
    private ProgressBar gradeProgress;
    private TextView gradeLevelText;
    private TextView nextLevelText;
    private TextView gradeLevelDescText;
    private View upNumLayout;
    private SimpleDraweeView coinImage;
    private SimpleDraweeView beanImage;
    private SimpleDraweeView beanAnimImage;
    private View dividerView;
    private View elfImage;
    private View taskNewFlag;
    private View youthModeLayout;
    /**
     * Only the first updateFansGroupPoint call compares today's date with the stored show time.
     * Later calls follow HomeTabController.initialized alone.
     */
    private boolean isFirstShow = true;
    /**
     * Once true, later up-number clicks skip LoginChecker.checkAndIntercept and run the code check
     * inline. It is set on the first click whichever way that click went.
     */
    private boolean upNumChecked = false;
    /**
     * Same once-only pattern as upNumChecked, applied to the QR code button.
     */
    private boolean qrCodeChecked = false;
    /**
     * -1 means no level has been supplied yet. updateManorLevel then shows an empty level text
     * instead of "LV.-1".
     */
    public int manorLevel = -1;

    /**
     * Inflates the own-profile layout before building the extras bundle. The view lookups in
     * initViews read from the rootView this inflation produces.
     */
    public OwnProfileFragment(@NonNull BaseDialogView view, @NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(view, layoutInflater, viewGroup);

        inflateView(R.layout.fragment_profile_own, layoutInflater, viewGroup);
        initArguments();
    }

    private void initArguments() {
        extras = new Bundle();
        extras.putBoolean("hasToolBar", true);
    }

    /**
     * Creates ProfileInfoView lazily, so repeated calls reuse one instance bound to rootView. The
     * diamond text and scrolling tool bar are made visible on every call.
     */
    private void showProfileInfo() {
        if (profileInfoView == null) {
            profileInfoView = new ProfileInfoView(host);
            profileInfoView.initViews(rootView);
        }
        diamondText.setVisibility(View.VISIBLE);
        scrollToolBarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty string hides the badge; any other text shows it. The text is assigned in
     * both cases, so a hidden badge also holds no stale text.
     */
    private void setBadge(String s) {
        badgeText.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        badgeText.setText(s);
    }

    /**
     * A positive unread count shows the point; zero or a negative value hides it.
     */
    private void setFootPrintPointVisible(long j) {
        footPrintPoint.setVisibility(j > 0L ? View.VISIBLE : View.GONE);
    }

    /**
     * Same rule as setFootPrintPointVisible. It is reached through updateFootPrintPointLater from
     * the tail of refreshProfile.
     */
    private void refreshFootPrintPoint(long j) {
        footPrintPoint.setVisibility(j > 0L ? View.VISIBLE : View.GONE);
    }

    /**
     * A positive count is shown as its digits, for example 7 gives "7". Zero or negative clears
     * the text instead of showing "0".
     */
    private void setFootPrintCount(long j) {
        footPrintText.setText(j > 0L ? String.valueOf(j) : "");
    }

    /**
     * Runs on a background thread from scheduleFootPrintCount. It reads the count there and posts
     * the text update through host only while the host activity is not finishing. Any exception
     * from the read is logged as a warning and the text is left as it was.
     */
    private void loadFootPrintCount() {
        try {
            long footPrintCount = DeviceUtils.getFootPrintCount();
            if (host != null && host.getContext() != null && !host.getContext().isFinishing()) {
                host.post(()-> {
                    setFootPrintCount(footPrintCount);
                });
            }
        } catch (Exception e) {
            Logger2.warn(e.toString());
        }
    }

    /**
     * Runs on a background thread from refreshBadge. The badge text is read with the host context,
     * then setBadge is posted through host only when the badge view exists and the activity is not
     * finishing. Failures are logged and the badge keeps its last value.
     */
    private void loadBadgeText() {
        try {
            String s = DeviceUtils.getBadgeText(host.getContext());
            if (badgeText != null && host != null && host.getContext() != null && !host.getContext().isFinishing()) {
                host.post(()-> {
                    setBadge(s);
                });
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Called from a background task in refreshProfile. The unread count is read on that thread,
     * and only the visibility change is handed to runOnUi, because views must be touched on the UI
     * thread.
     */
    private void updateFootPrintPoint() {
        long footPrintCount = DeviceUtils.getFootPrintUnread();

        TaskExecutor.getInstance().runOnUi(()-> {
            setFootPrintPointVisible(footPrintCount);
        });
    }

    /**
     * Same read-then-runOnUi split as updateFootPrintPoint. It is used by the part of
     * refreshProfile that runs after the try block.
     */
    private void updateFootPrintPointLater() {
        long footPrintCount = DeviceUtils.getFootPrintUnread();
        TaskExecutor.getInstance().runOnUi(()-> {
            refreshFootPrintPoint(footPrintCount);
        });
    }


    /**
     * Switches between two displays on UserSession.isManorNew for the current user. When it is
     * false, the manor icon shows and the level text is hidden. When it is true, the icon is
     * hidden and the level text shows: empty while manorLevel is still -1, otherwise "LV." plus
     * the level through setManorLevel, for example 4 gives "LV.4".
     */
    private void updateManorLevel() {
        if (!UserSession.isManorNew(UserSession.getUserId())) {
            rootView.findViewById(R.id.ivManor).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.tvManorLevel).setVisibility(View.GONE);
            return;
        } else {
            rootView.findViewById(R.id.ivManor).setVisibility(View.GONE);
            TextView view = (TextView) rootView.findViewById(R.id.tvManorLevel);
            view.setVisibility(View.VISIBLE);
            if (manorLevel < 0) {
                view.setText("");
            } else {
                setManorLevel(manorLevel);
            }
        }

    }

    /**
     * Delegates the avatar identity status text entirely to AvatarFrameUtils, using the tvStatus
     * view.
     */
    private void updateIdentityStatus() {
        TextView textView = (TextView)rootView.findViewById(R.id.tvStatus);
        AvatarFrameUtils.INSTANCE.showAvatarIdentityStatus(textView);
    }

    /**
     * Does nothing unless UserSession.isMyPageEnabled, so the manor row keeps its layout
     * visibility otherwise. The row image uses the session game image URL when one is set and a
     * bundled resource when it is empty. A click calls UserSession.setGetManorNew for the current
     * user, re-runs updateManorLevel so the icon and level swap right away, then opens the farm
     * page in an auto-closing web view.
     */
    private void setupManor() {
        if (UserSession.isMyPageEnabled()) {
            rootView.findViewById(R.id.rlManor).setVisibility(View.VISIBLE);
            SimpleDraweeView view = (SimpleDraweeView) rootView.findViewById(R.id.sdvManor);
            if (TextUtils.isEmpty(UserSession.getGameImage())) {
                view.setImageURI("res:///2131624283");
            } else {
                view.setImageURI(Uri.parse(UserSession.getGameImage()));
            }
            rootView.findViewById(R.id.rlManor).setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View view) {
                    UserSession.setGetManorNew(UserSession.getUserId());
                    updateManorLevel();
                    AppNavigator.openWebViewAutoClose(host.getContext(), APIConfigs.getPpcFarmUrl());
                }
            });
            updateManorLevel();
        }
    }

    /**
     * Checked in priority order: a paid member (getMember() > 0) always gets the member icon.
     * Otherwise the "new" icon shows while memberManager reports something new, else the default
     * icon. memberManager must already exist, which is why initViews creates it before
     * updateVisibilities.
     */
    private void updateVipIcon(){
        if(UserSession.getMember() > 0){
            newMemberImage.setImageResource(R.mipmap.vip_member);
        }else{
            if(memberManager.hasNew()) {
                newMemberImage.setImageResource(R.mipmap.profile_new);
            }else{
                newMemberImage.setImageResource(R.mipmap.vip_member_default);
            }
        }

    }


    /**
     * Moves loadFootPrintCount off the UI thread. That method posts its own UI update.
     */
    private void scheduleFootPrintCount(){
        TaskExecutor.getInstance().runInBackground(()-> {
            loadFootPrintCount();
        });
    }

    /**
     * On the first call, today's date is formatted as yyyyMMdd and parsed to a long, which is
     * always eight digits. If the stored show time is smaller, for example 0 before any visit, the
     * point shows. The date string is kept in the view tag for the fans-group click to save, and
     * the shared HomeTabController.initialized flag is raised so later calls keep the point
     * visible. Every later call only mirrors that flag, which the fans-group click lowers again.
     */
    private void updateFansGroupPoint(){
        if(isFirstShow){
            isFirstShow = false;
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            String currentDate = format.format(new Date());
            long localDate = Long.parseLong(currentDate);
            if(UserSession.getProfileFansGroupShowTime() < localDate){
                fansGroupPoint.setVisibility(View.VISIBLE);
                fansGroupPoint.setTag(""+localDate);
                HomeTabController.initialized = true;
            }else if(HomeTabController.initialized) {
                fansGroupPoint.setVisibility(View.VISIBLE);
            }else{
                fansGroupPoint.setVisibility(View.GONE);
            }
        }else {
            if(HomeTabController.initialized) {
                fansGroupPoint.setVisibility(View.VISIBLE);
            }else{
                fansGroupPoint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The order matters. Views are looked up first, then feature switches are applied, then the
     * helpers gradeHolder, rank items and memberManager are built, then listeners are registered.
     * The final updateVisibilities call runs refreshProfile, which uses all of those fields.
     */
    @Override
    public void initViews() {
        //relation
        this.focusLayout = this.rootView.findViewById(R.id.layoutProfileFocus);
        this.fansLayout = this.rootView.findViewById(R.id.layoutProfileFans);
        this.feedLayout = this.rootView.findViewById(R.id.layoutProfileFeed);
        this.uDiamondLayout = this.rootView.findViewById(R.id.layoutProfileUDiamond);
        this.settingsLayout = this.rootView.findViewById(R.id.layoutProfileSettings);
        this.gradeLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutProfileGrade);
        this.vipGradeLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutProfileVIPGrade);
        this.contributionLayout = (LinearLayout) this.rootView.findViewById(R.id.layoutProfileContribution);
        this.familyMineLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutProfileFamilyMine);
        this.imLayout = this.rootView.findViewById(R.id.layoutProfileIM);
        this.taskCenterLayout = this.rootView.findViewById(R.id.layoutTaskCenter);
        this.liveLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutProfileLive);
        this.userInfoLayout = this.rootView.findViewById(R.id.layoutProfileUserInfo);
        this.scrollToolBarLayout = this.rootView.findViewById(R.id.layoutScrollToolBar);
        this.watchHistoryLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutWatchHistory);
        this.pkHistoryLayout = (LinearLayout) this.rootView.findViewById(R.id.layoutPkHistory);
        this.ferrariLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutProfileFerrari);
        this.checkinLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutProfileCheckin);
        this.meritoriousLayout = this.rootView.findViewById(R.id.layoutProfileMeritorious);
        this.contactUsLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutContactUs);
        this.memberLayout = this.rootView.findViewById(R.id.layoutProfileMember);
        this.newMemberImage = (ImageView) this.rootView.findViewById(R.id.imgNewMember);
        this.homePageLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutHomePage);
        this.homePageText = (TextView) this.rootView.findViewById(R.id.txtHomePage);
        this.footPrintLayout = this.rootView.findViewById(R.id.layoutProfileFootPrint);
        this.footPrintText = (TextView) this.rootView.findViewById(R.id.txtFootPrint);
        this.footPrintPoint = this.rootView.findViewById(R.id.vFootPrintPoint);
        this.firstRechargeLayout = this.rootView.findViewById(R.id.layoutFirstRecharge);
        this.pkStarCountText = (TextView) this.rootView.findViewById(R.id.tvPKStarCount);
        this.coinImage = (SimpleDraweeView) this.rootView.findViewById(R.id.sdCoin);
        this.beanImage = (SimpleDraweeView) this.rootView.findViewById(R.id.sdBean);
        this.beanAnimImage = (SimpleDraweeView) this.rootView.findViewById(R.id.sdBeanAni);
        this.elfImage = this.rootView.findViewById(R.id.ivElf);
        this.taskNewFlag = this.rootView.findViewById(R.id.ivTaskNewFlag);
        this.feedbackLayout = this.rootView.findViewById(R.id.feedbackRL);
        // The tag records whether the task entry was new when the screen was built. The
        // task-center click clears the session flag only when this tag is Boolean.TRUE.
        if (UserSession.isTaskNew()) {
            this.taskNewFlag.setTag(Boolean.TRUE);
            this.taskNewFlag.setVisibility(View.VISIBLE);
        } else {
            this.taskNewFlag.setTag(Boolean.FALSE);
            this.taskNewFlag.setVisibility(View.GONE);
        }

        // Each image gets a Fresco controller with auto-play, so animated resources start on their
        // own. The first two load bundled resources by id and the third loads a remote animated
        // image.
        coinImage.setController(Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri("res:///2131624075").build());
        beanImage.setController(Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri("res:///2131625605").build());
        beanAnimImage.setController(Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri("https://cdn.example/background/android/coin_up_down.webp").build());
        // Shown when either normal PK or voice PK is enabled. Otherwise the layout's own
        // visibility stays, which the pkDivider check further down relies on.
        if(UserSession.isPkShow() || UserSession.isVoicePkShow()){
            this.pkHistoryLayout.setVisibility(View.VISIBLE);
        }
        // The youth-mode limit hides the guardian entry here. updateVisibilities re-evaluates it
        // in both directions on every call.
        UserSession.refreshGuardianConfigs();
        this.guardianLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutProfileGuardian);
        if (UserSession.isYouthLimitedFor(""))
            this.guardianLayout.setVisibility(View.GONE);
        this.competitionLayout = this.rootView.findViewById(R.id.layoutProfileCompetition);
        if(UserSession.isCompetitionEnabled()){
            this.competitionLayout.setVisibility(View.VISIBLE);
        }
        this.giftoLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutGifto);
        this.qrCodeButton = this.rootView.findViewById(R.id.btnQRCode);
        this.diamondText = (TextView) this.rootView.findViewById(R.id.txtDiamond);
        this.diamondCountText = (TextView) this.rootView.findViewById(R.id.txtDiamond1);
        this.walletLayout =  this.rootView.findViewById(R.id.layoutWallet);
        this.diamondDivider = this.rootView.findViewById(R.id.dividerDiamond);
        this.diamondLabelText = (TextView) this.rootView.findViewById(R.id.txtDiamondLabel);
        this.beansText = (TextView) this.rootView.findViewById(R.id.txtBeans);
        this.dividerView = this.rootView.findViewById(R.id.viewDivider);
        // Wallet mode is on only when the stored mode equals 1. The branch swaps the U-diamond
        // entry and its divider for the wallet entry plus the task center, and relabels the
        // balance. setWalletMode applies the same swap later and also toggles the bean animation
        // and elf image.
        FlagHelper.setWalletEnabled(UserSession.getWalletMode() ==1);
        if (FlagHelper.isWalletEnabled()) {
            this.uDiamondLayout.setVisibility(View.GONE);
            this.diamondDivider.setVisibility(View.GONE);
            this.walletLayout.setVisibility(View.VISIBLE);
            this.taskCenterLayout.setVisibility(View.VISIBLE);
            this.dividerView.setVisibility(View.GONE);
            this.diamondLabelText.setText(R.string.profile_wallet);
        } else {
            this.uDiamondLayout.setVisibility(View.VISIBLE);
            this.diamondDivider.setVisibility(View.VISIBLE);
            this.walletLayout.setVisibility(View.GONE);
            this.taskCenterLayout.setVisibility(View.GONE);
            this.dividerView.setVisibility(View.VISIBLE);
            this.diamondLabelText.setText(R.string.profile_u_diamond);
        }

        this.focusText = (TextView) this.rootView.findViewById(R.id.txtProfileFocus);
        this.fansText = (TextView) this.rootView.findViewById(R.id.txtProfileFans);
        this.feedText = (TextView) this.rootView.findViewById(R.id.txtProfileFeed);
        this.bindAccountText = (TextView) this.rootView.findViewById(R.id.txtBindAccount);
        this.feedUnReviewFlag = this.rootView.findViewById(R.id.ivFeedUnReviewFlag);
        this.bindMobileImage = (ImageView) this.rootView.findViewById(R.id.ivBindMobile);
        this.bindMobileLayout = this.rootView.findViewById(R.id.layoutBindMobile);
        this.pkHistoryLevelImage = (SimpleDraweeView) this.rootView.findViewById(R.id.ivPkHistoryLevel);
        this.badgeText = (TextView) this.rootView.findViewById(R.id.txtBadge);
        this.autoResponseLayout = this.rootView.findViewById(R.id.layoutProfileAutoResponse);
        this.helpCenterLayout = this.rootView.findViewById(R.id.layoutHelpCenter);
        this.autoReplyNewFlag = this.rootView.findViewById(R.id.autoReplyNew);
        this.myFamilyNewImage = (ImageView) this.rootView.findViewById(R.id.myFamilyNew);
        this.gradeProgressLayout = this.rootView.findViewById(R.id.layoutGradeProgress);
        this.gradeProgress = (ProgressBar) this.rootView.findViewById(R.id.progressGrade);
        this.gradeLevelText = (TextView) this.rootView.findViewById(R.id.txtGradeLevel);
        this.nextLevelText = (TextView) this.rootView.findViewById(R.id.txtNextLevel);
        this.gradeLevelDescText = (TextView) this.rootView.findViewById(R.id.txtGradeLevelDesc);

        this.upNumLayout = this.rootView.findViewById(R.id.layoutProfileUpNum);

        /* fans group */
        this.fansGroupLayout = this.rootView.findViewById(R.id.layoutProfileFansGroup);
        this.fansGroupPoint = this.rootView.findViewById(R.id.vFansGroupPoint);

        this.beanRewardLayout = this.rootView.findViewById(R.id.layoutBeanReward);
        this.beanRewardNewImage = (ImageView) this.rootView.findViewById(R.id.layoutBeanRewardNew);
        // The bean reward entry needs both the enabled and the open switch. Its "new" marker can
        // appear only inside that case.
        if(UserSession.isBeanRewardEnabled() && UserSession.isBeanRewardOpen()) {
            this.beanRewardLayout.setVisibility(View.VISIBLE);
            if(UserSession.isBeanRewardNew()){
                this.beanRewardNewImage.setVisibility(View.VISIBLE);
            }
        }

        // The VIP tag is looked up inside vipGradeLayout, not rootView. setShowVip0(true) lets it
        // render grade 0 as well.
        this.vipGradeTag = (VipGradeTagView) vipGradeLayout.findViewById(R.id.vgtv_profile_vip_bottom);
        this.vipGradeTag.setShowVip0(true);

        this.rechargeLayout = this.rootView.findViewById(R.id.layoutProfileRecharge);
        this.addFriendLayout = this.rootView.findViewById(R.id.layoutAddFriend);
        if (UserSession.isAddFriendEnabled()) {
            this.addFriendLayout.setVisibility(View.VISIBLE);
        } else {
            this.addFriendLayout.setVisibility(View.GONE);
        }
        this.gradeHolder = new GradeHolder(this.gradeLayout);
        // The indexes 0, 1 and 2 match the list positions that setRankData binds into these three
        // items.
        this.rankItem1 = new RankItemView2(this.host, this.rootView.findViewById(R.id.layoutRank1), 0);
        this.rankItem2 = new RankItemView2(this.host, this.rootView.findViewById(R.id.layoutRank2), 1);
        this.rankItem3 = new RankItemView2(this.host, this.rootView.findViewById(R.id.layoutRank3), 2);
        // Created here, before updateVisibilities further down, because refreshProfile calls
        // updateVipIcon, which reads memberManager.
        memberManager = new MemberManager(this.host.getContext());

        // 没有pk入口，pk历史要全部隐藏
        if (this.competitionLayout.getVisibility() == View.GONE && this.pkHistoryLayout.getVisibility() == View.GONE)
            this.rootView.findViewById(R.id.pkDivider).setVisibility(View.GONE);

        // Runs before updateVisibilities so updatePkLevel finds a ProfileInfoView to refresh.
        showProfileInfo();

        // Every entry registered below shares this holder as its listener. onViewClicked tells
        // them apart by view id.
        this.focusLayout.setOnClickListener(this);
        this.fansLayout.setOnClickListener(this);
        this.feedLayout.setOnClickListener(this);

        this.contributionLayout.setOnClickListener(this);
        this.familyMineLayout.setOnClickListener(this);
        this.uDiamondLayout.setOnClickListener(this);
        this.settingsLayout.setOnClickListener(this);
        this.gradeLayout.setOnClickListener(this);
        this.vipGradeLayout.setOnClickListener(this);
        this.liveLayout.setOnClickListener(this);
        this.userInfoLayout.setOnClickListener(this);
        this.qrCodeButton.setOnClickListener(this);
        this.bindMobileLayout.setOnClickListener(this);
        this.bindMobileImage.setOnClickListener(this);
        this.watchHistoryLayout.setOnClickListener(this);
        this.giftoLayout.setOnClickListener(this);
        this.guardianLayout.setOnClickListener(this);
        this.competitionLayout.setOnClickListener(this);
        this.pkHistoryLayout.setOnClickListener(this);
        this.ferrariLayout.setOnClickListener(this);
        this.checkinLayout.setOnClickListener(this);
        this.meritoriousLayout.setOnClickListener(this);
        this.memberLayout.setOnClickListener(this);
        this.homePageLayout.setOnClickListener(this);
        this.contactUsLayout.setOnClickListener(this);
        this.footPrintLayout.setOnClickListener(this);
        this.imLayout.setOnClickListener(this);
        this.taskCenterLayout.setOnClickListener(this);
        this.autoResponseLayout.setOnClickListener(this);
        this.fansGroupLayout.setOnClickListener(this);
        this.helpCenterLayout.setOnClickListener(this);
        this.rechargeLayout.setOnClickListener(this);
        this.addFriendLayout.setOnClickListener(this);
        this.walletLayout.setOnClickListener(this);
        this.gradeLevelText.setOnClickListener(this);
        this.upNumLayout.setOnClickListener(this);
        this.feedbackLayout.setOnClickListener(this);
        this.beanRewardLayout.setOnClickListener(this);
        // Each "new" marker stays until its entry has been clicked once. The clicks store that in
        // UserSession and hide the marker.
        this.autoReplyNewFlag.setVisibility(UserSession.isClickedAutoReply() ? View.GONE : View.VISIBLE);
        this.myFamilyNewImage.setVisibility(UserSession.isClickedFamilyMine() ? View.GONE : View.VISIBLE);

        this.youthModeLayout = this.rootView.findViewById(R.id.layoutYouthMode);
        // The youth-mode entry and the add-friend entry are mutually exclusive, both driven by
        // isAddFriendEnabled. The listener is attached only when youth mode is visible.
        if (!UserSession.isAddFriendEnabled()) {
            this.youthModeLayout.setVisibility(View.VISIBLE);
            this.youthModeLayout.setOnClickListener(this);
        } else {
            this.youthModeLayout.setVisibility(View.GONE);
        }

        // The manor setup and identity status run after the profile refresh, since they depend
        // only on session values and rootView.
        updateVisibilities();
        //我的庄园模块以及其他类型的更新逻辑
        setupManor();
        updateIdentityStatus();
    }

    /**
     * Requires showProfileInfo to have created profileInfoView, which happens during initViews.
     */
    public void refreshProfileInfo() {
        profileInfoView.refreshAll();
    }

    /**
     * Raising the shared flag makes later updateFansGroupPoint calls keep the point visible until
     * the fans-group entry is clicked.
     */
    public void showFansGroupPoint() {
        HomeTabController.initialized = true;
        fansGroupPoint.setVisibility(View.VISIBLE);
    }

    public void updateVipGrade() {
        vipGradeTag.setGrade(UserSession.getUserVipGrade());
    }

    /**
     * Binds the avatar and official-auth data of at most the first three items, each into the rank
     * view with the same index. One item binds only rankItem1, two bind items one and two, and any
     * beyond three are ignored. A null result or empty list binds nothing, so earlier bindings
     * stay on screen.
     */
    public void setRankData(RankDataResult rankDataResult) {
        if (rankDataResult != null && !AppUtil.isListEmpty(rankDataResult.getItems())) {
            List<RankItem> dataList = rankDataResult.getItems();
            rankItem1.bind(dataList.get(0).getUser().getAvatar(), dataList.get(0).getUser().getOfficialAuth());
            if (dataList.size() == 1) {
                return;
            }
            rankItem2.bind(dataList.get(1).getUser().getAvatar(), dataList.get(1).getUser().getOfficialAuth());
            if (dataList.size() == 2) {
                return;
            }
            rankItem3.bind(dataList.get(2).getUser().getAvatar(), dataList.get(2).getUser().getOfficialAuth());
        }
    }

    /**
     * Some switches here only ever show or only ever hide. Gifto and auto-response are only made
     * visible (auto-response when qualityAuth equals 1), and family is only hidden when closed.
     * Guardian is set both ways on every call.
     */
    public void updateVisibilities() {
        if (UserSession.isGiftoWalletShow())
            this.giftoLayout.setVisibility(View.VISIBLE);

        this.refreshProfile();

        if (UserSession.getProfile().getQualityAuth() == 1) {
            this.autoResponseLayout.setVisibility(View.VISIBLE);
        }

        if (!UserSession.isFamilyOpen())
            this.familyMineLayout.setVisibility(View.GONE);


        if (UserSession.isYouthLimitedFor(""))
            this.guardianLayout.setVisibility(View.GONE);
        else
            this.guardianLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The outer switch handles ids that work without login. Every other id first passes
     * LoginChecker.needLogin, and the click is dropped when login is still required. Any exception
     * from a handler is logged, so a failed navigation never propagates out of the click.
     */
    @Override
    public void onViewClicked(View v) {
        try {
            switch (v.getId()) {
                case R.id.layoutBindMobile:
                    ActivityLauncher.start(this.context, BindAccountActivity.class);
                    break;

                case R.id.layoutContactUs:
                    WebViewModel webViewModel = new WebViewModel();
                    webViewModel.setTitle(this.context.getResources().getString(R.string.contactUs));
                    webViewModel.setUrl(APIConfigs.getContactUrl());
                    AppNavigator.openWebView(this.context, webViewModel);
                    break;

                case R.id.layoutHelpCenter:
                    AppNavigator.openWebUrl(this.host.getContext(), APIConfigs.getHelpCenterUrl());
                    break;

                case R.id.layoutHomePage:
                    // The URL is read from the view's tag; a null or empty tag makes the click do
                    // nothing.
                    String url = (String) v.getTag();
                    if (!TextUtils.isEmpty(url)) {
                        AppNavigator.openWebUrl(this.host.getContext(), url);
                    }
                    break;

                case R.id.layoutProfileSettings:
                    ActivityLauncher.start(this.context, SettingsActivity.class);
                    break;

                case R.id.layoutWatchHistory:
                    ActivityLauncher.start(this.context, WatchHistoryActivity.class);
                    AnalyticsTracker.onEvent("watch_record_click");
                    break;

                default:
                    if (LoginChecker.needLogin(this.host.getContext())) {
                        return;
                    }
                    switch (v.getId()) {
                        case R.id.btnQRCode:
                            // On the first click, checkAndIntercept receives a callback that
                            // repeats the camera check and opens the scanner. When it returns true
                            // the click ends there. When it returns false, the same check runs
                            // inline. On API 23 and above without camera permission, this click
                            // only requests the permission with request code 800 and does not open
                            // the scanner.
                            if (!qrCodeChecked && LoginChecker.checkAndIntercept(this.host, new LoginChecker.Callback() {
                                @Override
                                public void onChecked() {
                                    if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(host.context, new String[]{Manifest.permission.CAMERA}, 800);
                                        return;
                                    }
                                    ActivityLauncher.start(host.getContext(), QRCodeActivity.class);
                                }
                            })) {
                                this.qrCodeChecked = true;
                                break;
                            }
                            this.qrCodeChecked = true;
                            if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(this.host.context, new String[]{Manifest.permission.CAMERA}, 800);
                            } else
                                ActivityLauncher.start(this.host.getContext(), QRCodeActivity.class);
                            break;
                        case R.id.feedbackRL:
                            AppNavigator.openCustomerService(host.getContext());
                            break;
                        case R.id.ivBindMobile:
                            // Writing the process-wide flag keeps the tip hidden when onPause2
                            // runs again, not just until the next refresh.
                            ActivityStack.bindTipClosed = true;
                            bindMobileLayout.setVisibility(View.GONE);
                            break;
                        case R.id.layoutAddFriend:
                            AppNavigator.openAddFriends(this.host.getContext());
                            break;
                        case R.id.layoutBeanReward:
                            // Clears the stored "new" state before posting RefreshEvent(2). The
                            // null check covers the marker view lookup.
                            UserSession.setBeanRewardNew(false);
                            if (beanRewardNewImage != null) {
                                beanRewardNewImage.setVisibility(View.GONE);
                            }
                            EventDispatcher.post(new RefreshEvent(2));
                            break;
                        case R.id.layoutGifto:
                            AppNavigator.openWebUrl(this.host.getContext(), APIConfigs.getGiftoPageUrl());
                            break;
                        case R.id.layoutPkHistory:
                            ActivityLauncher.start(this.host.context, PkRankHistoryActivity.class);
                            break;
                        case R.id.layoutProfileRecharge:
                            AppNavigator.openWebUrl(this.host.getContext(), APIConfigs.getRechargeUrl());
                            break;
                        case R.id.layoutTaskCenter:
                            AppNavigator.openServiceWebView(this.host.context);
                            taskNewFlag.setVisibility(View.GONE);
                            // The session task flag is cleared only when initViews saw it set. The
                            // on-screen flag is hidden either way.
                            if (taskNewFlag.getTag() != null && taskNewFlag.getTag() instanceof Boolean && (Boolean) taskNewFlag.getTag()) {
                                UserSession.clearTaskNew();
                            }
                            break;
                        case R.id.layoutWallet:
                            AppNavigator.reportAndOpenDiamondList(context, ClientReporter.INSTANCE.getPayProfile());
                            break;
                        case R.id.layoutYouthMode:
                            AppNavigator.openYouthMode(this.host.context, 0);
                            break;
                        case R.id.txtGradeLevel:
                        case R.id.layoutProfileGrade:
                            // Both the level text in the progress row and the grade row lead to
                            // the same grade page.
                            AnalyticsTracker.onEvent("my_level_click");
                            ActivityLauncher.start(this.context, GradeActivity.class);
                            this.vipGradeTag.setVisibility(View.VISIBLE);
                            break;
                        case R.id.txtProfileUpNum:
                            // Follows the once-only login pattern of the QR code case. The edit
                            // page opens only while the user has no up-live code.
                            if (!upNumChecked && LoginChecker.checkAndIntercept(this.host, new LoginChecker.Callback() {
                                @Override
                                public void onChecked() {
                                    if (TextUtils.isEmpty(UserSession.getUpLiveCode())) {
                                        ActivityLauncher.start(context, UNoEditActivity.class);
                                    }
                                }
                            })) {
                                this.upNumChecked = true;
                                break;
                            }
                            this.upNumChecked = true;
                            if (TextUtils.isEmpty(UserSession.getUpLiveCode()))
                                ActivityLauncher.start(this.context, UNoEditActivity.class);
                            break;
                        case R.id.layoutProfileAutoResponse:
                            UserSession.setClickedAutoReply(true);
                            this.autoReplyNewFlag.setVisibility(View.GONE);
                            ActivityLauncher.start(this.host.context, AutoResponseActivity.class);
                            break;
                        case R.id.layoutProfileCheckin:
                            ActivityLauncher.start(this.context, CheckinActivity.class);
                            break;
                        case R.id.layoutProfileCompetition:
                            AppNavigator.openWebUrl(this.host.getContext(), APIConfigs.getCompetitionUrl());
                            break;
                        case R.id.layoutProfileContribution:
                            // Opens the contribution ranking for the current user, marked as not
                            // coming from a live room.
                            RankTypeModel rankTypeModel = new RankTypeModel();
                            rankTypeModel.setType(RankListManager.RankType.CONTRIBUTION.toString());
                            rankTypeModel.setFromLive(false);
                            rankTypeModel.setUid(UserSession.getUserId());

                            AppNavigator.startActivityWithParcelable(this.context, RankListActivity.class, "rankTypeModel", rankTypeModel);
                            break;
                        case R.id.layoutProfileFamilyMine:
                            UserSession.setClickedFamilyMine(true);
                            myFamilyNewImage.setVisibility(View.GONE);
                            AppNavigator.openFamilyMine(this.context);
                            break;
                        case R.id.layoutProfileFans:
                            AppNavigator.startActivityWithBundle(this.context, FansActivity.class, this.extras);
                            break;
                        case R.id.layoutProfileFansGroup:
                            ActivityLauncher.start(this.host.context, FansGroupListActivity.class);
                            // The tag holds the eight-digit yyyyMMdd string left by
                            // updateFansGroupPoint. Integer.parseInt is enough, since eight digits
                            // stay below 2147483647. Storing it as the show time makes the next
                            // first-show comparison on the same day fail. Clearing the tag and the
                            // shared flag hides the point on the next update.
                            if (fansGroupPoint.getTag() != null && !TextUtils.isEmpty((String) fansGroupPoint.getTag()))
                                UserSession.setProfileFansGroupShowTime(Integer.parseInt((String) fansGroupPoint.getTag()));
                            fansGroupPoint.setTag("");
                            HomeTabController.initialized = false;
                            break;
                        case R.id.layoutProfileFeed:
                            AnalyticsTracker.trackRegionEvent(this.host.getContext(), "my_posts_show");
                            this.feedUnReviewFlag.setVisibility(View.GONE);
                            UserSession.setFeedUnReviewFlag(false);
                            FeedConfig feedConfig = new FeedConfig(UserSession.getUserId(), true);
                            feedConfig.setMine(true);
                            AppNavigator.openFeedList(this.context, feedConfig);
                            break;
                        case R.id.layoutProfileFerrari:
                            ActivityLauncher.start(this.host.context, FerrariActivity.class);
                            break;
                        case R.id.layoutProfileFocus:
                            AppNavigator.startActivityWithBundle(this.context, FocusActivity.class, this.extras);
                            break;
                        case R.id.layoutProfileFootPrint:
                            // Clearing unread visits and posting the badge event run in the
                            // background. The point is hidden at once on the UI thread without
                            // waiting for them.
                            TaskExecutor.getInstance().runInBackground(()-> {
                                try {
                                    DeviceUtils.clearFootPrintUnread();
                                    //底部tab小黄点
                                    EventDispatcher.post(new ProfileBadgeEvent());
                                } catch (Exception e) {
                                    Logger2.error(e);
                                }
                            });
                            footPrintPoint.setVisibility(View.GONE);
                            ActivityLauncher.start(this.host.context, UserVisitorActivity.class);
                            break;
                        case R.id.layoutProfileGuardian:
                            ActivityLauncher.start(this.host.context, GuardianListActivity.class);
                            break;
                        case R.id.layoutProfileIM:
                            ActivityLauncher.start(this.host.context, NotificationCenterActivity.class);
                            break;
                        case R.id.layoutProfileLive:
                            AppNavigator.openWebUrl(this.context, APIConfigs.getMyliveIndexUrl());
                            break;
                        case R.id.layoutProfileMember:
                            // Marks the membership offer as seen before opening the membership
                            // page.
                            memberManager.markSeen();
                            PageRouter.openMembership(this.host.getContext());
                            break;
                        case R.id.layoutProfileMeritorious:
                            AppNavigator.openWebUrl(this.context, APIConfigs.getMeritoriousUrl());
                            break;
                        case R.id.layoutProfileUDiamond:
                            AppNavigator.reportAndOpenDiamondList(context, ClientReporter.INSTANCE.getPayProfile());
                            break;
                        case R.id.layoutProfileUpNum:
                            // Nothing happens without an up-live code. Otherwise the code is
                            // copied to the clipboard and a system toast confirms it.
                            if (TextUtils.isEmpty(UserSession.getUpLiveCode())) {
                                break;
                            }
                            LiveRoomUtils.copyToClipboard(this.host, UserSession.getUpLiveCode());
                            this.host.showToastSys(R.string.copy_success);
                            break;
                        case R.id.layoutProfileUserInfo:
                            AppNavigator.openProfileFrom(this.context, UserSession.getUserId(), 3);
                            break;
                        case R.id.layoutProfileVIPGrade:
                            ActivityLauncher.start(this.context, VipGradeActivity.class);
                            // Stores showVipBadge=false in the default preferences once the VIP
                            // grade page is opened.
                            UserSession.defaultPrefs().edit().putBoolean("showVipBadge", false).apply();
                            break;
                        default:
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Refreshes the badge, hides the first-recharge entry and updates the fans-group point, then
     * decides the bind tip in order. First, when an account must be bound, the tip follows only
     * the closed flag. Next, a stored phone number hides it. Last, the per-user int preference
     * decides.
     */
    @Override
    public void onPause2() {
        super.onPause2();
        refreshBadge();
        this.firstRechargeLayout.setVisibility(View.GONE);
        updateFansGroupPoint();
        if (UserSettings.needBindAccount()) {
            if (ActivityStack.bindTipClosed) { //当前发现绑定手机tip已被关闭
                this.bindMobileLayout.setVisibility(View.GONE);
            } else {
                this.bindMobileLayout.setVisibility(View.VISIBLE);
                this.bindAccountText.setText(R.string.bind_account_show_tips);
            }
            return;
        }
        if (!TextUtils.isEmpty(UserSession.getUserPhone())) { //已经绑定过手机
            this.bindMobileLayout.setVisibility(View.GONE);
            return;
        }
        // The key is the user id string followed by "forcebindphonetype", for example user "42"
        // reads "42forcebindphonetype". It defaults to 0.
        int mNeedForceBindSHowTips = UserSession.defaultPrefs().getInt(UserSession.getUserIdString() + "forcebindphonetype", 0);
        // 0 hides the tip. 1 shows a closable tip unless it was closed. 2 shows a tip with an
        // arrow and no close listener. Any other value leaves the layout as it was.
        if (mNeedForceBindSHowTips == 0) {
            this.bindMobileLayout.setVisibility(View.GONE);
        } else if (mNeedForceBindSHowTips == 1) {
            if (ActivityStack.bindTipClosed) { //当前发现绑定手机tip已被关闭
                this.bindMobileLayout.setVisibility(View.GONE);
            } else {
                this.bindMobileImage.setImageResource(R.mipmap.profile_bind_mobile_close);
                this.bindMobileImage.setOnClickListener(this);
                this.bindAccountText.setText(R.string.bind_message_tips);
                this.bindMobileLayout.setVisibility(View.VISIBLE);
            }
        } else if (mNeedForceBindSHowTips == 2) {
            this.bindMobileImage.setImageResource(R.mipmap.live_yellow_arrow);
            this.bindMobileImage.setOnClickListener(null);
            this.bindAccountText.setText(R.string.bind_message_tips);
            this.bindMobileLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置钱包模式
     *
     * @param enable 0-正常模式 1-wallet
     */
    public void setWalletMode(int enable) {
        // Any value other than 1 is treated as normal mode. Wallet mode also reattaches the
        // task-center listener and shows the bean animation and elf image, which initViews does
        // not touch.
        if (enable == 1) {
            this.taskCenterLayout.setVisibility(View.VISIBLE);
            this.beanAnimImage.setVisibility(View.VISIBLE);
            this.elfImage.setVisibility(View.VISIBLE);
            this.taskCenterLayout.setOnClickListener(this);
            this.uDiamondLayout.setVisibility(View.GONE);
            this.diamondDivider.setVisibility(View.GONE);
            this.walletLayout.setVisibility(View.VISIBLE);
            this.dividerView.setVisibility(View.GONE);
            this.diamondLabelText.setText(R.string.profile_wallet);
        } else {
            this.taskCenterLayout.setVisibility(View.GONE);
            this.beanAnimImage.setVisibility(View.GONE);
            this.elfImage.setVisibility(View.GONE);
            this.uDiamondLayout.setVisibility(View.VISIBLE);
            this.diamondDivider.setVisibility(View.VISIBLE);
            this.walletLayout.setVisibility(View.GONE);
            this.dividerView.setVisibility(View.VISIBLE);
            this.diamondLabelText.setText(R.string.profile_u_diamond);
        }
        // Persisting the mode to FlagHelper and UserSession means a later initViews picks the same
        // layout.
        FlagHelper.setWalletEnabled(enable == 1);
        UserSession.setWalletMode(enable);
    }

    /**
     * Skips the work when badgeText is still null, which is the case before initViews. Otherwise
     * the badge text is read on a background thread.
     */
    public void refreshBadge() {
        if (badgeText == null) {
            return;
        }
        TaskExecutor.getInstance().runInBackground(()-> {
            loadBadgeText();
        });
    }

    /**
     * Stores the level so updateManorLevel can reapply it. The text is written even while the
     * level view is hidden, for example 5 gives "LV.5".
     */
    public void setManorLevel(int level) {
        manorLevel = level;
        ((TextView) rootView.findViewById(R.id.tvManorLevel)).setText("LV." + level);
    }

    /**
     * 控制足迹红点显示
     */
    public void setFootPrintVisible(boolean vis) {
        // Showing or hiding the point also reschedules a footprint count load, so the number stays
        // in step with the point.
        this.footPrintPoint.setVisibility(vis ? View.VISIBLE : View.GONE);
        scheduleFootPrintCount();
    }

    /**
     * An exception inside the try stops the remaining steps there and is only logged as a warning.
     */
    public void refreshProfile() {
        try {
            updateVipGrade();
            updateCounts();
            updateGrade();
            updatePkLevel();
            updateDiamondText();
            // The review flag follows the session value in both directions, so it also clears the
            // marker set by showFeedUnreviewFlag.
            if (UserSession.isFeedUnReview()) {
                this.feedUnReviewFlag.setVisibility(View.VISIBLE);
            } else {
                this.feedUnReviewFlag.setVisibility(View.GONE);
            }
            updateVipIcon();
            scheduleFootPrintCount();
            // The unread count is read off the UI thread. updateFootPrintPoint then hands the
            // visibility change back through runOnUi.
            TaskExecutor.getInstance().runInBackground(()-> {
                updateFootPrintPoint();
            });
            pkStarCountText.setText(String.valueOf(UserSession.getProfile().getPkStarNum()));

            // Agency recharge always shows the recharge entry. Otherwise it shows only when any
            // official auth entry has id 30, and it is hidden when there are no entries or none
            // match.
            if (UserSession.getProfile().isAgencyRecharge()){
                this.rechargeLayout.setVisibility(View.VISIBLE);
            }else {
                if (UserSession.getProfile() != null && AppUtil.isListNotEmpty(UserSession.getProfile().getOfficialAuthInfos())) {
                    boolean isOfficial = false;
                    for (ProfileInfoOuterClass.OfficialAuthInfo info : UserSession.getProfile().getOfficialAuthInfos()) {
                        if (info.getOfficialAuthId() == 30) {
                            isOfficial = true;
                            break;
                        }
                    }
                    if (isOfficial) {
                        this.rechargeLayout.setVisibility(View.VISIBLE);
                    } else {
                        this.rechargeLayout.setVisibility(View.GONE);
                    }
                } else {
                    this.rechargeLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception exception) {
            Logger2.warn(exception.toString());
        }

        // These steps run after the try block as well. The last line here only shows the recharge
        // entry for agency recharge and never hides it.
        updateVipIcon();
        scheduleFootPrintCount();
        TaskExecutor.getInstance().runInBackground(()-> {
            updateFootPrintPointLater();
        });
        pkStarCountText.setText(String.valueOf(UserSession.getProfile().getPkStarNum()));
        //推广主播显示隐藏充值
        if (UserSession.getProfile().isAgencyRecharge()) {
            this.rechargeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follow, fan and feed totals all go through the same short count formatting.
     */
    private void updateCounts() {
        this.focusText.setText(AppUtil.formatCountShort(UserSession.getFollowTotal()));
        this.fansText.setText(AppUtil.formatCountShort(UserSession.getFanTotal()));
        this.feedText.setText(AppUtil.formatCountShort(UserSession.getFeedTotal()));
    }

    /**
     * When reading the grade throws, the small style falls back to grade 1. updateGradeProgress
     * handles its own failures separately.
     */
    private void updateGrade() {
        try {
            if (gradeHolder != null)
                gradeHolder.setSmallStyle(UserSession.getProfile().getGrade());
            updateGradeProgress();
        } catch (Exception exception) {
            if (gradeHolder != null)
                gradeHolder.setSmallStyle(1);
        }
    }

    /**
     * Fills the level row from exp values measured from currentExp. For example, currentExp 1000,
     * exp 1500 and nextExp 3000 give progress 500*100/2000 = 25, with the description "500/" in
     * the primary colour, then "2000", then a coloured "Exp". An exp above nextExp pins progress
     * at 100. A null profile shows Lv.1 to Lv.2 with zero progress.
     */
    private void updateGradeProgress() {
        try {
            ProfileModel profileModel = UserSession.getProfile();
            if (profileModel == null) {
                this.gradeLevelText.setText(StringFormatUtils.format("Lv.%1$s", 1));
                this.nextLevelText.setText(StringFormatUtils.format("Lv.%1$s", 2));
                this.gradeProgress.setProgress(0);
                this.gradeLevelDescText.setText("");
                return;
            }
            long offsetExp = profileModel.getNextExp() - profileModel.getExp();
            // Grades below 1 are shown as 1, so grade 0 reads "Lv.1" and its next level "Lv.2".
            this.gradeLevelText.setText(StringFormatUtils.format("Lv.%1$s", profileModel.getGrade() < 1 ? 1 : profileModel.getGrade()));
            this.nextLevelText.setText(StringFormatUtils.format("Lv.%1$s", (profileModel.getGrade() < 1 ? 1 : profileModel.getGrade()) + 1));
            String str = "%1$s%2$s %3$s";
            String nextexp = GenderUtil.formatNumber(profileModel.getExp() - profileModel.getCurrentExp()) + "/";
            // In right-to-left layouts, the first two placeholders swap order and the slash moves
            // to the front of the earned value, so the pair still reads correctly.
            if (AppUtil.isRtlLayout(host.getContext())) {
                str = "%2$s%1$s %3$s";
                nextexp = "/" + GenderUtil.formatNumber(profileModel.getExp() - profileModel.getCurrentExp());
            }
            String expDec = StringFormatUtils.format(str, StringFormatUtils.format(getString2(R.string.color_primary_html), nextexp),
                    GenderUtil.formatNumber(profileModel.getNextExp() - profileModel.getCurrentExp()),
                    StringFormatUtils.format(getString2(R.string.color_primary_html), "Exp"));
            this.gradeLevelDescText.setText(Html.fromHtml(expDec));
            // When nextExp equals currentExp and exp is not above nextExp, the long division
            // throws. The catch block below then shows the fallback level text and zero progress.
            this.gradeProgress.setProgress(offsetExp < 0 ? 100 : (int) ((profileModel.getExp() - profileModel.getCurrentExp()) * 100L / (profileModel.getNextExp() - profileModel.getCurrentExp())));
        } catch (Exception exception) {
            // The fallback uses the grade string resource with level 1 and leaves nextLevelText as
            // it was.
            this.gradeLevelText.setText(StringFormatUtils.format(getString2(R.string.grade), 1));
            this.gradeLevelDescText.setText("");
            this.gradeProgress.setProgress(0);
        }
    }

    /**
     * Refreshes the profile info view first, then looks up the PK resource for the profile's PK
     * level. With no resource, the icon is cleared and hidden instead of keeping a previous
     * level's image.
     */
    public void updatePkLevel() {
        if (this.profileInfoView != null) {
            this.profileInfoView.updateInfo();
        }
        PkResourceModel model = UserSession.getPkResource(UserSession.getProfile().getPkLevel());
        if (model != null) {
            this.pkHistoryLevelImage.setImageURI(model.getIcon());
            this.pkHistoryLevelImage.setVisibility(View.VISIBLE);
        } else {
            this.pkHistoryLevelImage.setImageURI("");
            this.pkHistoryLevelImage.setVisibility(View.GONE);
        }
    }

    /**
     * The same short-formatted diamond count goes into both diamond views. The font size depends
     * on the combined length of the diamond and beans strings: for example 5 and 3 characters
     * total 8, which selects 12sp, while 4 and 3 total 7, which keeps 14sp.
     */
    public void updateDiamondText() {
        String diamondText = AppUtil.formatCountShort(UserSession.getDiamond());
        this.diamondText.setText(AppUtil.formatCountShort(UserSession.getDiamond()));
        this.diamondCountText.setText(diamondText);
        String beansText = AppUtil.formatCountShort(UserSettings.getBeans());
        this.beansText.setText(beansText);
        int width = 0;
        if (!TextUtils.isEmpty(diamondText)) {
            width += diamondText.length();
        }
        if (!TextUtils.isEmpty(beansText)) {
            width += beansText.length();
        }
        if (width >= 8) {
            this.diamondCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            this.beansText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            this.diamondCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            this.beansText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    /**
     * Only shows the marker. The feed click or a later refreshProfile with the session flag off
     * hides it again.
     */
    public void showFeedUnreviewFlag(){
        feedUnReviewFlag.setVisibility(View.VISIBLE);
    }
}
