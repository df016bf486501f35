/*
 * Builds and drives the profile screen for one user id inside a host dialog view. The constructor
 * inflates the layout and joins the event bus, initViews2 binds the widgets and creates the
 * guardian panel, gift manager and presenter, and updateProfile fills the header, banner, badges
 * and level stats once a ProfileModel arrives. The stored profileModel is shared state: most click
 * handlers return early until it is set, and later updateProfile calls only merge follow state and
 * counters into it. Follow, block, mute and gift results go back to the host as handler messages,
 * alerts or toasts. onPrepare releases the presenter and gift panel and leaves the event bus,
 * undoing the constructor's registration.
 */
package com.ixdevex.uplive.profile.dc;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.guardian.list.GuardianListItemFragment;
import com.ixdevex.uplive.guardian.model.GuardianConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveDiamondDialog;
import com.ixdevex.uplive.live.model.LabelInfoModel;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.main.news.list.NewsListActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftMallModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel;
import com.ixdevex.uplive.profile.giftmall.ui.GiftRecordsHolder;
import com.ixdevex.uplive.profile.ui.FriendCircleActivity;
import com.ixdevex.uplive.profile.ui.GradeActivity;
import com.ixdevex.uplive.profile.ui.ProfileEditActivity;
import com.ixdevex.uplive.profile.ui.ProfileImagePreviewActivity;
import com.ixdevex.uplive.profile.ui.fragment.FansFragment;
import com.ixdevex.uplive.profile.ui.fragment.FocusFragment;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.UserBriefInfoGet;
import com.ixdevex.uplive.report.ui.ReportActivity;
import com.ixdevex.uplive.widget.BuildDialog;
import com.ixdevex.uplive.widget.OfficialAuthNewView;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionResult;
import unnamed.ActivityLauncher;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDelegate;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.ChatMessageDao;
import unnamed.CoinRequest;
import unnamed.DensityUtils2;
import unnamed.EventBusProxy;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GenderUtil;
import unnamed.GiftEngine;
import unnamed.GiftListChangeEvent;
import unnamed.GiftManager;
import unnamed.GiftModel;
import unnamed.GiftSendResponse;
import unnamed.GuardianDialog;
import unnamed.ImageUrlUtils;
import unnamed.LiveCloseEvent;
import unnamed.LiveRoomUtils;
import unnamed.LoginChecker;
import unnamed.Logger2;
import unnamed.OverlayEvent;
import unnamed.ProfileDetailPresenter;
import unnamed.ProfileEnterEvent;
import unnamed.StringFormatUtils;
import unnamed.UserSession;
import unnamed.UserUpdateEvent;
import unnamed.VipCoverHolder;

/**
 * Holder for the profile page of the user given by targetUid, which may be the signed-in user or
 * someone else; many branches compare targetUid or the profile uid with UserSession.getUserId() to
 * pick between own-profile and other-profile behaviour.
 */
public class ProfileOtherDC2 extends BaseViewHolder {
    private static final int CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    private View divider;
    private FrameLayout rootLayout;
    private BuildDialog buildDialog;
    private GiftEngine giftMallHelper;
    private LinearLayout statusLayout;
    private GuardianDialog guardianPanel;
    /**
     * Holds -1 until setManorLevel stores a level; it is public, so it can be read from outside
     * the holder.
     */
    public int manorLevel = -1;
    private GiftManager giftPanel;
    /**
     * Rebuilt on every showMoreMenu call; the list dialog's click lambda indexes this same array
     * with `which`, so it must stay the array that was passed to showListDialog.
     */
    private Integer[] dialogItemIds;
    private BannerLayout bannerLayout;
    /**
     * Filled by updateGiftData and trimmed by mergeGiftRecords, which removes every record whose
     * gift id matches an entry in giftCurrentInfos.
     */
    private ArrayList<GiftRecordModel> giftRecords = new ArrayList<>();
    /**
     * Current gift entries from updateGiftData; mergeGiftRecords adds matching record counts into
     * them and keeps at most the first 8.
     */
    private ArrayList<GiftCurrentInfoModel> giftCurrentInfos = new ArrayList<>();
    private long targetUid;
    /**
     * Stays empty until updateProfile or onPause2 stores the avatar URL with the "_600_600"
     * suffix; both gift panel calls pass it along.
     */
    private String avatarUrl = "";
    /**
     * Starts true and is overwritten with isGto at the top of handleGiftResult, even when the
     * result is null; showGiftSendPanel passes the latest value to the gift panel.
     */
    private Boolean hasAgreePay = true;
    /**
     * Set in initViews2 before initProfileTabs runs, because that method reads it both for the
     * presenter and to decide whether the guardian list fragment is added.
     */
    private boolean isHidden = false;
    private String profileSource;
    /**
     * Once true, later taps on the more button for another user skip LoginChecker.checkLogin and
     * call showMoreMenu directly; showMoreMenu still runs its own needLogin check.
     */
    private boolean blockPromptShown = false;

    private LinearLayout focusLayout;
    private LinearLayout messageLayout;

    /**
     * Null until the first updateProfile call; that call stores the model and binds the whole
     * header, and every later call merges only follow type and counters into this same instance.
     */
    private ProfileModel profileModel;
    private ProfileDetailPresenter profilePresenter;
    private SimpleDraweeView userInfoBgView;
    private SimpleDraweeView officialAuthView;
    private TextView nameText;
    private ImageView genderImage;
    private TextView tvLevel;
    private ImageView backButton;
    private ImageView moreButton;
    private TextView birthBadgeText;
    private TextView focusText;
    private TextView signText;
    private VipGradeTagView vipGradeTagView;
    private TextView outDiamondText;
    private ImageView focusImage;
    private View outDiamondLayout;
    private LinearLayout layoutBottomBtn;
    private LinearLayout officialAuthLayout;
    private TextView upNumText;
    private TextView upLineText;
    private SimpleDraweeView liveFlagView;
    private Group gameDetailGroup;
    private ProgressBar levelProgress;
    private ProgressBar winRateProgress;
    private ProgressBar winCountProgress;
    private TextView levelDetailText;
    private TextView levelOtherText;
    private TextView winRateText;
    private TextView winCountText;
    private TextView locationText;

    private LiveDiamondDialog diamondDialog;

    /**
     * Registers on EventBusProxy so that closeLiveShow and onEvent(UserUpdateEvent) receive posts
     * on the main thread; onPrepare unregisters, so the two must stay paired to avoid keeping this
     * holder reachable from the bus.
     */
    public ProfileOtherDC2(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater,
                           ViewGroup container, long targetUid, String profileSource) {
        super(host, inflater, container);

        inflateView(R.layout.fragment_profile_other2, inflater, null);

        this.targetUid = targetUid;
        this.profileSource = profileSource;
        // The gift detail methods recreate this helper when it is null, so they still work if this
        // instance is ever cleared.
        giftMallHelper = new GiftEngine(host);

        EventBusProxy.register(this);
    }


    /**
     * Looks up every widget, gives the follow button a rounded background, routes clicks through
     * this holder to onViewClicked, and creates the guardian panel, gift manager and presenter. It
     * then attaches a lifecycle observer that drives the avatar banner's autoplay, and shows
     * either the full game detail group (own profile) or the short level text (other users).
     */
    @Override
    public void initViews2() {
        liveFlagView = contentView.findViewById(R.id.txtProfileLiveFlag);
        officialAuthView = contentView.findViewById(R.id.ivOfficialAuth);
        gameDetailGroup = contentView.findViewById(R.id.gameDetail);
        levelProgress = contentView.findViewById(R.id.level_progress);
        winRateProgress = contentView.findViewById(R.id.winRateprogress);
        winCountProgress = contentView.findViewById(R.id.winCountprogress);
        levelDetailText = contentView.findViewById(R.id.tvLevelDetail);
        levelOtherText = contentView.findViewById(R.id.tvLevelOther);
        winRateText = contentView.findViewById(R.id.tvWinRateDetail);
        winCountText = contentView.findViewById(R.id.tvWinCount);
        vipGradeTagView = contentView.findViewById(R.id.vipGradeTagView);

        statusLayout = contentView.findViewById(R.id.llStatus);
        bannerLayout = contentView.findViewById(R.id.ivUserInfos);
        rootLayout = contentView.findViewById(R.id.rootView);

        userInfoBgView = contentView.findViewById(R.id.ivUserInfoBg);
        nameText = contentView.findViewById(R.id.txtProfileName);
        genderImage = contentView.findViewById(R.id.ivGender);
        backButton = contentView.findViewById(R.id.back);
        moreButton = contentView.findViewById(R.id.ivMore);
        birthBadgeText = contentView.findViewById(R.id.birthBadge);
        focusText = contentView.findViewById(R.id.txtProfileFocus);
        locationText = contentView.findViewById(R.id.txtLocation);
        upNumText = contentView.findViewById(R.id.txtProfileUpNum);
        signText = contentView.findViewById(R.id.txtProfileSign);
        outDiamondText = contentView.findViewById(R.id.txtProfileOutDiamond);
        focusImage = contentView.findViewById(R.id.ivProfileFocus);
        upLineText = contentView.findViewById(R.id.txtProfileUpLine);
        layoutBottomBtn = contentView.findViewById(R.id.layoutBottomBtn);
        focusLayout = contentView.findViewById(R.id.layoutProfileFocus);
        messageLayout = contentView.findViewById(R.id.layoutProfileMessage);
        outDiamondLayout = contentView.findViewById(R.id.layoutOutDiamond);
        divider = contentView.findViewById(R.id.line);
        tvLevel = contentView.findViewById(R.id.tvLevel);
        officialAuthLayout = contentView.findViewById(R.id.layoutOfficialAuth);

        // A solid colour with a 60dp radius, converted to pixels for the current display density;
        // GradientDrawable limits the radius to the view's size, which gives the follow button
        // fully rounded ends.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(host.getColor(R.color.profile_other_progress_text));
        gradientDrawable.setCornerRadius(DensityUtils2.dpToPx(host.getContext(), 60f));

        focusLayout.setBackground(gradientDrawable);

        focusLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        liveFlagView.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        userInfoBgView.setOnClickListener(this);

        // The level-detail icon is made visible only on the user's own profile; its click listener
        // below is attached in both cases and leads to GradeActivity.
        if (targetUid == UserSession.getUserId()) {
            View ivLevelDetail = contentView.findViewById(R.id.ivLevelDetail);
            ivLevelDetail.setVisibility(View.VISIBLE);
        }

        contentView.findViewById(R.id.ivLevelDetail).setOnClickListener(this);

        // Built over rootView; onGuardianInfo, dismissGuardianIfShown, updateGuardianInfo and the
        // guardian click case all work through this instance.
        guardianPanel = new GuardianDialog(host, ClientReporter.INSTANCE.getPayGuardHome());
        guardianPanel.initViews(contentView.findViewById(R.id.rootView));

        // The gift manager draws over rootLayout; showGiftSendPanel and handleGiftResult skip
        // their panel work while it is null, and onPrepare releases it.
        giftPanel = new GiftManager(host, rootLayout, contentView);

        // Must be computed before initProfileTabs, which passes it to the presenter and uses it to
        // leave out the guardian list.
        isHidden = UserSession.isYouthLimitedFor("");

        initProfileTabs();
        setupListeners();

        rootLayout.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        try {
            // Ties the avatar banner to the host activity lifecycle: autoplay stops on ON_STOP,
            // restarts on ON_RESUME only when the profile has avatars and the banner reports
            // isStopPlay, and the banner is released on ON_DESTROY. Any exception while
            // registering is only logged, so the rest of the setup still runs.
            host.getContext().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                private void onDestroy() {
                    bannerLayout.releaseBanner();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                private void onResume() {
                    if (profileModel != null && AppUtil.isListNotEmpty(profileModel.avatars)) {
                        if (bannerLayout.isStopPlay) {
                            bannerLayout.startAutoPlay();
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                private void onStop() {
                    bannerLayout.stopAutoPlay();
                }
            });
        } catch (Exception e) {
            Logger2.logError(e);
        }
        // The following, fans and dynamic counters each open FriendCircleActivity through
        // openFriendCircle with types 0, 1 and 2.
        contentView.findViewById(R.id.rlAttention).setOnClickListener(this);
        contentView.findViewById(R.id.rlFans).setOnClickListener(this);
        contentView.findViewById(R.id.rlDynamic).setOnClickListener(this);

        // Own profile gets the progress bars and win statistics; other users get only the single
        // levelOtherText line that updateProfile fills with "Lv." and the grade.
        if (targetUid == UserSession.getUserId()) {
            gameDetailGroup.setVisibility(View.VISIBLE);
            levelOtherText.setVisibility(View.GONE);
        } else {
            gameDetailGroup.setVisibility(View.GONE);
            levelOtherText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands the payment result to the guardian panel and closes it, then asks the host to react
     * with message 10014 only when the result carries data and the code is SC_SUCCESS.
     */
    public void onGuardianInfo(ActionResult result) {
        if (guardianPanel != null) {
            guardianPanel.onGuardPaid(result);
            guardianPanel.dismissDialog();
        }

        if (result.getData() != null && result.code == ResultResponse.Code.SC_SUCCESS) {
            host.sendEmptyMessage(10014);
        }
    }

    /**
     * Back is handled before the profileModel check so it works while the profile is still
     * loading; every other id returns silently until updateProfile has stored a model.
     */
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        int id = view.getId();
        if (id == R.id.back) {
            host.getContext().onBackPressed();
            return;
        }
        if (profileModel == null || host == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                host.getContext().onBackPressed();
                break;
            case R.id.ivLevelDetail:
                AnalyticsTracker.onEvent("my_level_click");
                ActivityLauncher.startActivity(context, GradeActivity.class);
                break;
            case R.id.ivMore:
                // On one's own profile the more button opens ProfileEditActivity and reports the
                // edit event; on another user's profile it opens the block, mute and report menu.
                if (UserSession.getUserId() == profileModel.getUidLong()) {
                    ActivityLauncher.startActivity(host.getContext(), ProfileEditActivity.class);
                    ClientReporter.INSTANCE.reportEventWithValue("action_person_edit", "uid", UserSession.getUserId() + "");
                } else {
                    // On the first tap, when checkLogin returns true the menu is left to the
                    // onLoggedIn callback and this tap ends; otherwise the menu opens at once.
                    // Either way blockPromptShown becomes true, so checkLogin is not asked again
                    // on later taps.
                    if (!blockPromptShown && LoginChecker.checkLogin(host, new LoginChecker.LoginCallback() {
                        @Override
                        public void onLoggedIn() {
                            showMoreMenu();
                        }
                    })) {
                        blockPromptShown = true;
                        return;
                    }
                    blockPromptShown = true;
                    showMoreMenu();
                }
                break;
            case R.id.txtProfileLiveFlag:
                // A live room is entered directly only when liveInfo has a positive room id and
                // type 1; any other state goes through checkRechargeLive, which may show a
                // paid-entry prompt first. A "backroominfo" extra in the host's intent is passed
                // on for returning to a previous room.
                if (profileModel.getLiveInfo() != null && profileModel.getLiveInfo().getRoomId() > 0 && profileModel.getLiveInfo().getType() == 1) {
                    EventBusProxy.post(new ProfileEnterEvent(profileModel.getUidLong()));
                    LiveListModel liveListModel = new LiveListModel();
                    liveListModel.setUid(profileModel.getLiveInfo().getUid());
                    liveListModel.setRoomId(profileModel.getLiveInfo().getRoomId());
                    AnalyticsTracker.onEvent("anchor_onlive_click");
                    LiveListModel backRoomInfo = null;
                    if (host.getContext().getIntent().hasExtra("backroominfo")) {
                        backRoomInfo = host.getContext().getIntent().getParcelableExtra("backroominfo");
                    }
                    AppNavigator.openLiveWatchWithBack(host.getContext(), liveListModel, backRoomInfo);
                    ClientReporter.INSTANCE.reportEventWithValue(ClientReporter.INSTANCE.getProfile_click_onmic(), "uid", "" + profileModel.getUidLong());

                } else {
                    checkRechargeLive();
                }
                break;
            case R.id.layoutProfileUpNum: {
                // An empty code leaves the click without effect and shows no toast; otherwise the
                // code is copied and a success toast is shown.
                if (TextUtils.isEmpty(profileModel.getUpliveCode())) {
                    return;
                }
                LiveRoomUtils.copyToClipboard(host, profileModel.getUpliveCode());
                host.showToastSys(R.string.copy_success);
                break;
            }
            case R.id.layoutProfileFocus:
                if (LoginChecker.needLogin(host.getContext())) {
                    return;
                }
                int followType = profileModel.getFollowType();
                // Follow types 1 and 3 count as followed. This handler changes no local state: it
                // only sends the uid to the host as message 10022 (followed) or 10019 (not
                // followed), and the button text changes later through setFollowType or
                // cancelFollowState.
                boolean isFollowed = followType == 1 || followType == 3;

                if (isFollowed) {
                    host.sendMessage(host.obtainMessage(10022, profileModel.getUidLong()));
                } else {
                    AnalyticsTracker.trackEvent(new AnalyticsEvent(host.getContext(), "e_fb_subscribe"));
                    host.sendMessage(host.obtainMessage(10019, profileModel.getUidLong()));
                }
                break;
            case R.id.layoutProfileMessage:
                if (LoginChecker.needLogin(host.getContext())) {
                    return;
                }
                // Copies name, official auth, gender, avatar, grade and uid into a UserInfo that
                // ChatActivity receives under the "KEY_USER_INFO" extra.
                UserInfo userInfo = new UserInfo();
                userInfo.setUserName(profileModel.getUsername());
                userInfo.setOfficialAuth(profileModel.getOfficialAuth());
                userInfo.setGender(profileModel.getGender());
                userInfo.setAvatar(profileModel.getAvatar());
                userInfo.setGrade(profileModel.getGrade());
                userInfo.setUid(profileModel.getUidLong());
                AppNavigator.startActivityWithParcelable(host.getContext(), ChatActivity.class, "KEY_USER_INFO", userInfo);
                break;
            case R.id.rlAttention:
                openFriendCircle(0);
                break;
            case R.id.rlFans:
                openFriendCircle(1);
                break;
            case R.id.rlDynamic:
                openFriendCircle(2);
                break;
            // FerrariActivity receives the profile uid under the "uid" key.
            case R.id.seeMoreFerrari: {
                Bundle bundle = new Bundle();
                bundle.putLong("uid", profileModel.getUidLong());
                AppNavigator.startActivityWithBundle(host.getContext(), FerrariActivity.class, bundle);
                break;
            }
            case R.id.layoutProfileGuardian:
                // The guardian panel opens only for logged-in users; needLogin returning true
                // stops the click.
                if (LoginChecker.needLogin(host.getContext())) {
                    return;
                }
                if (guardianPanel != null) {
                    guardianPanel.showDialog();
                }
                break;
            // NewsListActivity receives the viewed uid as "vuid" and "personal" as the "entry"
            // value.
            case R.id.sdNews: {
                if (profileModel == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("vuid", profileModel.getUidLong());
                bundle.putString("entry", "personal");
                AppNavigator.startActivityWithBundle(host.getContext(), NewsListActivity.class, bundle);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Creates the profile presenter and the profile tab fragments.
     */
    private void initProfileTabs() {
        // With a positive targetUid the feed, following and fans fragments are scoped to that uid;
        // a zero or negative targetUid falls back to the signed-in user's feed and the no-argument
        // focus and fans fragments. The guardian list is appended only when isHidden is false, and
        // any exception here is logged, which can leave profilePresenter null.
        try {
            profilePresenter = new ProfileDetailPresenter(this.host, contentView, this.targetUid, this.isHidden);

            List<Fragment> fragments = new ArrayList<>();
            if (targetUid > 0) {
                fragments.add(FeedListFragment.newInstance(new FeedConfig(targetUid, false)));
                fragments.add(FocusFragment.newInstanceWithCallback(null, targetUid));
                fragments.add(FansFragment.newInstanceWithCallback(null, targetUid));
            } else {
                fragments.add(FeedListFragment.newInstance(new FeedConfig(UserSession.getUserId(), false)));
                fragments.add(FocusFragment.newInstance());
                fragments.add(FansFragment.newInstance());
            }
            if (!this.isHidden) {
                GuardianConfigs configs1 = new GuardianConfigs(true, this.targetUid);
                configs1.setFromProfile(true);
                fragments.add(GuardianListItemFragment.newInstance(configs1));
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }

    }

    /**
     * Hides the live flag when a live-close event matches both the profile uid and its chatroom
     * id; events that arrive before the profile has loaded are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeLiveShow(LiveCloseEvent uv) {
        if (uv == null || profileModel == null) {
            return;
        }
        if (uv.getUid() == profileModel.getUidLong() && uv.getRoomId() == profileModel.getChatroomid()) {
            if (liveFlagView != null) {
                Logger2.logWarn("profile dc 2 close show live btn");
                liveFlagView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Releases the presenter and gift panel and leaves the event bus; the presenter is released
     * without a null check, so initProfileTabs must have created it.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        profilePresenter.release();
        if (giftPanel != null) {
            giftPanel.release();
        }
        EventBusProxy.unregister(this);
    }

    /**
     * Returns true only when the guardian panel was visible and has now been closed, so the caller
     * can tell whether this call consumed the action.
     */
    public boolean dismissGuardianIfShown() {
        if (guardianPanel.isVisible()) {
            guardianPanel.dismissDialog();
            return true;
        }
        return false;
    }


    /**
     * refreshGiftRecord, refreshGiftHolder and setGiftHolderVisible all skip their work while this
     * holder is null.
     */
    private GiftRecordsHolder giftRecordsHolder;


    /**
     * On one's own loaded profile, refreshes the header from UserSession rather than from
     * profileModel: avatar URL with "_600_600", name, gender icon (2 selects the woman icon, any
     * other value the man icon), "Lv." grade and signature. The code still comes from
     * profileModel.
     */
    @Override
    public void onPause2() {
        super.onPause2();
        if (UserSession.getUserId() == targetUid && profileModel != null) {
            setAvatarUrl(ImageUrlUtils.appendSuffix(UserSession.getAvatarUrl(), "_600_600"));
            nameText.setText(UserSession.getUserName());
            if (UserSession.getUserGender() == 2) {
                genderImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_woman));
            } else {
                genderImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_man));
            }
            genderImage.setVisibility(View.VISIBLE);
            tvLevel.setText("Lv." + UserSession.getProfile().getGrade());

            // The signature is trimmed before display; an empty result falls back to
            // sign_default_other, even though this branch only runs on one's own profile.
            String signature = UserSession.getSignature().trim();
            if (!TextUtils.isEmpty(signature)) {

                signText.setText(signature);
                signText.setVisibility(View.VISIBLE);
            } else {
                signText.setText(R.string.sign_default_other);
                signText.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(profileModel.getUpliveCode())) {
                upNumText.setVisibility(View.VISIBLE);
                upLineText.setVisibility(View.VISIBLE);
                upNumText.setText(StringFormatUtils.format(getString2(R.string.profile_Up_no),
                        getString2(R.string.up_no), profileModel.getUpliveCode()));
            } else {
                upNumText.setVisibility(View.GONE);
                upLineText.setVisibility(View.GONE);
            }
            // The presenter receives the up-number text exactly as it is now displayed, which is
            // empty text when the code is missing and the line is hidden.
            profilePresenter.setUsername(UserSession.getUserName());
            profilePresenter.setUserMeta(upNumText.getText().toString(), profileModel != null ? profileModel.getUpliveCode() : "", profileModel != null ? profileModel.getGender() : 0);
        }
    }

    /**
     * Passes the stored avatar URL, the target uid and the latest hasAgreePay value to the gift
     * manager together with the changed gift list.
     */
    public void showGiftSendPanel(GiftListChangeEvent giftListChangeEvent) {
        if (giftPanel != null) {
            giftPanel.handleGiftList(avatarUrl, targetUid, giftListChangeEvent, false, hasAgreePay);
        }
    }

    public void hideBirthBadge() {
        birthBadgeText.setVisibility(View.GONE);
    }

    /**
     * Routes a gift send result by its code: success codes send the gift through the panel, write
     * a chat message and store the new balance; insufficient money opens the diamond dialog; the
     * other known codes show a message or a web page, and unknown codes are ignored.
     */
    public void handleGiftResult(GiftSendResponse result, GiftCurrentInfoModel currentInfoModel, boolean isGto, GiftRecordModel recordModel) {
        hasAgreePay = isGto;
        if (result == null) {
            return;
        }
        // SC_SUCCESS and GIFTO_MALL_REQUEST_SUCCESS are handled alike; the current-gift entry wins
        // over the record when both are given, and with neither only the balance is stored.
        if (ResultResponse.Code.SC_SUCCESS == result.getCode() || ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS == result.getCode()) {
            if (giftPanel != null) {
                if (currentInfoModel != null) {
                    giftPanel.sendGift(avatarUrl, targetUid, isGto, currentInfoModel.getGiftId(), currentInfoModel.getGiftUrl(), currentInfoModel.getGiftName());
                } else if (recordModel != null) {
                    giftPanel.sendGift(avatarUrl, targetUid, isGto, recordModel.getGifId(), recordModel.getGiftUrl(), recordModel.getGiftName());
                }
            }
            if (currentInfoModel != null && result != null) {
                String format;
                // For a current gift the chat text depends on isGto; a record always uses the
                // giving format. The gift name fills the format's placeholder.
                if (isGto) {
                    format = getString2(R.string.gift_season_mine_your_gift);
                } else {
                    format = getString2(R.string.gift_season_giving_mine_your_gift);
                }
                ChatMessageDao.sendGiftMessage(host.getContext(), String.format(format, currentInfoModel.getGiftName()), targetUid, currentInfoModel.getGiftId(), isGto);
            } else if (recordModel != null && result != null) {
                ChatMessageDao.sendGiftMessage(host.getContext(), String.format(getString2(R.string.gift_season_giving_mine_your_gift), recordModel.getGiftName()), targetUid, recordModel.getGifId(), isGto);
            }
            UserSession.setStarBalance(result.getBalance());
        } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == result.getCode()) {
            // The diamond dialog is asked for the gift's price; recharge type 1 is used only for a
            // current gift sent with isGto, and type 2 in every other case.
            if (currentInfoModel != null) {
                if (isGto) {
                    showDiamondDialog(new CoinRequest(true, currentInfoModel.getPrice(), UserSession.getUserId()), host, 1);
                } else {
                    showDiamondDialog(new CoinRequest(true, currentInfoModel.getPrice(), UserSession.getUserId()), host, 2);
                }
            } else if (recordModel != null) {
                showDiamondDialog(new CoinRequest(true, recordModel.getPrice(), UserSession.getUserId()), host, 2);
            }
        } else if (ResultResponse.Code.SC_SYSTEM_ERROR == result.getCode()) {
            // System errors go to the host as message 1030 with the full result; repeated
            // transaction ids are only logged with the "liveGiftBuy" tag.
            host.sendMessage(host.obtainMessage(1030, result));
        } else if (ResultResponse.Code.SC_MALL_TRANSACTION_REPEATED == result.getCode()) {
            Logger2.logWithTag("liveGiftBuy", " order transaction id repeat ");
        } else if (ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH == result.getCode()) {
            // A GTO balance shortfall opens the wallet exchange page in the web view; the VIP
            // limit code shows a toast that includes UserSession.getVipGiftLimit().
            AppNavigator.openWebUrl(host.getContext(), APIConfigs.getWalletExchangeUrl());
        } else if (ResultResponse.Code.GIFTO_MALL_GIFT_SEND_VIP_LIMIT == result.getCode()) {
            host.showToastSys(StringFormatUtils.format(host.getString(R.string.gift_for_vip_x), UserSession.getVipGiftLimit()));
        } else if (ResultResponse.Code.GIFTO_MALL_GIFTO_RECEIVE_NOT_AUTHORITY == result.getCode()) {
            host.showAlertSingleBtn(R.string.gifto_can_not_receive);
        } else if (ResultResponse.Code.SC_MALL_GIFT_NOT_ALLOW == result.getCode()) {
            host.showToastShort(R.string.live_gift_error_hint);
        }

    }

    /**
     * showIp 0 shows the profile's formatted location and country, and any other value replaces it
     * with the location_default text filled with the app name; the 0 case reads profileModel, so
     * it must already be set.
     */
    public void updateLocation(int showIp) {
        if (showIp == 0) {
            locationText.setText(GenderUtil.formatLocation(context, profileModel.getLocation(), profileModel.getCountryCode()));
        } else {
            locationText.setText(StringFormatUtils.format(getString2(R.string.location_default),
                    getString2(R.string.app_name_upper)));
        }
    }


    /**
     * The first call, while profileModel is null, stores the model and binds the whole page. Later
     * calls refresh the banner, copy the follow type and the guard, fan, follow and dynamic counts
     * into the stored model, push those stats to the presenter, and return without touching the
     * header.
     */
    public void updateProfile(ProfileModel profile) {
        if (profileModel != null) {
            if (profile != null) {
                bindAvatarBanner(profile);
            }
            updateFollowButton(profile, true);
            profileModel.setGuardCount(profile.getGuardCount());
            profileModel.setFanTotal(profile.getFanTotal());
            profileModel.setFollowTotal(profile.getFollowTotal());
            profileModel.setGuardStarInfo(profile.getGuardStarInfoAvatar());
            profileModel.setDynamicCount(profile.getDynamicCount());
            profilePresenter.updateStats(profile.getCountryCode(), profile.getDynamicCount(), profile.getFollowTotal(), profile.getFanTotal(), profile.getGuardCount());
            profile.getGuardStarInfoAvatar();
            return;
        }

        // From here on, profile and profileModel are the same object, so updateFollowButton and
        // updateLocation read this data.
        profileModel = profile;
        bindAvatarBanner(profile);
        setAvatarUrl(ImageUrlUtils.appendSuffix(profile.getAvatar(), "_600_600"));
        // Another user who owns a positive chatroom id gets one animated live flag; otherwise a
        // liveInfo with a positive room id and type 1 gets a different animated flag, and every
        // other case hides the flag.
        if (profile.getChatroomid() > 0 && profile.getUidLong() != UserSession.getUserId()) {
            liveFlagView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("res:///2131625435"))
                    .setAutoPlayAnimations(true)
                    .build());
            liveFlagView.setVisibility(View.VISIBLE);
        } else {
            if (profile.getLiveInfo() != null && profile.getLiveInfo().getRoomId() > 0
                    && profile.getLiveInfo().getType() == 1) {
                liveFlagView.setController(Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("res:///2131625436"))
                        .setAutoPlayAnimations(true)
                        .build());
                liveFlagView.setVisibility(View.VISIBLE);
            } else {
                liveFlagView.setVisibility(View.GONE);
            }
        }
        // When the host was opened with the "autoRoom" extra set and the profile belongs to
        // another user with a positive chatroom id, the room is entered at once through
        // checkRechargeLive.
        if (profile.getChatroomid() > 0 && profile.getUidLong() != UserSession.getUserId()) {
            if (host.getContext().getIntent().getBooleanExtra("autoRoom", false)) {
                checkRechargeLive();
            }
        } else if (profile.getLiveInfo() != null && profile.getLiveInfo().getRoomId() > 0) {
            profile.getLiveInfo().getType();
        }

        nameText.setText(profile.getUsername());
        if (profile.getGender() == 2) {
            genderImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_woman));
        } else {
            genderImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_man));
        }
        genderImage.setVisibility(View.VISIBLE);
        // The same "Lv." text fills both the header badge and levelOtherText, which initViews2
        // shows only on other users' profiles.
        tvLevel.setText("Lv." + profile.getGrade());
        levelOtherText.setText("Lv." + profile.getGrade());

        // Official auth value 2 shows the administrator badge as an autoplaying drawee built from
        // a local resource.
        if (profile.getOfficialAuth() == 2L) {
            if (officialAuthView != null) {
                officialAuthView.setVisibility(View.VISIBLE);
                officialAuthView.setController(buildDraweeController(true, R.mipmap.authentication_administrator));
            }
        }
        updateFollowButton(profile, false);

        try {
            // Location is set only when profile settings are present; exceptions are logged so the
            // rest of the binding still runs.
            if (profile.getProfileSettingsModel() != null) {
                updateLocation(profile.getProfileSettingsModel().getLocationShowSwitch());
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }

        // On one's own profile the follow and message buttons are hidden and the more icon becomes
        // the edit icon. The birthday badge turns INVISIBLE (keeping its space) when
        // getBirthDayModify is above 0, and VISIBLE otherwise.
        if (profile.getUidLong() == UserSession.getUserId()) {
            focusLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            moreButton.setImageResource(R.mipmap.profile_edit);
            try {
                if (profile.getProfileSettingsModel().getBirthDayModify() > 0) {
                    birthBadgeText.setVisibility(View.INVISIBLE);
                } else {
                    birthBadgeText.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Logger2.logError(e);
            }
        } else {
            // Follow and message are made visible first and then may be hidden again by
            // hideViewIfRestricted for the profile's country code, so the order of these calls
            // matters.
            focusLayout.setVisibility(View.VISIBLE);
            UserSession.hideViewIfRestricted(focusLayout, profile.getCountryCode());
            messageLayout.setVisibility(View.VISIBLE);
            UserSession.hideViewIfRestricted(messageLayout, profile.getCountryCode());
            layoutBottomBtn.setVisibility(View.VISIBLE);
        }
        moreButton.setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.ivShare).setVisibility(View.VISIBLE);

        refreshUpliveCode();

        if (profile.getModel() != null) {
            outDiamondText.setText(String.format(host.getString(R.string.profile_u_send), profile.getModel().getSendCount()));
            outDiamondLayout.setVisibility(View.VISIBLE);
        }

        // The auth row is cleared and hidden, then gets one view per OfficialAuthInfo; id 30 shows
        // the recharge_official_auth text instead of the server content. One more view for the
        // profile's own auth is added only when setOfficialAuthContent returns true, and the row
        // is shown if anything was added.
        if (officialAuthLayout != null) {
            officialAuthLayout.removeAllViews();
            officialAuthLayout.setVisibility(View.GONE);
            if (AppUtil.isListNotEmpty(profile.getOfficialAuthInfos())) {
                for (ProfileInfoOuterClass.OfficialAuthInfo item : profile.getOfficialAuthInfos()) {
                    OfficialAuthNewView officialAuthNewView = new OfficialAuthNewView(host.getContext());
                    officialAuthNewView.setOfficialAuthContent(StringFormatUtils.format(host.getString(R.string.live_v_content_format),
                            item.getOfficialAuthId() == 30 ? host.getString(R.string.recharge_official_auth) : item.getOfficialAuthContent()),
                            item.getOfficialAuthId(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);

                    officialAuthLayout.addView(officialAuthNewView);
                }
                officialAuthLayout.setVisibility(View.VISIBLE);
            }

            OfficialAuthNewView officialAuthView1 = new OfficialAuthNewView(host.getContext());
            if (officialAuthView1.setOfficialAuthContent(StringFormatUtils.format(getString2(R.string.live_v_content_format),
                    profile.isAgencyRecharge() ? getString2(R.string.recharge_official_auth) : profile.getOfficialAuthContent()),
                    profile.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp)) {
                officialAuthLayout.addView(officialAuthView1);
                officialAuthLayout.setVisibility(View.VISIBLE);
            }
        }

        // The signature is trimmed only to test for emptiness and is shown untrimmed; an empty one
        // shows sign_default_own on one's own profile and sign_default_other otherwise.
        if (!TextUtils.isEmpty(profile.getSignature().trim())) {
            signText.setText(profile.getSignature());
            signText.setVisibility(View.VISIBLE);
        } else if (profile.getUidLong() == UserSession.getUserId()) {
            signText.setText(R.string.sign_default_own);
            signText.setVisibility(View.VISIBLE);
        } else {
            signText.setText(R.string.sign_default_other);
            signText.setVisibility(View.VISIBLE);
        }

        profilePresenter.setUsername(profile.getUsername());
        profilePresenter.setUserMeta(upNumText.getText().toString(), profile.getUpliveCode(), profile.getGender());
        profilePresenter.setAvatarUrl(profile.getAvatar());
        profilePresenter.updateStats(profile.getCountryCode(), profile.getDynamicCount(), profile.getFollowTotal(), profile.getFanTotal(), profile.getGuardCount());
        // Only the first label decides the VIP tag: no label hides it, a label that isVip accepts
        // fills the tag and the VIP cover, and a failing setData hides the tag while the cover is
        // still shown.
        String label = null;
        if (AppUtil.isListNotEmpty(profile.getLabelInfoModels())) {
            label = profile.getLabelInfoModels().get(0).getLabel();
        }

        UserSession.setPkLevel(profile.getPkLevel());
        profile.getGuardStarInfoAvatar();

        if (TextUtils.isEmpty(label)) {
            vipGradeTagView.setVipVisibility(View.GONE);
        } else {
            if (vipGradeTagView.isVip(label)) {
                try {
                    vipGradeTagView.setData(label);
                } catch (Exception e) {
                    vipGradeTagView.setVipVisibility(View.GONE);
                }
                VipCoverHolder vipCoverHolder = new VipCoverHolder(contentView);
                vipCoverHolder.showVipCoverWithMember(LiveRoomUtils.parseVipLevel(label), profile.getMemberShip());
            } else {
                vipGradeTagView.setVipVisibility(View.GONE);
            }
        }

        vipGradeTagView.setShowMember(profile.getMemberShip());
        vipGradeTagView.setGVP(profile.getGvpMember());

        // Builds "earned/needed Exp" within the current level. If formatExp leaves the numbers as
        // they are, exp 1500, currentExp 1000 and nextExp 2000 give "500/" and "1000", so
        // "500/1000 Exp". In RTL layouts the pieces are swapped to "1000/500 Exp" so that it reads
        // correctly from right to left.
        String currentExp = GenderUtil.formatExp(profile.getExp() - profile.getCurrentExp()) + "/";
        String formatText = "%1$s%2$s %3$s";
        if (AppUtil.isRtlLayout(host.getContext())) {
            currentExp = "/" + GenderUtil.formatExp(profile.getExp() - profile.getCurrentExp());
            formatText = "%2$s%1$s %3$s";
        }

        String expText = StringFormatUtils.format(formatText, currentExp,
                GenderUtil.formatExp(profile.getNextExp() - profile.getCurrentExp()), "Exp");

        levelDetailText.setText(expText);
        if (profile.getGameReport() != null) {
            try {
                long currentTodayExp = profile.getExp();
                long toUpGradeExp = profile.getNextExp() - currentTodayExp;
                Logger2.logDebug("下次升级所需要的exp=" + toUpGradeExp);
                // Progress is the share of the current level already earned: with the numbers
                // above, (1500 − 1000) × 100 / (2000 − 1000) = 50. When nextExp is below exp the
                // bar is full at 100. Equal nextExp and currentExp throw ArithmeticException,
                // which the catch logs, leaving the bar and win texts unchanged.
                int v = toUpGradeExp < 0 ? 100 : (int) ((profile.getExp() - profile.getCurrentExp()) * 100 / (profile.getNextExp() - profile.getCurrentExp()));
                levelProgress.setProgress(v);
                if (TextUtils.isEmpty(profile.getGameReport().getWinRate())) {
                    winRateText.setText("0.0%");
                } else {
                    winRateText.setText(profile.getGameReport().getWinRate());
                }
                // Wins and game count are shown as "wins of games", for example 7 wins in 12 games
                // gives "7 of 12".
                if (profile.getGameReport().getWins() == 0 && profile.getGameReport().getGameNumber() == 0) {
                    winCountText.setText("0 of 0");
                } else {
                    winCountText.setText(profile.getGameReport().getWins() + " of " + profile.getGameReport().getGameNumber());
                }
            } catch (Exception e) {
                Logger2.logWarn(e.toString());
            }

        }
        // Also covers a missing game report or an exception above, so the win rate never shows as
        // blank.
        if (TextUtils.isEmpty(winRateText.getText().toString())) {
            winRateText.setText("0.0%");
        }

    }

    /**
     * Acts only when the switch status is 1. Each list is replaced only when the incoming one is
     * non-empty, so an empty update keeps the previous entries, and the two lists are then merged.
     */
    public void updateGiftData(GiftCurrentModel currentModel) {
        if (currentModel != null) {
            if (currentModel.getSwitchStatus() == 1) {
                if (currentModel.getInfos() != null && currentModel.getInfos().size() > 0) {
                    giftCurrentInfos.clear();
                    giftCurrentInfos.addAll(currentModel.getInfos());
                }
                if (currentModel.getGiftRecordList() != null && currentModel.getGiftRecordList().size() > 0) {
                    giftRecords.clear();
                    giftRecords.addAll(currentModel.getGiftRecordList());
                }
                mergeGiftRecords();

            }
        }
    }

    /**
     * 中间点击banner
     */
    private void onBannerClick(BannerLayout.Banner banner) {
        // Opens the full-screen preview starting at the tapped avatar.
        openAvatarPreview(banner.getBannerImageUrl());
    }

    /**
     * banner展示监听
     * 描述：处理动态审核状态显示
     */
    private void updateAvatarStatus(ProfileModel bannerContant, BannerLayout.Banner banner) {
        // Audit labels appear only on one's own profile: the label is hidden first and then shown
        // for the avatar whose URL matches the displayed banner, with avatar_auditing for status 1
        // and avatar_audit_failed for status 2; status 0 leaves it hidden.
        if ((targetUid == UserSession.getUserId())
                && AppUtil.isListNotEmpty(bannerContant.avatars)) {
            banner.getCustomView().findViewById(R.id.tvStatus).setVisibility(View.GONE);
            for (ProfileInfoOuterClass.UserAvatarInfo element : bannerContant.avatars) {
                if (element.getUrl().equals(banner.getBannerImageUrl())) {
                    if (element.getIdentityStatus() != 0) {
                        banner.getCustomView().findViewById(R.id.tvStatus).setVisibility(View.VISIBLE);
                        TextView textView = (TextView) banner.getCustomView().findViewById(R.id.tvStatus);
                        if (element.getIdentityStatus() == 1) {
                            textView.setText(R.string.avatar_auditing);
                        } else if (element.getIdentityStatus() == 2) {
                            textView.setText(R.string.avatar_audit_failed);
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化中间栏头像banner
     */
    private void bindAvatarBanner(ProfileModel bannerContant) {
        // When the profile has no avatar list but a single avatar URL, a one-entry list is built
        // and written back into the passed model, so later readers such as openAvatarPreview see
        // it too. A non-empty list shows the banner; otherwise the banner and the status row are
        // hidden.
        try {
            if (AppUtil.isListEmpty(bannerContant.avatars) && !TextUtils.isEmpty(bannerContant.getAvatar())) {
                List<ProfileInfoOuterClass.UserAvatarInfo> avatars = new ArrayList<>();
                avatars.add(ProfileInfoOuterClass.UserAvatarInfo.newBuilder()
                        .setUrl(bannerContant.getAvatar())
                        .setIndex(0)
                        .setIdentity(true).build());
                bannerContant.avatars = avatars;
            }

            if (AppUtil.isListNotEmpty(bannerContant.avatars)) {
                bannerLayout.setVisibility(View.VISIBLE);

                bannerLayout.setOnClickListener(this);

                if (AppUtil.isListEmpty(bannerContant.avatars)) {//如果记录为空，补充一条
                    List<ProfileInfoOuterClass.UserAvatarInfo> avatars = new ArrayList<>();
                    avatars.add(ProfileInfoOuterClass.UserAvatarInfo.newBuilder().setIndex(0).setUrl(bannerContant.avatar).build());
                    bannerContant.avatars = avatars;
                }
                try {   //添加轮播图
                    List<BannerModel> banners = new ArrayList<>();
                    for (int i = 0; i < bannerContant.avatars.size(); i++) {
                        BannerModel bannerModel = new BannerModel();
                        bannerModel.setImage(bannerContant.avatars.get(i).getUrl());
                        banners.add(bannerModel);
                    }
                    // Both listeners are set again on each call and capture the model passed here,
                    // so status labels and taps follow the newest profile.
                    bannerLayout.setOnBannerShowListener(banner -> {
                        updateAvatarStatus(bannerContant, banner);
                    });
                    bannerLayout.setOnBannerClickListener(banner -> {
                        onBannerClick(banner);
                    });
                    // A banner that already has children is reset and refilled in place; only the
                    // first bind builds it with addBanner.
                    if (bannerLayout.getChildCount() > 0) {
                        if (bannerLayout.getBannerCount() > 0) bannerLayout.reset();
                        bannerLayout.update(banners, R.layout.adapter_profile_status);
                    } else {
                        bannerLayout.addBanner(banners, R.layout.adapter_profile_status).build();
                    }
                } catch (Exception e) {
                    Logger2.logError(e);
                }
            } else {
                statusLayout.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }


    public void updateGiftMall(GiftMallModel mallModel) {
        if (mallModel != null) {
            mallModel.getSwitchStatus();
        }
    }

    /**
     * Collects every avatar URL and opens the preview at the last index whose URL equals the
     * tapped one. For avatars [a, b, c] and tapped b, position is 1; with no match, position stays
     * 0, and with no avatars no URL list is sent at all.
     */
    private void openAvatarPreview(String imageUrl) {
        Bundle bundle = new Bundle();
        int position = 0;
        if (AppUtil.isListNotEmpty(profileModel.avatars)) {
            ArrayList<String> imageUrls = new ArrayList<>();
            int index = 0;
            for (ProfileInfoOuterClass.UserAvatarInfo avatarInfo : profileModel.avatars) {
                imageUrls.add(avatarInfo.getUrl());
                if (TextUtils.equals(avatarInfo.getUrl(), imageUrl)) {
                    position = index;
                }
                index++;
            }
            bundle.putStringArrayList("imageUrls", imageUrls);
        }
        bundle.putInt("position", position);
        AppNavigator.startActivityWithBundle(context, ProfileImagePreviewActivity.class, bundle);
    }

    private void setAvatarUrl(String url) {
        this.avatarUrl = url;
    }

    /**
     * 向朋友圈传送类型
     */
    private void openFriendCircle(int type) {
        // Sends the tab type (0 following, 1 fans, 2 dynamic, as chosen in onViewClicked),
        // targetUid and the whole profileModel as extras; nothing happens before the profile has
        // loaded.
        if (profileModel == null) {
            return;
        }
        Intent intent = new Intent(host.getContext(), FriendCircleActivity.class);
        intent.putExtra("from", type);
        intent.putExtra("uid", targetUid);
        intent.putExtra("profileModel", profileModel);
        host.getContext().startActivity(intent);

    }

    private DraweeController buildDraweeController(boolean isGif, int id) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res:///" + id))//设置uri,加载本地的gif资源
                .setAutoPlayAnimations(isGif)//设置加载图片完成后是否直接进行播放
                .build();
        return controller;
    }

    /**
     * 合并礼物相关信息
     */
    private void mergeGiftRecords() {
        // Folds records into current gifts by gift id. For example, infos with ids 5 and 7 and
        // records (5, count 3) and (9, count 2) leave info 5 with its count raised by 3 and only
        // record 9 in giftRecords. Map keys compare with equals, so getGifId and getGiftId must
        // return the same boxed type to match.
        if (giftRecords != null && giftRecords.size() > 0 && giftCurrentInfos != null && giftCurrentInfos.size() > 0) {
            Map<Object, GiftCurrentInfoModel> maps = new HashMap<>();
            for (GiftCurrentInfoModel info : giftCurrentInfos) {
                maps.put(info.getGiftId(), info);
            }
            List<GiftRecordModel> removeRecords = new ArrayList<>();
            for (GiftRecordModel record : giftRecords) {
                if (maps.containsKey(record.getGifId())) {
                    maps.get(record.getGifId()).addGiftCount(record.getGiftCount());
                    removeRecords.add(record);
                }
            }
            giftRecords.removeAll(removeRecords);
        }
        if (giftCurrentInfos != null && giftCurrentInfos.size() > 0) {
            // Keeps only the first 8 current gifts by clearing the tail sublist in place.
            if (giftCurrentInfos.size() > 8) {
                giftCurrentInfos.subList(8, giftCurrentInfos.size()).clear();
            }
        }
    }

    /**
     * The detail dialog is built first and reused across calls. Its content can be filled twice:
     * right away when getSingleGiftInfo returns a cached gift, and again whenever the listener
     * delivers a non-null result.
     */
    public void showGiftRecordDetail(GiftRecordModel giftRecordModel, UserBriefInfoGet.UserBriefInfo userInfo) {
        if (buildDialog == null) {
            buildDialog = new BuildDialog();
        }
        buildDialog.buildOnGiftSeasonDetailDialog(host, giftRecordModel, userInfo, targetUid);
        if (giftMallHelper == null) {
            giftMallHelper = new GiftEngine(host);
        }
        GiftModel giftModel = giftMallHelper.getSingleGiftInfo(giftRecordModel.getGifId(),
                new GiftEngine.GiftInfoListener() {
                    @Override
                    public void onResult(GiftModel result) {
                        if (result != null) {
                            buildDialog.buildOnGiftSeasonDetailContent(result.getDetail());
                        }
                    }
                });
        if (giftModel != null) {
            buildDialog.buildOnGiftSeasonDetailContent(giftModel.getDetail());
        }
    }

    public void refreshGiftRecord(long uid) {
        if (giftRecordsHolder != null) {
            giftRecordsHolder.refresh(uid);
        }
    }

    /**
     * Same flow as showGiftRecordDetail, keyed by the current entry's gift id.
     */
    public void showGiftCurrentDetail(GiftCurrentInfoModel currentInfoModel, UserBriefInfoGet.UserBriefInfo userInfo) {
        if (buildDialog == null) {
            buildDialog = new BuildDialog();
        }
        buildDialog.buildOnGiftSeasonDetailDialog(host, currentInfoModel, userInfo, targetUid);
        if (giftMallHelper == null) {
            giftMallHelper = new GiftEngine(host);
        }
        GiftModel giftModel = giftMallHelper.getSingleGiftInfo(currentInfoModel.getGiftId(),
                new GiftEngine.GiftInfoListener() {
                    @Override
                    public void onResult(GiftModel result) {
                        if (result != null) {
                            buildDialog.buildOnGiftSeasonDetailContent(result.getDetail());
                        }
                    }
                });
        if (giftModel != null) {
            buildDialog.buildOnGiftSeasonDetailContent(giftModel.getDetail());
        }

    }

    public void refreshGiftHolder(long uid) {
        if (giftRecordsHolder != null) {
            giftRecordsHolder.update(uid);
        }
    }

    public ProfileDetailPresenter getProfilePresenter() {
        return profilePresenter;
    }

    /**
     * When the signed-in user's data changes, reloads this page's avatar list from UserSession and
     * rebuilds the banner, but only when the shown profile is one's own; it reads profileModel
     * without a null check, so the profile must be loaded before such an event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserUpdateEvent event) {
        if (profileModel.getUid() == UserSession.getUserId()) {
            profileModel.avatars = UserSession.getUserAvatars();
            bindAvatarBanner(profileModel);
        }
    }

    /**
     * Passes the overlay event to the guardian panel when it exists.
     */
    public void updateGuardianInfo(OverlayEvent event) {
        if (guardianPanel != null) {
            guardianPanel.setGuardData(event);
        }
    }

    /**
     * The level is always stored, but the tvManorLevel text changes only while ivManor is GONE.
     */
    public void setManorLevel(int level) {
        manorLevel = level;
        TextView manorText = contentView.findViewById(R.id.tvManorLevel);
        if (contentView.findViewById(R.id.ivManor).getVisibility() == View.GONE) {
            manorText.setText("LV." + level);
        }
    }

    public void setGiftHolderVisible(boolean isVisible) {
        if (giftRecordsHolder != null) {
            giftRecordsHolder.setVisible(isVisible);
        }
    }


    /**
     * When the flag is true and a profile is given, its follow type is copied into profileModel
     * first; profileModel must be non-null. Types 1 and 3 show live_have_attention and hide the
     * icon, and any other type shows the attention text in white with the small follow icon; the
     * followed branch does not reset the text colour.
     */
    public void updateFollowButton(ProfileModel profile, boolean isSelf) {
        if (isSelf && profile != null) {
            profileModel.setFollowType(profile.getFollowType());
        }
        if (profileModel.getFollowType() == 1 || profileModel.getFollowType() == 3) {
            focusText.setText(R.string.live_have_attention);
            focusImage.setVisibility(View.GONE);
        } else {
            focusText.setText(host.getString(R.string.live_attention));
            focusText.setTextColor(getColor2(R.color.white));
            focusImage.setVisibility(View.VISIBLE);
            focusImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_icon_follow_small));
        }

    }

    /**
     * Stores a follow type from outside and redraws the button; ignored before the profile has
     * loaded.
     */
    public void setFollowType(int followType) {
        if (profileModel == null) {
            return;
        }
        profileModel.setFollowType(followType);
        updateFollowButton(null, true);

    }

    public void refreshUpliveCode() {
        updateUpliveCodeView();
    }

    /**
     * Shows the code line and its separator only when the loaded profile has a non-empty code,
     * formatting it with the up_no label; otherwise both are hidden.
     */
    private void updateUpliveCodeView() {
        try {
            if (profileModel != null && !TextUtils.isEmpty(profileModel.getUpliveCode())) {
                upNumText.setVisibility(View.VISIBLE);
                upLineText.setVisibility(View.VISIBLE);
                upNumText.setText(StringFormatUtils.format(getString2(R.string.profile_Up_no),
                        getString2(R.string.up_no), profileModel.getUpliveCode()));
            } else {
                upNumText.setVisibility(View.GONE);
                upLineText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger2.logDebug(e.toString());
        }
    }

    /**
     * Turns a followed state into its unfollowed counterpart: 3 becomes 2 and 1 becomes 0, any
     * other type is kept, and the button is redrawn.
     */
    public void cancelFollowState() {
        if (profileModel == null) {
            return;
        }
        int followType = profileModel.getFollowType();
        if (followType == 3) {
            profileModel.setFollowType(2);
        } else if (followType == 1) {
            profileModel.setFollowType(0);
        }
        updateFollowButton(null, true);
    }


    /**
     * Goes straight into the room unless the profile is a paid room and the host is a
     * BaseDelegate. In that case an alert shows the diamonds needed; cancel only dismisses it, and
     * confirm tracks the event and enters with hasAgreePay set to true.
     */
    private void checkRechargeLive() {
        if (!profileModel.isRechargeLive() || !(host instanceof BaseDelegate)) {
            enterLiveRoom(false);
        } else {
            AnalyticsTracker.trackRegionEvent(host.getContext(), "private_live_pay_shown");
            host.showAlert(getString2(R.string.live_list_recharge_title),
                    StringFormatUtils.format(getString2(R.string.live_list_recharge_message), profileModel.getEnterNeedDiamond() + ""), getString2(R.string.cancel),
                    getString2(R.string.live_list_recharge_enter), (dialog, which) -> dialog.dismiss(), (dialog, which) -> {
                        dialog.dismiss();
                        AnalyticsTracker.trackRegionEvent(host.getContext(), "private_live_pay_ok");
                        enterLiveRoom(true);
                    });
        }
    }

    /**
     * Posts ProfileEnterEvent before navigating, then builds the room entry from the profile,
     * using chatroomid as the room id and passing along the pay agreement and any "backroominfo"
     * extra from the host intent.
     */
    private void enterLiveRoom(boolean hasAgreePay) {
        EventBusProxy.post(new ProfileEnterEvent(profileModel.getUidLong()));
        LiveListModel liveListModel = new LiveListModel();

        liveListModel.setUid(profileModel.getUidLong());
        liveListModel.setUsername(profileModel.getUsername());
        liveListModel.setAvatar(profileModel.getAvatar());
        liveListModel.setGender(profileModel.getGender());
        liveListModel.setSignature(profileModel.getSignature());
        liveListModel.setGrade(profileModel.getGrade());
        liveListModel.setLocation(profileModel.getLocation());
        liveListModel.setRoomId(profileModel.getChatroomid());
        liveListModel.setUpliveCode(profileModel.getUpliveCode());
        liveListModel.setHasAgreePay(hasAgreePay);
        AnalyticsTracker.onEvent("anchor_onlive_click");
        LiveListModel backRoomInfo = null;
        if (host.getContext().getIntent().hasExtra("backroominfo")) {
            backRoomInfo = host.getContext().getIntent().getParcelableExtra("backroominfo");
        }
        AppNavigator.openLiveWatchWithBack(host.getContext(), liveListModel, backRoomInfo);
    }


    /**
     * The dialog fragment is created once and reused. It is removed in one transaction and added
     * again with the "diamonddialog" tag in the next, so a fragment that is already shown does not
     * get added twice; commitAllowingStateLoss lets this run after the activity has saved its
     * state.
     */
    private void showDiamondDialog(CoinRequest coinRequest, BaseDialogView dialogView, int rechargeType) {
        if (diamondDialog == null) {
            diamondDialog = LiveDiamondDialog.create(dialogView);
        }
        diamondDialog.setDiamondModel(new LiveDiamondModel(coinRequest.getAmount()));
        diamondDialog.setType(rechargeType);
        diamondDialog.setListener(coinRequest);
        diamondDialog.setUserId(coinRequest.getUserId());

        dialogView.getContext().getSupportFragmentManager()
                .beginTransaction()
                .remove(diamondDialog)
                .commitAllowingStateLoss();
        dialogView.getContext().getSupportFragmentManager()
                .beginTransaction()
                .add(diamondDialog, "diamonddialog").commitAllowingStateLoss();

    }

    /**
     * Builds the menu from admin status and ownership. The first item is black_remove when the
     * follow type is 4 and black_add otherwise; admins also get live_forbiden, and other users'
     * profiles add profile_report. For example, an admin on another user's profile with follow
     * type 0 sees [black_add, live_forbiden, profile_report].
     */
    private void showMoreMenu() {
        if (LoginChecker.needLogin(host.getContext())) {
            return;
        }
        if (UserSession.getProfile().getAdmin() == 1) {
            if (UserSession.getUserId() != profileModel.getUidLong()) {
                dialogItemIds = new Integer[]{profileModel.getFollowType() != 4 ?
                        R.string.black_add : R.string.black_remove, R.string.live_forbiden, R.string.profile_report};
            } else {
                dialogItemIds = new Integer[]{profileModel.getFollowType() != 4 ?
                        R.string.black_add : R.string.black_remove, R.string.live_forbiden};
            }

        } else {
            if (UserSession.getUserId() != profileModel.getUidLong()) {
                dialogItemIds = new Integer[]{profileModel.getFollowType() != 4 ?
                        R.string.black_add : R.string.black_remove, R.string.profile_report};
            } else {
                dialogItemIds = new Integer[]{profileModel.getFollowType() != 4 ?
                        R.string.black_add : R.string.black_remove};
            }

        }
        // The chosen entry is looked up by resource id in dialogItemIds; block and mute open a
        // confirm alert that sends the uid to the host as message 10031 or 10042. The list dialog
        // is dismissed after any choice.
        host.showListDialog(dialogItemIds, (dialog, which) -> {
            switch (dialogItemIds[which]) {
                case R.string.black_add: {
                    AnalyticsTracker.trackRegionEvent(host.getContext(), "my_block_click");
                    int resId = R.string.black_add_hint;
                    // The block hint switches to black_add_hint2 while the profile is followed
                    // (type 1 or 3).
                    if (profileModel.getFollowType() == 1 ||
                            profileModel.getFollowType() == 3) {
                        resId = R.string.black_add_hint2;
                    }
                    host.showAlert(R.string.system_hint, resId, R.string.unblack_hint_cancel, R.string.add_someone_black,
                            (dialog1, which1) -> {
                                dialog1.dismiss();
                            },
                            (dialog1, which1) -> {
                                host.sendMessage(host.obtainMessage(10031, profileModel.getUidLong()));
                            });
                    break;
                }
                case R.string.black_remove:
                    confirmUnblack();
                    break;
                case R.string.live_forbiden: {
                    host.showAlert(R.string.live_forbiden, R.string.live_forbiden_message, R.string.cancel, R.string.live_forbiden,
                            (dialog1, which1) -> {
                                dialog1.dismiss();
                            },
                            (dialog1, which1) -> {
                                host.sendMessage(host.obtainMessage(10042, profileModel.getUidLong()));
                            });
                    break;
                }
                case R.string.profile_report:
                    ReportActivity.Companion.start(host.context, profileModel.getUidLong());
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        });
    }


    /**
     * Confirming sends the uid to the host as message 10034; cancelling only dismisses the alert.
     */
    private void confirmUnblack() {
        host.showAlert(R.string.system_hint, R.string.unblack_hint_msg, R.string.unblack_hint_cancel, R.string.black_remove,
                (dialog, which) -> {
                    dialog.dismiss();
                },
                (dialog, which) -> {
                    host.sendMessage(host.obtainMessage(10034, profileModel.getUidLong()));
                });
    }

    private void setupListeners() {
    }

    public void onReady() {
    }

}
