/*
 * Renders one user's profile page inside a BaseViewHolder whose host is a BaseDialogView, and
 * turns taps on it into screens, dialogs or numbered messages sent to the host. The constructor
 * inflates the layout. initViews then finds the views, builds the tab pager and its presenter, and
 * hooks the avatar banner to the activity lifecycle, so it has to run before any bind method that
 * touches the presenter. bindProfile stores the ProfileModel on its first call and fills the
 * header; later calls only copy counters and follow state into it. Further bind methods fill the
 * gift, rank, fans-group, mount-garage and manor sections from server responses. Gift lists,
 * follow type and manor level are kept in fields shared by those bind methods and the click
 * handlers.
 */
package com.ixdevex.uplive.profile.dc;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.guardian.list.GuardianListItemFragment;
import com.ixdevex.uplive.guardian.model.GuardianConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveDiamondDialog;
import com.ixdevex.uplive.live.model.LabelInfoModel;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.main.fansgroup.memberlist.FansGroupMemberListActivity;
import com.ixdevex.uplive.main.news.list.NewsListActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.PkResourceModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.ProfileAdapter;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.profile.ferrari.FerrariAdapter;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftMallModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel;
import com.ixdevex.uplive.profile.giftmall.ui.GiftRecordsActivity;
import com.ixdevex.uplive.profile.giftmall.ui.GiftRecordsHolder;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.ProfileEditActivity;
import com.ixdevex.uplive.profile.ui.ProfileImagePreviewActivity;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.profile.ui.fragment.FansFragment;
import com.ixdevex.uplive.profile.ui.fragment.FocusFragment;
import com.ixdevex.uplive.proto.DynamicTypeOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.MallUserMountGarageList;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.UserBriefInfoGet;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList;
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass;
import com.ixdevex.uplive.report.ui.ReportActivity;
import com.ixdevex.uplive.widget.BuildDialog;
import com.ixdevex.uplive.widget.OfficialAuthNewView;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.ChatMessageDao;
import unnamed.CoinRequest;
import unnamed.DeprecatedNotice;
import unnamed.EventDispatcher;
import unnamed.GenderUtil;
import unnamed.GiftEngine;
import unnamed.GiftListChangeEvent;
import unnamed.GiftManager;
import unnamed.GiftModel;
import unnamed.GiftSendResponse;
import unnamed.GradeHolder;
import unnamed.GuardianDialog;
import unnamed.ImageUrlUtils;
import unnamed.ActionResult;
import unnamed.UserUpdateEvent;
import unnamed.LiveRoomUtils;
import unnamed.LoginChecker;
import unnamed.Logger2;
import unnamed.OverlayEvent;
import unnamed.ProfileDetailPresenter;
import unnamed.ProfileEnterEvent;
import unnamed.BaseDelegate;
import unnamed.RankDataResult;
import unnamed.RankItem;
import unnamed.RankItemView2;
import unnamed.StringFormatUtils;
import unnamed.UserSession;
import unnamed.VipCoverHolder;

/**
 * Works on the host, contentView and context it inherits from BaseViewHolder. Header state lives
 * in profileModel, and every view field below stays null until initViews has run.
 */
@DeprecatedNotice(message = "大白鲨废弃")
public class ProfileOtherDC extends BaseViewHolder {

    /**
     * Minimum gap in milliseconds between two accepted taps on the gift-records link, checked in
     * onGiftRecordsClick.
     */
    private static final int CLICK_INTERVAL_MS = 1000;
    /**
     * Static, so the debounce time is shared by every instance of this class in the process, not
     * kept per page.
     */
    private static long lastClickTime;
    /**
     * Set in initViews from UserSession.isYouthLimitedFor just before the pager is built. When
     * true, the guardian tab is left out, the pager keeps three pages instead of four, and
     * onGuardPaid skips the tab refresh.
     */
    private boolean hideGuardian = false;
    /**
     * -1 means no level has arrived yet. refreshManorState then shows empty text and asks the host
     * for it with message 10057, and setManorLevel later stores the answer here.
     */
    public int manorLevel = -1;
    private TextView upLine;
    private View newsView;
    private LinearLayout contributionLayout;
    private GiftEngine giftEngine;
    private GuardianDialog guardianDialog;
    /**
     * Filled by bindGiftCurrent and reshaped in place by bindGiftSection. Records whose gift id
     * matches a current info are removed from this list after their count is passed on.
     */
    private ArrayList<GiftRecordModel> giftRecords = new ArrayList();
    private ArrayList<GiftCurrentInfoModel> giftCurrentInfos = new ArrayList();
    private String userIcon = "";
    /**
     * Whether the last gift sent was for the viewer. onGiftSent writes it before checking the
     * response for null, and updateGiftList passes it to GiftManager.
     */
    private Boolean giftIsSelf = true;
    private LiveDiamondDialog diamondDialog;
    private GiftRecordsHolder giftRecordsHolder;
    /**
     * Resource ids shown in the more-menu, kept in a field so the list listener can map the tapped
     * position back to an id.
     */
    private Integer[] items;
    private BuildDialog buildDialog;
    private ImageView focusIcon;
    private GradeHolder gradeHolder;
    /**
     * Null until the first bindProfile call, which stores the model. Later calls only copy
     * selected fields into it. onViewClicked ignores every click while it is null.
     */
    private ProfileModel profileModel;
    private ViewPager viewPager;
    private GiftManager giftManager;
    /**
     * Set after the first tap on the more icon of someone else's profile. From then on, taps skip
     * LoginChecker.requireLogin and call showMoreMenu directly, and that method checks login again
     * itself.
     */
    private boolean loginRequested = false;
    private View publishIcon;
    private TextView labelText;
    private TextView signText;
    private TextView locationText;
    private TextView focusText;
    private LinearLayout messageLayout;
    private LinearLayout bottomBtnLayout;
    private TextView seeMoreGiftText;
    private TextView upNumText;
    private TextView birthBadge;
    private long userId;
    private SimpleDraweeView userInfoBg;
    private FrameLayout rootView;
    private String source;
    private ProfileAdapter profileAdapter;
    private SimpleDraweeView liveFlag;
    private TextView nameText;
    private ImageView genderIcon;
    private ImageView backIcon;
    private ImageView moreIcon;
    private LinearLayout upNumLayout;
    private ProfileDetailPresenter presenter;
    private LinearLayout focusLayout;
    private View shopIcon;
    private LinearLayout giftMallLayout;
    private SimpleDraweeView guardianAvatar;
    private LinearLayout guardianLayout;
    private View outDiamondLayout;
    private TextView outDiamondText;
    private LinearLayout officialAuthLayout;
    private View lineView;
    private TextView starCount;
    private SimpleDraweeView pkLevelIcon;
    private ViewGroup fansGroupInfo;
    private VipGradeTagView vipGradeTag;
    private BannerLayout bannerLayout;
    private LinearLayout statusLayout;
    private ViewStub ferrariStub;
    private View seeMoreFerrariView;
    private RecyclerView ferrariRecycler;

    /**
     * userId is the profile being shown. A value of 0 or less makes initViewPager fall back to the
     * signed-in user's feed and to the parameterless focus and fans fragments.
     */
    public ProfileOtherDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater,
                          ViewGroup viewgroup, long userId, String source) {
        super(host, inflater, viewgroup);

        // Inflates the layout at once, but view lookups wait for initViews, so no view field may
        // be used from the constructor.
        inflateView(R.layout.fragment_profile_other, inflater, null);

        this.userId = userId;
        this.source = source;
        // Created here and recreated lazily by showGiftCurrentDetail and showGiftDetail if it is
        // ever null.
        this.giftEngine = new GiftEngine(host);
    }

    /**
     * Builds the gift section from giftCurrentInfos and giftRecords, showing at most eight
     * entries. Current infos win over plain records. Records only appear when no current info
     * exists, and the see-more link reflects what was left out.
     */
    private void bindGiftSection() {
        final List<GiftCurrentInfoModel> giftCurrentInfoList;
        final List<GiftRecordModel> giftRecordList;

        // Runs only when both lists are non-empty. Each record whose gift id exists among the
        // current infos has its count passed to that info's addGiftCount and is then dropped from
        // giftRecords, so the same gift is not listed twice. If two current infos share an id, the
        // later one in the list wins the map slot.
        if (giftRecords != null && giftRecords.size() > 0 && giftCurrentInfos != null && giftCurrentInfos.size() > 0) {
            HashMap<Object, GiftCurrentInfoModel> giftCurrentHashMap = new HashMap<>();
            for (GiftCurrentInfoModel giftCurrentInfo : giftCurrentInfos) {
                giftCurrentHashMap.put(giftCurrentInfo.getGifId(), giftCurrentInfo);
            }

            List<GiftRecordModel> tempList = new ArrayList<>();
            for (GiftRecordModel giftRecord : giftRecords) {
                if (giftCurrentHashMap.containsKey(giftRecord.getGifId())) {
                    giftCurrentHashMap.get(giftRecord.getGifId()).addGiftCount(giftRecord.getGiftCount());
                    tempList.add(giftRecord);
                }
            }

            // Removal changes the field itself. Calling this method again without fresh data from
            // bindGiftCurrent will not merge the same records a second time.
            giftRecords.removeAll(tempList);
        }

        //取最新八个礼物纪录
        giftCurrentInfoList = giftCurrentInfos != null && giftCurrentInfos.size() > 0 ?
                (giftCurrentInfos.size() > 8 ? giftCurrentInfos.subList(0, 8) : giftCurrentInfos) : null;

        // The link shows when current infos remain to display and unmerged records are also left
        // over. Otherwise it shows when either list holds more than eight entries. Example: 10
        // current infos and no records fail the first test, then pass the second because 10 > 8,
        // so the link is visible. With 5 infos and 0 records it is hidden.
        if ((giftCurrentInfoList != null && giftCurrentInfoList.size() > 0)
                && (giftRecords != null && giftRecords.size() > 0)) {
            seeMoreGiftText.setVisibility(View.VISIBLE);
        } else if ((giftCurrentInfos != null && giftCurrentInfos.size() > 0 && giftCurrentInfos.size() > 8) ||
                (giftRecords != null && giftRecords.size() > 0 && giftRecords.size() > 8)) {
            seeMoreGiftText.setVisibility(View.VISIBLE);
        } else {
            seeMoreGiftText.setVisibility(View.GONE);
        }

        // The holder is created once and reused. Current infos go through setUserGifts, while
        // plain records use setUserId followed by setGifts. If both lists are empty, nothing is
        // bound and the layout keeps its previous visibility.
        if (giftCurrentInfoList != null && giftCurrentInfoList.size() > 0) {
            giftMallLayout.setVisibility(View.VISIBLE);
            if (giftRecordsHolder == null) {
                giftRecordsHolder = new GiftRecordsHolder(host, giftMallLayout);
            }
            giftRecordsHolder.setUserGifts(this.userId, giftCurrentInfoList, true);
        } else {
            //取最新八个礼物纪录
            giftRecordList = giftRecords != null && giftRecords.size() > 0
                    ? (giftRecords.size() > 8 ? giftRecords.subList(0, 8) : giftRecords) : null;

            if (giftRecordList != null && giftRecordList.size() > 0) {
                giftMallLayout.setVisibility(View.VISIBLE);
                if (giftRecordsHolder == null) {
                    giftRecordsHolder = new GiftRecordsHolder(host, giftMallLayout);
                }
                giftRecordsHolder.setUserId(this.userId);
                giftRecordsHolder.setGifts(giftRecordList, true);
            }
        }

        // The listener is re-set on every call. It opens GiftRecordsActivity through the
        // one-second debounce in onGiftRecordsClick.
        seeMoreGiftText.setOnClickListener(view -> onGiftRecordsClick(view));
    }

    /**
     * Only the first color label is shown, cast to LiveDetailInfoOuterClass.LiveLabel. With no
     * labels the text view is left untouched, so it stays at whatever visibility the layout gave
     * it.
     */
    private void bindColorLabel() {
        if (AppUtil.isListNotEmpty(profileModel.getColorLabels())) {
            labelText.setText(((LiveDetailInfoOuterClass.LiveLabel) profileModel.getColorLabels().get(0)).getLabelName());
            labelText.setVisibility(View.VISIBLE);
        }
    }

    private void initEmptyState() {
    }

    public void onRefresh() {
    }

    /**
     * Asks before unblocking. Cancel only dismisses the dialog. Confirm sends message 10034
     * carrying the profile uid, and the host carries out the unblock.
     */
    private void showUnblackDialog() {
        host.showAlert(R.string.system_hint, R.string.unblack_hint_msg,
                R.string.unblack_hint_cancel, R.string.black_remove, new DialogInterface.OnClickListener() { //取消
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }

                }, new DialogInterface.OnClickListener() { //移除
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        host.sendMessage(host.obtainMessage(10034, profileModel.getUidLong()));
                    }
                });
    }

    /**
     * Reuses one LiveDiamondDialog per page and refreshes its diamonds, type, listener and user id
     * from the CoinRequest on every call. The type is 1 or 2 as chosen in onGiftSent.
     */
    private void showDiamondDialog(CoinRequest coinRequest, BaseDialogView host, int type) {
        if (diamondDialog == null) {
            diamondDialog = LiveDiamondDialog.create(host);
        }


        diamondDialog.setDiamondModel(new LiveDiamondModel(coinRequest.getDiamonds()));
        diamondDialog.setType(type);
        diamondDialog.setListener(coinRequest);
        diamondDialog.setUserId(coinRequest.getUserId());
        // Removing the fragment first keeps the following add from finding it already attached.
        // commitAllowingStateLoss lets both transactions commit even after the activity has saved
        // its state.
        host.getContext().getSupportFragmentManager().beginTransaction().remove(diamondDialog).commitAllowingStateLoss();
        FragmentTransaction frag = host.getContext().getSupportFragmentManager().beginTransaction();
        frag.add(diamondDialog, "diamonddialog").commitAllowingStateLoss();
    }


    /**
     * Builds and shows the moderation menu for the viewed profile. It returns early when
     * LoginChecker reports that login is still required.
     */
    private void showMoreMenu() {
        if (LoginChecker.isLoginRequired(host.getContext())) {
            return;
        }

        // Item sets: an admin viewing someone else gets block/unblock, forbid-live and report (3
        // items); an admin on their own page gets block/unblock and forbid-live (2); a non-admin
        // on someone else's page gets block/unblock and report (2); a non-admin on their own page
        // gets only block/unblock. Follow type 4 swaps the black_add entry for black_remove.
        if (UserSession.getProfile().getAdmin() == 1) {
            if (UserSession.getUserId() != profileModel.getUidLong()) {
                items = new Integer[]{profileModel.getFollowType() != 4
                        ? R.string.black_add : R.string.black_remove, R.string.live_forbiden, R.string.profile_report};
            } else {
                items = new Integer[]{profileModel.getFollowType() != 4
                        ? R.string.black_add : R.string.black_remove, R.string.live_forbiden};
            }
        } else {
            if (UserSession.getUserId() != profileModel.getUidLong()) {
                items = new Integer[]{profileModel.getFollowType() != 4
                        ? R.string.black_add : R.string.black_remove, R.string.profile_report};
            } else {
                items = new Integer[]{profileModel.getFollowType() != 4
                        ? R.string.black_add : R.string.black_remove};
            }
        }

        host.showListDialog(items,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Switches on the resource id stored at the tapped position, so the same
                        // handler serves every item set built above.
                        switch (items[item]) {
                            case R.string.profile_report:
                                ReportActivity.Companion.start(host.context, profileModel.getUidLong());
                                break;
                            case R.string.black_remove:
                                showUnblackDialog();
                                break;
                            case R.string.black_add:
                                AnalyticsTracker.trackRegionEvent(host.getContext(), "my_block_click");
                                // Follow types 1 and 3 are the ones updateFollowState shows as
                                // followed. They pick black_add_hint2 as the warning text, and
                                // every other type picks black_add_hint.
                                boolean isFollow = profileModel.getFollowType() == 1
                                        || profileModel.getFollowType() == 3;

                                host.showAlert(R.string.system_hint, isFollow ? R.string.black_add_hint2 : R.string.black_add_hint,
                                        R.string.unblack_hint_cancel, R.string.add_someone_black,
                                        new DialogInterface.OnClickListener() { //取消
                                            @Override
                                            @Instrumented
                                            public void onClick(DialogInterface dialog, int which) {
                                                VdsAgent.onClick(this, dialog, which);
                                                dialog.dismiss();
                                            }
                                        }, new DialogInterface.OnClickListener() { //加入黑名单
                                            @Override
                                            @Instrumented
                                            public void onClick(DialogInterface dialog, int which) {
                                                VdsAgent.onClick(this, dialog, which);
                                                // Confirming sends message 10031 with the uid.
                                                // Follow state on this page only changes when the
                                                // host later calls setFollowType or onUnfollowed.
                                                host.sendMessage(host.obtainMessage(10031, profileModel.getUidLong()));
                                            }
                                        });
                                break;
                            case R.string.live_forbiden: {
                                host.showAlert(R.string.live_forbiden, R.string.live_forbiden_message, R.string.cancel, R.string.live_forbiden, new DialogInterface.OnClickListener() { //取消
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        dialog.dismiss();
                                    }
                                }, new DialogInterface.OnClickListener() { //禁播
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        // Confirming the live ban sends message 10042 with the
                                        // uid. The page itself is not changed here.
                                        host.sendMessage(host.obtainMessage(10042, profileModel.getUidLong()));
                                    }
                                });
                            }
                            break;
                        }

                        // The list dialog is dismissed after every choice, including the one that
                        // opens ReportActivity.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Entry path for joining the profile's own chat room: used by a tap on the live flag when the
     * live info does not qualify, and by bindProfile when the intent carries "autoRoom".
     */
    private void showRechargeDialog() {
        // The pay prompt appears only when the host is a BaseDelegate. Any other host, or a room
        // that needs no payment, enters with hasAgreedPay false.
        if (profileModel.isRechargeLive()) {
            if (host instanceof BaseDelegate) {
                AnalyticsTracker.trackRegionEvent(host.getContext(), "private_live_pay_shown");
                host.showAlert(getString2(R.string.live_list_recharge_title),
                        StringFormatUtils.format(getString2(R.string.live_list_recharge_message), "" + profileModel.getEnterNeedDiamond()),
                        getString2(R.string.cancel), getString2(R.string.live_list_recharge_enter),
                        new DialogInterface.OnClickListener() { //取消
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() { //付费进入
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                dialog.dismiss();
                                AnalyticsTracker.trackRegionEvent(host.getContext(), "private_live_pay_ok");
                                // The prompt is dismissed before entering. Only this path enters
                                // the room with hasAgreedPay set to true.
                                enterLive(true);
                            }
                        });
                return;
            }
        }
        enterLive(false);
    }

    /**
     * Builds the profile tabs and the presenter that reacts to tab changes. The order is feed,
     * following, fans and, unless hideGuardian is set, guardians last. onGuardPaid relies on that
     * last position.
     */
    private void initViewPager() {
        try {
            presenter = new ProfileDetailPresenter(host, contentView, userId, hideGuardian);
            List<BaseUpFragment> list = new ArrayList<>();
            // A positive userId scopes all three fragments to that user. Otherwise the feed uses
            // the session user id and the following and fans lists use their parameterless
            // factories.
            if (userId > 0) {
                list.add(FeedListFragment.newInstance(new FeedConfig(userId, false)));
                list.add(FocusFragment.newInstanceWithCallback(null, userId));
                list.add(FansFragment.newInstanceWithCallback(null, userId));
            } else {
                list.add(FeedListFragment.newInstance(new FeedConfig(UserSession.getUserId(), false)));
                list.add(FocusFragment.newInstance());
                list.add(FansFragment.newInstance());
            }


            if (!hideGuardian) {
                GuardianConfigs configs = new GuardianConfigs(true, userId);
                configs.setShowHeader(true);
                list.add(GuardianListItemFragment.newInstance(configs));
            }

            // The limit keeps every page in memory: 3 pages without the guardian tab, 4 with it.
            viewPager.setOffscreenPageLimit(hideGuardian ? 3 : 4);
            // The child fragment manager of host.fragment owns the tab fragments, so they follow
            // that fragment's lifecycle rather than the activity's.
            profileAdapter = new ProfileAdapter(host.fragment.getChildFragmentManager(), list);
            viewPager.setAdapter(profileAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    presenter.onTabSelected(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The optional "tab" intent extra picks the first page. Only the upper bound is
            // checked: "tab" = 3 with three tabs is ignored and page 0 stays selected.
            int currentIndex = host.getContext().getIntent().getIntExtra("tab", 0);
            if (currentIndex < list.size()) {
                viewPager.setCurrentItem(currentIndex);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }

    }

    /**
     * Posts ProfileEnterEvent, copies the header fields of profileModel into a fresh LiveListModel
     * keyed by chatroomid, and opens the watch screen. hasAgreedPay tells that screen whether the
     * pay prompt was accepted.
     */
    private void enterLive(boolean hasAgreedPay) {
        EventDispatcher.post(new ProfileEnterEvent(profileModel.getUidLong()));


        LiveListModel liveData = new LiveListModel();
        liveData.setUid(profileModel.getUidLong());

        liveData.setUsername(profileModel.getUsername());
        liveData.setAvatar(profileModel.getAvatar());
        liveData.setGender(profileModel.getGender());
        liveData.setSignature(profileModel.getSignature());
        liveData.setGrade(profileModel.getGrade());
        liveData.setLocation(profileModel.getLocation());
        liveData.setRoomId(profileModel.getChatroomid());
        liveData.setUpliveCode(profileModel.getUpliveCode());
        liveData.setHasAgreePay(hasAgreedPay);

        AnalyticsTracker.onEvent("anchor_onlive_click");


        LiveListModel backRoomInfo = null;

        // When the intent carries "backroominfo", that room is handed on so the watch screen can
        // return to it. Without it, null is passed.
        if (host.getContext().getIntent().hasExtra("backroominfo"))
            backRoomInfo = host.getContext().getIntent().getParcelableExtra("backroominfo");


        AppNavigator.openLiveWatchWithBack(host.getContext(), liveData, backRoomInfo);
    }

    /**
     * Opens the full-screen avatar viewer with every avatar URL and the index of the tapped one.
     * The loop does not stop at a match, so the last equal URL wins: with avatars [a, b, a] and
     * currentUrl a, the position is 2.
     */
    private void openAvatarPreview(String currentUrl) {
        Bundle params = new Bundle();

        int currentItemIndex = 0;

        if (AppUtil.isListNotEmpty(profileModel.avatars)) {
            int i = 0;
            ArrayList<String> strings = new ArrayList<>();

            for (ProfileInfoOuterClass.UserAvatarInfo userAvatarInfo : profileModel.avatars) {
                strings.add(userAvatarInfo.getUrl());
                if (TextUtils.equals(userAvatarInfo.getUrl(), currentUrl)) {
                    //获取当前图的索引
                    currentItemIndex = i;
                }

                i++;
            }

            params.putStringArrayList("imageUrls", strings);
        }


        // With no avatars, "imageUrls" is never put and position stays 0.
        params.putInt("position", currentItemIndex);
        AppNavigator.startActivityWithBundle(context, ProfileImagePreviewActivity.class, params);
    }


    /**
     * Called each time a banner page shows, and only acts on the signed-in user's own profile. The
     * status label is hidden first, then shown for the avatar whose URL matches the page, with the
     * auditing text for identity status 1 and the audit-failed text for status 2.
     */
    private void updateAvatarStatus(ProfileModel model, BannerLayout.Banner banner) {
        if (userId == UserSession.getUserId()) {
            if (AppUtil.isListNotEmpty(model.avatars)) {
                banner.getCustomView().findViewById(R.id.tvStatus).setVisibility(View.GONE); //隐藏状态

                //显示当前头像状态
                for (ProfileInfoOuterClass.UserAvatarInfo userAvatarInfo : model.avatars) {
                    if (userAvatarInfo.getUrl().equals(banner.getBannerImageUrl())) {
                        if (userAvatarInfo.getIdentityStatus() != 0) {
                            banner.getCustomView().findViewById(R.id.tvStatus).setVisibility(View.VISIBLE);
                            TextView tvStatus = (TextView) banner.getCustomView().findViewById(R.id.tvStatus);

                            if (userAvatarInfo.getIdentityStatus() == 1) {
                                tvStatus.setText(R.string.avatar_auditing);
                            } else if (userAvatarInfo.getIdentityStatus() == 2) {
                                tvStatus.setText(R.string.avatar_audit_failed);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to openAvatarPreview with the URL of the shown banner page, so the viewer opens at
     * that avatar.
     */
    private void onBannerClick(BannerLayout.Banner banner) {
        openAvatarPreview(banner.getBannerImageUrl());
    }

    /**
     * refreshManorState runs before the web view opens, so the flag just set by setGetManorNew is
     * already reflected in the icon and level views when the user comes back.
     */
    private void onManorClick(View view) {
        String url = APIConfigs.getPpcFarmUrl();
        if (profileModel != null) {
            // The profile uid is added as the farmOwnerId query parameter and that manor is marked
            // visited in the session. Without a profile, the bare URL is opened.
            url += "?farmOwnerId=" + profileModel.getUid();
            UserSession.setGetManorNew(profileModel.getUid());
        }
        refreshManorState();

        AppNavigator.openWebViewAutoClose(host.getContext(), url);
    }

    /**
     * Tapping the family brand opens the family page by id. Without family info the tap does
     * nothing.
     */
    private void onFamilyClick(ProfileModel profileModel, View v) {
        ProfileUserCoreInfoOuterClass.UserFamilyInfo userFamilyInfo = profileModel.getFamilyInfo();

        if (userFamilyInfo != null) {
            AppNavigator.openFamilyMineWithKey(host.getContext(), userFamilyInfo.getFamilyId());
        }
    }

    /**
     * Debounced through the static lastClickTime. Example: a tap at 5000 ms is accepted, a tap at
     * 5600 ms is dropped because 600 < 1000, and a tap at 6000 ms is accepted and becomes the new
     * reference.
     */
    private void onGiftRecordsClick(View view) {
        long time = System.currentTimeMillis();
        if ((time - lastClickTime) >= CLICK_INTERVAL_MS) {
            lastClickTime = time;

            Bundle params = new Bundle();
            params.putLong("userId", this.userId);
            params.putString("userIcon", this.userIcon);
            AppNavigator.startActivityWithBundle(context, GiftRecordsActivity.class, params);
        }
    }

    /**
     * Opens the same records screen as onGiftRecordsClick, but passes the whole GiftMallModel
     * instead of the user icon, and without the debounce.
     */
    private void onGiftMallClick(GiftMallModel giftMallModel, View v) {
        Bundle params = new Bundle();
        params.putLong("userId", this.userId);
        params.putSerializable("giftMallModel", giftMallModel);
        AppNavigator.startActivityWithBundle(context, GiftRecordsActivity.class, params);
    }


    private void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    /**
     * Sets the manor icon and level text from the session flag and manorLevel. onManorClick,
     * initManor and setManorLevel depend on the icon's visibility set here.
     */
    private void refreshManorState() {
        // A visited manor shows the icon with an empty level. Otherwise the "LV." text shows
        // instead of the icon.
        if (profileModel != null && !UserSession.isManorNew(profileModel.getUid())) {
            contentView.findViewById(R.id.ivManor).setVisibility(View.VISIBLE);
            TextView tvLevel = contentView.findViewById(R.id.tvManorLevel);
            tvLevel.setText("");
        } else {
            contentView.findViewById(R.id.ivManor).setVisibility(View.GONE);
            TextView tvLevel = contentView.findViewById(R.id.tvManorLevel);
            tvLevel.setVisibility(View.VISIBLE);
            // An unknown level clears the text and asks the host again with message 10057. A known
            // level is re-applied through setManorLevel, which writes "LV." plus the number only
            // while the icon is GONE, as it is in this branch.
            if (manorLevel < 0) {
                tvLevel.setText("");
                host.sendEmptyMessage(10057);
            } else {
                setManorLevel(manorLevel);
            }
        }
    }

    /**
     * Fills the avatar carousel from model.avatars. Every failure is caught and logged, so a bad
     * avatar list leaves the banner as it was instead of breaking bindProfile.
     */
    private void bindAvatarBanner(ProfileModel model) {
        try {
            // A profile with no avatar list but a single avatar URL gets a one-entry list at index
            // 0 marked as identity. The list is written back into the model, so later readers such
            // as openAvatarPreview and onResume see it too.
            if (AppUtil.isListEmpty(model.avatars) && !TextUtils.isEmpty(model.getAvatar())) {
                List<ProfileInfoOuterClass.UserAvatarInfo> avatars = new ArrayList<>();
                ProfileInfoOuterClass.UserAvatarInfo avatar = ProfileInfoOuterClass.UserAvatarInfo.newBuilder()
                        .setUrl(model.getAvatar())
                        .setIndex(0)
                        .setIdentity(true)
                        .build();

                avatars.add(avatar);
                model.avatars = avatars;
            }
            if (AppUtil.isListNotEmpty(model.avatars)) {
                bannerLayout.setVisibility(View.VISIBLE);
                bannerLayout.setOnClickListener(this);

                if (AppUtil.isListEmpty(model.avatars)) {
                    List<ProfileInfoOuterClass.UserAvatarInfo> avatars = new ArrayList<>();
                    ProfileInfoOuterClass.UserAvatarInfo avatar = ProfileInfoOuterClass.UserAvatarInfo.newBuilder()
                            .setIndex(0)
                            .setUrl(model.avatar)
                            .build();

                    avatars.add(avatar);

                    model.avatars = avatars;
                }

                try {
                    List<BannerModel> data = new ArrayList<>();
                    for (int i = 0; i < model.avatars.size(); i++) {
                        BannerModel item = new BannerModel();
                        item.setImage(model.avatars.get(i).getUrl());
                        data.add(item);
                    }
                    // The show listener passes this call's model to updateAvatarStatus, so status
                    // labels follow the latest bound avatar list.
                    bannerLayout.setOnBannerShowListener(bannerItem -> updateAvatarStatus(model, bannerItem));

                    bannerLayout.setOnBannerClickListener(bannerItem -> onBannerClick(bannerItem));
                    // The first bind goes through addBanner().build(). Later binds reset the
                    // existing pages, if any, and update them with the new data using the same
                    // item layout.
                    if (bannerLayout.getChildCount() > 0) {
                        if (bannerLayout.getBannerCount() > 0) {
                            bannerLayout.reset();
                        }

                        bannerLayout.update(data, R.layout.adapter_profile_status);
                    } else {
                        bannerLayout.addBanner(data, R.layout.adapter_profile_status)
                                .build();
                    }
                } catch (Exception e) {
                    Logger2.logError(e);
                }
            } else {
                // Neither a list nor a single avatar URL: both the carousel and its status row are
                // hidden.
                statusLayout.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }


    /**
     * Only runs with a bound profile and when UserSession.isIndividualHomeEnabled is true. It asks
     * the host for the level with message 10057, shows the manor block, and makes it open the farm
     * page.
     */
    private void initManor() {
        if (profileModel != null && UserSession.isIndividualHomeEnabled()) {
            host.sendEmptyMessage(10057);
            contentView.findViewById(R.id.clManor).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.clManor).setOnClickListener(view -> onManorClick(view));
            refreshManorState();
        }
    }


    /**
     * Finds every header view, wires clicks, creates the guardian dialog and gift manager, builds
     * the pager and registers lifecycle hooks. Every field used by the bind methods is set here,
     * so this has to run first.
     */
    @Override
    public void initViews() {
        statusLayout = contentView.findViewById(R.id.llStatus);
        bannerLayout = contentView.findViewById(R.id.ivUserInfos);
        rootView = contentView.findViewById(R.id.rootView);
        viewPager = contentView.findViewById(R.id.viewpagerProfile);
        userInfoBg = contentView.findViewById(R.id.ivUserInfoBg);
        nameText = contentView.findViewById(R.id.txtProfileName);
        genderIcon = contentView.findViewById(R.id.ivGender);
        backIcon = contentView.findViewById(R.id.back);
        moreIcon = contentView.findViewById(R.id.ivMore);
        publishIcon = contentView.findViewById(R.id.publishIcon);
        birthBadge = contentView.findViewById(R.id.birthBadge);
        focusText = contentView.findViewById(R.id.txtProfileFocus);
        locationText = contentView.findViewById(R.id.txtLocation);
        upNumText = contentView.findViewById(R.id.txtProfileUpNum);
        signText = contentView.findViewById(R.id.txtProfileSign);
        labelText = contentView.findViewById(R.id.txtLabel);
        outDiamondText = contentView.findViewById(R.id.txtProfileOutDiamond);
        focusIcon = contentView.findViewById(R.id.ivProfileFocus);
        upLine = contentView.findViewById(R.id.txtProfileUpLine);
        bottomBtnLayout = contentView.findViewById(R.id.layoutBottomBtn);
        focusLayout = contentView.findViewById(R.id.layoutProfileFocus);
        guardianAvatar = contentView.findViewById(R.id.guardianAvatar);
        guardianLayout = contentView.findViewById(R.id.layoutProfileGuardian);
        messageLayout = contentView.findViewById(R.id.layoutProfileMessage);
        contributionLayout = contentView.findViewById(R.id.layoutProfileContribution);
        seeMoreGiftText = contentView.findViewById(R.id.seeMoreGiftTv);
        giftMallLayout = contentView.findViewById(R.id.layoutProfileGiftMall);
        liveFlag = contentView.findViewById(R.id.txtProfileLiveFlag);
        upNumLayout = contentView.findViewById(R.id.layoutProfileUpNum);
        newsView = contentView.findViewById(R.id.sdNews);
        shopIcon = contentView.findViewById(R.id.ivProfileShop);

        outDiamondLayout = contentView.findViewById(R.id.layoutOutDiamond);
        starCount = contentView.findViewById(R.id.tvStarCount);
        lineView = contentView.findViewById(R.id.line);
        fansGroupInfo = contentView.findViewById(R.id.fansGroupInfo);
        gradeHolder = new GradeHolder(contentView);
        officialAuthLayout = contentView.findViewById(R.id.layoutOfficialAuth);
        vipGradeTag = contentView.findViewById(R.id.vgtv_profile_vip_top);
        pkLevelIcon = contentView.findViewById(R.id.ivPkLevel);

        // This holder is registered as the click listener. The ids of these views are the cases
        // handled in onViewClicked, and userInfoBg falls to its default branch.
        focusLayout.setOnClickListener(this);
        guardianLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        publishIcon.setOnClickListener(this);
        liveFlag.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        contributionLayout.setOnClickListener(this);
        newsView.setOnClickListener(this);
        shopIcon.setOnClickListener(this);
        userInfoBg.setOnClickListener(this);
        upNumLayout.setOnClickListener(this);

        // The guardian dialog attaches to rootView. onGuardPaid, setOverlayEvent and
        // handleBackPressed all go through this single instance.
        guardianDialog = new GuardianDialog(host, ClientReporter.INSTANCE.getPayGuardHome());
        guardianDialog.initViews(contentView.findViewById(R.id.rootView));

        giftManager = new GiftManager(host, rootView, contentView);


        // hideGuardian must be set before initViewPager, which reads it both to add the guardian
        // tab and to choose the offscreen limit.
        hideGuardian = UserSession.isYouthLimitedFor("");
        initViewPager();
        initEmptyState();
        // Posted so it runs after layout, when the measured heights are real. Example: a root 2000
        // px tall, a title bar of 300 px and a tab row of 120 px give the pager 2000 - 300 - 120 =
        // 1580 px.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                int titleLayoutHeight = contentView.findViewById(R.id.layoutTitle).getHeight();
                int menuTabHeight = contentView.findViewById(R.id.tabTitle).getHeight();
                ConstraintLayout.LayoutParams viewPagerLP = (ConstraintLayout.LayoutParams) viewPager.getLayoutParams();
                // 设置viewPager高度为显示内容真实高度
                viewPagerLP.height = rootView.getHeight() - titleLayoutHeight - menuTabHeight;
                viewPager.setLayoutParams(viewPagerLP);
            }
        });

        try {

            // Ties the banner to the activity: destroy releases it, stop pauses auto-play, and
            // resume restarts it only if it had stopped and the bound profile has avatars.
            // Registration errors are caught and logged.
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
    }


    /**
     * Forwards to the holder. Before any gift section is bound the holder is null and the call
     * does nothing.
     */
    public void updateGiftRecord(long giftId) {
        if (this.giftRecordsHolder != null) {
            this.giftRecordsHolder.updateGift(giftId);
        }
    }


    /**
     * Opens the season-detail dialog for a current gift, then fills its content from whichever
     * source gives a non-null GiftModel: the value getSingleGiftInfo returns or the model its
     * listener later delivers.
     */
    public void showGiftCurrentDetail(GiftCurrentInfoModel giftCurrentInfoModel, UserBriefInfoGet.UserBriefInfo userInfo) {
        if (this.buildDialog == null) {
            this.buildDialog = new BuildDialog();
        }

        this.buildDialog.buildOnGiftSeasonDetailDialog(host, giftCurrentInfoModel, userInfo, this.userId);
        if (this.giftEngine == null) {
            this.giftEngine = new GiftEngine(host);
        }

        GiftModel giftModel = this.giftEngine.getSingleGiftInfo(giftCurrentInfoModel.getGifId(), new GiftEngine.GiftInfoListener() {

            @Override
            public void onResult(GiftModel giftModel) {
                if (giftModel != null) {
                    buildDialog.buildOnGiftSeasonDetailContent(giftModel.getContent());
                }
            }
        });

        if (giftModel != null) {
            this.buildDialog.buildOnGiftSeasonDetailContent(giftModel.getContent());
        }
    }


    /**
     * Same flow as showGiftCurrentDetail, but for a plain gift record, keyed by the record's gift
     * id.
     */
    public void showGiftDetail(GiftRecordModel giftRecordModel, UserBriefInfoGet.UserBriefInfo userInfo) {
        if (this.buildDialog == null) {
            this.buildDialog = new BuildDialog();
        }

        this.buildDialog.buildOnGiftSeasonDetailDialog(host, giftRecordModel, userInfo, this.userId);
        if (this.giftEngine == null) {
            this.giftEngine = new GiftEngine(host);
        }

        GiftModel giftModel = this.giftEngine.getSingleGiftInfo(giftRecordModel.getGifId(), new GiftEngine.GiftInfoListener() {

            @Override
            public void onResult(GiftModel giftModel) {
                if (giftModel != null) {
                    buildDialog.buildOnGiftSeasonDetailContent(giftModel.getContent());
                }
            }
        });

        if (giftModel != null) {
            this.buildDialog.buildOnGiftSeasonDetailContent(giftModel.getContent());
        }
    }


    /**
     * Removal is delegated to the holder. The giftRecords field is not touched, so a later
     * bindGiftSection rebuilds from the field's contents.
     */
    public void removeGiftRecord(long giftId) {
        if (giftRecordsHolder != null) {
            giftRecordsHolder.removeGift(giftId);
        }
    }


    /**
     * The guardian dialog gets the result and is closed whatever the outcome. Only a successful
     * result with data goes on to message 10014 and a refresh of the guardian tab.
     */
    public void onGuardPaid(ActionResult actionResult) {
        if (guardianDialog != null) {
            guardianDialog.onGuardPaid(actionResult);
            guardianDialog.dismissDialog();
        }

        if (actionResult.getData() == null || actionResult.code != ResultResponse.Code.SC_SUCCESS)
            return;

        host.sendEmptyMessage(10014);

        try {
            if (!hideGuardian) {
                // the guardian list is the last tab
                Fragment fragment = profileAdapter.getItem(profileAdapter.getCount() - 1);
                // The instanceof check keeps a differently ordered adapter from being cast.
                // Failures while reading the adapter are caught below and only logged.
                if (fragment != null && fragment instanceof GuardianListItemFragment) {
                    ((GuardianListItemFragment) fragment).refresh();
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }

    }


    /**
     * Ignored unless the switch status is 1. Each list is replaced only when the incoming list is
     * non-empty, so an empty list in the response keeps the previous records before
     * bindGiftSection runs.
     */
    public void bindGiftCurrent(GiftCurrentModel giftCurrentModel) {
        if (giftCurrentModel != null && giftCurrentModel.getSwitchStatus() == 1) {
            if (giftCurrentModel.getInfos() != null && giftCurrentModel.getInfos().size() > 0) {
                this.giftCurrentInfos.clear();
                this.giftCurrentInfos.addAll(giftCurrentModel.getInfos());
            }

            if (giftCurrentModel.getGiftRecordList() != null && giftCurrentModel.getGiftRecordList().size() > 0) {
                this.giftRecords.clear();
                this.giftRecords.addAll(giftCurrentModel.getGiftRecordList());
            }

            bindGiftSection();
        }
    }


    /**
     * Shows up to the first eight records of the mall model. The see-more link is bound to
     * onGiftMallClick only when more than eight exist. With no records, null is passed to setGifts
     * while the layout is still made visible.
     */
    public void bindGiftMall(GiftMallModel giftMallModel) {
        if (giftMallModel != null && giftMallModel.getSwitchStatus() == 1) {
            List<GiftRecordModel> giftRecordList;
            //取最新八个礼物纪录
            giftRecordList = giftMallModel.getGiftRecordList();

            if (giftRecordList != null && giftRecordList.size() > 0) {
                if (giftRecordList.size() > 8) {
                    giftRecordList = giftRecordList.subList(0, 8);
                    this.seeMoreGiftText.setVisibility(View.VISIBLE);
                    seeMoreGiftText.setOnClickListener(view -> onGiftMallClick(giftMallModel, view));
                } else {
                    this.seeMoreGiftText.setVisibility(View.GONE);
                }
            } else {
                giftRecordList = null;
            }

            giftMallLayout.setVisibility(View.VISIBLE);
            // A new holder replaces any earlier one on every call, so updateGiftRecord,
            // removeGiftRecord and setGiftExpanded act on the latest holder.
            giftRecordsHolder = new GiftRecordsHolder(host, giftMallLayout);
            giftRecordsHolder.setUserId(this.userId);
            giftRecordsHolder.setGifts(giftRecordList, true);
        }
    }


    /**
     * Guard data from the overlay event goes to the dialog created in initViews. Before that the
     * call does nothing.
     */
    public void setOverlayEvent(OverlayEvent overlayEvent) {
        if (guardianDialog != null) {
            guardianDialog.setGuardData(overlayEvent);
        }
    }


    /**
     * Always stores the level, but writes "LV." plus the number only while the manor icon is GONE.
     * Example: level 3 with the icon hidden shows "LV.3", and with the icon visible the text stays
     * empty.
     */
    public void setManorLevel(int manorLevel) {
        this.manorLevel = manorLevel;
        TextView tvLevel = contentView.findViewById(R.id.tvManorLevel);
        if (contentView.findViewById(R.id.ivManor).getVisibility() == View.GONE) {
            tvLevel.setText("LV." + manorLevel);
        }
    }


    /**
     * Expands or collapses the gift list through the current holder. Before any gift section is
     * bound this does nothing.
     */
    public void setGiftExpanded(boolean expanded) {
        if (this.giftRecordsHolder != null) {
            this.giftRecordsHolder.setExpanded(expanded);
        }
    }


    /**
     * Central click dispatcher for the views registered in initViews and bindFerrari. The base
     * handler runs first, then nothing happens while profileModel or host is null, which covers
     * taps before the first bindProfile.
     */
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        if (profileModel == null || host == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.layoutProfileFocus: {
                if (LoginChecker.isLoginRequired(host.getContext())) {
                    break;
                }

                // Follow types 1 and 3 send message 10022, the type that updateFollowState shows
                // as followed. Any other type is tracked as a subscribe event and sends 10019.
                // Both carry the uid, and the host later reports the new state back.
                int currentFollowType = this.profileModel.getFollowType();
                if (currentFollowType == 1 ||
                        currentFollowType == 3) {
                    host.sendMessage(host.obtainMessage(10022, profileModel.getUidLong()));
                } else {
                    //关注事件统计
                    AnalyticsTracker.trackEvent(new AnalyticsEvent(host.getContext(), "e_fb_subscribe"));
                    host.sendMessage(host.obtainMessage(10019, profileModel.getUidLong()));
                }
            }
            break;
            case R.id.layoutProfileUpNum: {
                // Copies the profile code to the clipboard and shows a toast. An empty code makes
                // the tap do nothing.
                if (TextUtils.isEmpty(profileModel.getUpliveCode())) {
                    break;
                }

                LiveRoomUtils.copyToClipboard(host, profileModel.getUpliveCode());
                host.showToastSys(R.string.copy_success);


            }

            break;
            case R.id.publishIcon: {
                if (LoginChecker.isLoginRequired(host.getContext())) {
                    break;
                }
                // Starts a default-type post. The "from" value comes from the "config" FeedConfig
                // intent extra when the intent has one.
                FeedContentModel build = new FeedContentModel();
                build.setDynamicType(DynamicTypeOuterClass.DynamicType.TYPE_DEFAULT.getNumber());
                FeedConfig intentData = host.getContext().getIntent().getParcelableExtra("config");
                if (intentData != null) {
                    build.setFrom(intentData.getFrom());
                }
                AppNavigator.startActivityWithParcelable(host.context, FeedPublishActivity.class, "feedPublish", build);
            }

            break;
            case R.id.ivMore: {
                // On one's own profile this icon opens the edit screen and reports the edit
                // action. On someone else's profile it opens the moderation menu.
                if (UserSession.getUserId() == profileModel.getUidLong()) {
                    ActivityLauncher.startActivity(host.getContext(), ProfileEditActivity.class);
                    ClientReporter.INSTANCE.reportEventWithValue("action_person_edit", "uid", "" + UserSession.getUserId());
                    break;
                } else {

                    // First tap when login is needed: requireLogin returns true, the flag is set
                    // and showMoreMenu waits for the login callback. First tap when already logged
                    // in: requireLogin returns false, the flag is set and the menu opens now.
                    // Every later tap skips straight to showMoreMenu.
                    if (!loginRequested && LoginChecker.requireLogin(host, new LoginChecker.LoginCallback() {
                        @Override
                        public void onSuccess() {
                            showMoreMenu();
                        }
                    })) {
                        loginRequested = true;
                        return;
                    }

                    loginRequested = true;
                    showMoreMenu();
                    break;
                }
            }
            case R.id.layoutProfileMessage: {
                if (LoginChecker.isLoginRequired(host.getContext())) {
                    break;
                }

                // Builds the chat partner from the bound profile's name, auth, gender, avatar,
                // grade and uid, and passes it to ChatActivity under "KEY_USER_INFO".
                UserInfo userInfo = new UserInfo();
                userInfo.setUserName(profileModel.getUsername());
                userInfo.setOfficialAuth(profileModel.getOfficialAuth());
                userInfo.setGender(this.profileModel.getGender());
                userInfo.setAvatar(this.profileModel.getAvatar());
                userInfo.setGrade(this.profileModel.getGrade());
                userInfo.setUid(this.profileModel.getUidLong());
                AppNavigator.startActivityWithParcelable(host.getContext(), ChatActivity.class, "KEY_USER_INFO", userInfo);

            }

            break;

            case R.id.ivProfileShop: {
                // Opens the mall URL. bindProfile only makes this icon visible when that URL is
                // non-empty.
                AppNavigator.openWebUrl(host.getContext(), profileModel.getMallUrl());
            }
            break;

            case R.id.sdNews: {
                if (profileModel == null) return;
                Bundle params = new Bundle();
                params.putLong("vuid", profileModel.getUidLong());
                params.putString("entry", "personal");
                AppNavigator.startActivityWithBundle(host.getContext(), NewsListActivity.class, params);
            }
            break;

            // Opens the contribution ranking for this uid, marked as not coming from a live room.
            case R.id.layoutProfileContribution: {
                RankTypeModel rankTypeModel = new RankTypeModel();
                rankTypeModel.setRankType(RankListManager.RankType.CONTRIBUTION.toString());
                rankTypeModel.setFromLive(false);
                rankTypeModel.setUid(profileModel.getUidLong());
                AppNavigator.startActivityWithParcelable(context, RankListActivity.class, "rankTypeModel", rankTypeModel);
            }
            break;

            case R.id.txtProfileLiveFlag:
                // A live info of type 1 with a positive room id opens that room directly with just
                // uid and room id, and reports the on-mic click. Other cases fall through to
                // showRechargeDialog, which enters the profile's own chat room.
                if (profileModel.getLiveInfo() != null && profileModel.getLiveInfo().getRoomId() > 0 && profileModel.getLiveInfo().getType() == 1) {
                    EventDispatcher.post(new ProfileEnterEvent(profileModel.getUidLong()));

                    LiveListModel liveListModel = new LiveListModel();
                    liveListModel.setUid(profileModel.getLiveInfo().getUid());
                    liveListModel.setRoomId(profileModel.getLiveInfo().getRoomId());

                    AnalyticsTracker.onEvent("anchor_onlive_click");
                    LiveListModel backRoomInfo = null;

                    if (host.getContext().getIntent().hasExtra("backroominfo"))
                        backRoomInfo = host.getContext().getIntent().getParcelableExtra("backroominfo");


                    AppNavigator.openLiveWatchWithBack(host.getContext(), liveListModel, backRoomInfo);
                    ClientReporter.INSTANCE.reportEventWithValue(ClientReporter.INSTANCE.getProfile_click_onmic(), "uid", "" + profileModel.getUidLong());

                    break;

                }
                showRechargeDialog();
                break;
            case R.id.layoutProfileGuardian:
                //守护
                if (LoginChecker.isLoginRequired(host.getContext())) {
                    break;
                }
                // Showing the guardian dialog requires a logged-in viewer. Without login the tap
                // is ignored.
                if (guardianDialog != null) {
                    guardianDialog.showDialog();
                }
                break;
            case R.id.back:
                host.getContext().onBackPressed();
                break;

            // The see-more view only exists after bindFerrari has inflated its stub and registered
            // this holder on it. It opens the full garage for the uid.
            case R.id.seeMoreFerrari: {
                Bundle params = new Bundle();
                params.putLong("uid", profileModel.getUidLong());
                AppNavigator.startActivityWithBundle(host.getContext(), FerrariActivity.class, params);
            }
            break;

            default:
                break;
        }
    }

    /**
     * Closes the guardian dialog if it is showing and returns true so the caller does not handle
     * back itself. Otherwise returns false.
     */
    public boolean handleBackPressed() {
        if (this.guardianDialog.isVisible()) {
            this.guardianDialog.dismissDialog();
            return true;
        }

        return false;
    }


    /**
     * Passes userIcon, userId and the giftIsSelf value left by the last onGiftSent to the gift
     * manager's refresh.
     */
    public void updateGiftList(GiftListChangeEvent object) {
        if (giftManager != null) {
            giftManager.refreshGiftList(userIcon, userId, object, false, giftIsSelf);
        }
    }


    /**
     * Releases the presenter and the gift manager. The presenter is created in initViewPager, so
     * this expects initViews to have run.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        presenter.release();
        if (giftManager != null) {
            giftManager.release();
        }
    }


    /**
     * Handles a gift purchase result. Success plays the gift and sends a chat notice. Other result
     * codes open the matching dialog, page, toast or host message, or are only logged.
     */
    public void onGiftSent(GiftSendResponse giftSendResponse, GiftCurrentInfoModel giftModel, boolean isSelf, GiftRecordModel giftRecordModel) {
        giftIsSelf = isSelf;
        if (giftSendResponse == null) return;
        // Both the general success code and the mall request success code count as success.
        if ((ResultResponse.Code.SC_SUCCESS == giftSendResponse.getCode()) || (ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS == giftSendResponse.getCode())) {
            if (giftManager != null) {
                // The animation prefers the current gift info and falls back to the record. With
                // neither, nothing is played, but the balance is still updated below.
                if (giftModel != null) {
                    giftManager.sendGift(userIcon, userId, isSelf, giftModel.getGifId(), giftModel.getGiftUrl(), giftModel.getGiftName());
                } else if (giftRecordModel != null) {
                    giftManager.sendGift(userIcon, userId, isSelf, giftRecordModel.getGifId(), giftRecordModel.getGiftUrl(), giftRecordModel.getGiftName());
                }
            }

            // The chat notice text for a current gift depends on isSelf. A record always uses the
            // giving string. The gift name fills the format slot of either string.
            if (giftModel != null && giftSendResponse != null) {
                //send IM prompt message
                String content = isSelf ? getString2(R.string.gift_season_mine_your_gift)
                        : getString2(R.string.gift_season_giving_mine_your_gift);

                ChatMessageDao.sendGiftMessage(host.getContext(),
                        String.format(content, giftModel.getGiftName()), userId, giftModel.getGifId(), isSelf);


            } else if (giftRecordModel != null && giftSendResponse != null) {
                //send IM prompt message
                String content = getString2(R.string.gift_season_giving_mine_your_gift);

                ChatMessageDao.sendGiftMessage(host.getContext(), String.format(content, giftRecordModel.getGiftName()),
                        userId, giftRecordModel.getGifId(), isSelf);

            }

            // The star balance in the session is overwritten with the balance returned in the
            // response.
            UserSession.setStarBalance(giftSendResponse.getBalance());
        } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == giftSendResponse.getCode()) {
            // Not enough money opens the diamond dialog with the gift price and the session user
            // id. Type 1 is used only for a current gift sent to oneself, and type 2 in every
            // other case.
            if (giftModel != null) {
                if (isSelf) {
                    showDiamondDialog(new CoinRequest(true, giftModel.getPrice(), UserSession.getUserId()), host, 1);
                } else {
                    showDiamondDialog(new CoinRequest(true, giftModel.getPrice(), UserSession.getUserId()), host, 2);
                }
            } else if (giftRecordModel != null) {
                showDiamondDialog(new CoinRequest(true, giftRecordModel.getPrice(), UserSession.getUserId()), host, 2);
            }

        } else if (ResultResponse.Code.SC_SYSTEM_ERROR == giftSendResponse.getCode()) {
            host.sendMessage(host.obtainMessage(1030, giftSendResponse));
        } else if (ResultResponse.Code.SC_MALL_TRANSACTION_REPEATED == giftSendResponse.getCode()) {
            Logger2.logDebug("liveGiftBuy", " order transaction id repeat ");
        } else if (ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH == giftSendResponse.getCode()) {
            AppNavigator.openWebUrl(host.getContext(), APIConfigs.getWalletExchangeUrl());

        } else if (ResultResponse.Code.GIFTO_MALL_GIFT_SEND_VIP_LIMIT == giftSendResponse.getCode()) {
            host.showToastSys(StringFormatUtils.format(host.getString(R.string.gift_for_vip_x), UserSession.getUserVipGrade()));
        } else if (ResultResponse.Code.GIFTO_MALL_GIFTO_RECEIVE_NOT_AUTHORITY == giftSendResponse.getCode()) {
            host.showAlertSingleBtn(R.string.gifto_can_not_receive);
        } else if (ResultResponse.Code.SC_MALL_GIFT_NOT_ALLOW == giftSendResponse.getCode()) {
            host.showToastShort(R.string.live_gift_error_hint);
        }
    }


    /**
     * When the page pauses on one's own profile, the header is refreshed from UserSession so edits
     * made elsewhere show up: icon, name, gender, grade, signature and code, and the presenter's
     * copies of them.
     */
    @Override
    public void onPause2() {
        super.onPause2();
        if (UserSession.getUserId() == userId && profileModel != null) {
            setUserIcon(ImageUrlUtils.appendSuffix(UserSession.getAvatarUrl(), "_600_600"));
            nameText.setText(UserSession.getUserName());

            if (UserSession.getUserGender() == 2) {
                genderIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_woman));
            } else {
                genderIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_man));
            }
            genderIcon.setVisibility(View.VISIBLE);

            gradeHolder.setSmallStyle(UserSession.getProfile().getGrade());


            String signature = UserSession.getSignature();
            // The session signature is trimmed before the empty check. An all-blank signature
            // shows sign_default_other here, while bindProfile shows sign_default_own for the same
            // case.
            signature = signature.trim();

            if (!TextUtils.isEmpty(signature)) {
                signText.setText(signature);
                signText.setVisibility(View.VISIBLE);
            } else {
                signText.setText(R.string.sign_default_other);
                signText.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(profileModel.getUpliveCode())) {
                upNumText.setVisibility(View.VISIBLE);
                upLine.setVisibility(View.VISIBLE);
                upNumText.setText(StringFormatUtils.format(getString2(R.string.profile_Up_no), getString2(R.string.up_no), profileModel.getUpliveCode()));
            } else {
                upNumText.setVisibility(View.GONE);
                upLine.setVisibility(View.GONE);
            }

            // The presenter receives the code text exactly as just rendered, so it has to be set
            // after upNumText.
            presenter.setNickname(UserSession.getUserName());
            presenter.setUpliveInfo(upNumText.getText().toString(), profileModel != null ? profileModel.getUpliveCode() : "", profileModel != null ? profileModel.getGender() : 0);


        }
    }

    /**
     * Only the signed-in user's own profile reacts: avatars are reloaded from the session and the
     * carousel is rebuilt through bindAvatarBanner.
     */
    public void onEvent(UserUpdateEvent event) {
        if (profileModel.getUid() == UserSession.getUserId()) {
            profileModel.avatars = UserSession.getUserAvatars();
            bindAvatarBanner(profileModel);
        }
    }

    /**
     * Hides the birthday badge that bindProfile may have shown on one's own profile.
     */
    public void hideBirthBadge() {
        birthBadge.setVisibility(View.GONE);
    }

    /**
     * Orders garage entries with mounts in use first: an in-use entry with pay type 1 goes to
     * index 0, another in-use entry goes to index 1 if a pay-type-1 entry already sits at index 0,
     * else to index 0, and unused ones are appended. Example: [X unused, Y in use pay 2, Z in use
     * pay 1] becomes [X], then [Y, X], then [Z, Y, X].
     */
    public void bindFerrari(MallUserMountGarageList.Response garageInfosList) {
        if (garageInfosList != null && garageInfosList.getGarageInfosList().size() > 0) {
            List<MallUserMountGarageList.UserGarageInfo> ferrariList = new ArrayList<>();
            boolean hasUsedFerrari = false;
            boolean hasFreeFerrari = false;
            for (MallUserMountGarageList.UserGarageInfo garageInfo : garageInfosList.getGarageInfosList()) {
                if (garageInfo.getIsUse() == 1) {
                    hasUsedFerrari = true;
                }
                if (garageInfo.getIsUse() == 1 && garageInfo.getPayType() == 1) {
                    ferrariList.add(0, garageInfo);
                    hasFreeFerrari = true;
                } else if (garageInfo.getIsUse() == 1) {
                    if (hasFreeFerrari) {
                        ferrariList.add(1, garageInfo);
                    } else {
                        ferrariList.add(0, garageInfo);
                    }
                } else {
                    ferrariList.add(garageInfo);
                }
            }
            // With no mount in use, the section is not inflated at all.
            if (!hasUsedFerrari) return;
            // The stub is inflated and the list bound only when this check passes. Once
            // ferrariStub is set and has a root view, later calls reorder the list but leave the
            // shown section as it is.
            if (ferrariStub == null || ferrariStub.getRootView() == null) {
                ferrariStub = contentView.findViewById(R.id.viewStubFerrari);
                ferrariStub.inflate();
                seeMoreFerrariView = contentView.findViewById(R.id.seeMoreFerrari);
                ferrariRecycler = contentView.findViewById(R.id.recyclerFerrari);
                TextView textView = contentView.findViewById(R.id.txtFerrariLabel);
                if (userId == UserSession.getUserId()) {
                    textView.setText(R.string.profile_ferrari);
                }
                // A two-column grid with vertical scrolling turned off, so the grid sizes to its
                // items inside the scrolling page.
                WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(host.getContext(), 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                ferrariRecycler.setLayoutManager(gridLayoutManager);
                ferrariRecycler.setAdapter(new FerrariAdapter(ferrariList, host, true));
                seeMoreFerrariView.setOnClickListener(this);
                // The see-more link appears only when there are more than two entries, one full
                // row of the grid.
                if (ferrariList.size() > 2) {
                    seeMoreFerrariView.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    public ProfileDetailPresenter getPresenter() {
        return presenter;
    }

    /**
     * Show type 0 prints the formatted real location. Any other value prints the default location
     * string with the app name, so the real one stays hidden.
     */
    public void setLocation(int showType) {
        if (showType == 0)
            locationText.setText(GenderUtil.formatLocation(context, profileModel.getLocation(), profileModel.getCountryCode()));
        else locationText.setText(StringFormatUtils.format(getString2(R.string.location_default), getString2(R.string.app_name_upper)));
    }

    /**
     * The first call stores the model and fills the whole header. Later calls refresh the carousel
     * from the new model, copy the follow type, guard, fan, follow and dynamic counts plus the top
     * guardian avatar into the stored model, and return without redrawing the rest.
     */
    public void bindProfile(final ProfileModel profileModel) {
        if (this.profileModel != null) {
            if (profileModel != null) {
                bindAvatarBanner(profileModel);
            }
            // needRefresh true makes updateFollowState copy the incoming follow type into the
            // stored model before redrawing the button.
            updateFollowState(profileModel, true);
            this.profileModel.setGuardCount(profileModel.getGuardCount());
            this.profileModel.setFanTotal(profileModel.getFanTotal());
            this.profileModel.setFollowTotal(profileModel.getFollowTotal());
            this.profileModel.setGuardStarInfo(profileModel.getGuardStarInfoAvatar());
            this.profileModel.setDynamicCount(profileModel.getDynamicCount());

            this.presenter.setStatistics(profileModel.getCountryCode(), profileModel.getDynamicCount(), profileModel.getFollowTotal(), profileModel.getFanTotal(), profileModel.getGuardCount());
            String avatar = profileModel.getGuardStarInfoAvatar();//守护最高的神豪
            guardianAvatar.setImageURI(ImageUrlUtils.appendSuffix(avatar, "_50_50"));
            if (!TextUtils.isEmpty(avatar))
                guardianAvatar.setTag(avatar);
            return;
        }

        // From here on this model is the one every click handler and later refresh reads.
        this.profileModel = profileModel;

        bindAvatarBanner(profileModel);//绑定头像

        initManor();

        if (!TextUtils.isEmpty(profileModel.getMallUrl())) {
            shopIcon.setVisibility(View.VISIBLE);
        }

        if (profileModel.isShowNews()) {
            newsView.setVisibility(View.VISIBLE);
        }
        bindColorLabel();
        setUserIcon(ImageUrlUtils.appendSuffix(profileModel.getAvatar(), "_600_600"));

        // A room id on someone else's profile shows the animated live flag. When the intent also
        // has "autoRoom" set, the pay check and room entry start at once.
        if (profileModel.getChatroomid() > 0 && profileModel.getUidLong() != UserSession.getUserId()) {
            liveFlag.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res:///2131625435")).setAutoPlayAnimations(true).build());
            liveFlag.setVisibility(View.VISIBLE);
            // The default value false keeps the room from opening unless the caller asked for it.
            if (host.getContext().getIntent().getBooleanExtra("autoRoom", false)) {
                showRechargeDialog();
            }
        } else if (profileModel.getLiveInfo() != null && profileModel.getLiveInfo().getRoomId() > 0 && profileModel.getLiveInfo().getType() == 1) {
            liveFlag.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res:///2131625436")).setAutoPlayAnimations(true).build());
            liveFlag.setVisibility(View.VISIBLE);
        } else {
            liveFlag.setVisibility(View.GONE);
        }

        nameText.setText(profileModel.getUsername());

        if (profileModel.getGender() == 2) {
            genderIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_woman));
        } else {
            genderIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_sex_man));
        }
        genderIcon.setVisibility(View.VISIBLE);


        gradeHolder.setSmallStyle(profileModel.getGrade());
        updateFollowState(profileModel, false);

        try {
            if (profileModel.getProfileSettingsModel() != null) {
                setLocation(profileModel.getProfileSettingsModel().getLocationShowSwitch());
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }


        // On one's own page, follow and message are hidden and the more icon becomes the edit
        // icon. On another's page they show unless UserSession.hideViewIfRestricted hides them for
        // the profile's country code.
        if (profileModel.getUidLong() == UserSession.getUserId()) {
            focusLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            moreIcon.setImageResource(R.mipmap.profile_edit);
            // 设置生日状态
            try {
                // A positive birthday-modify count makes the badge INVISIBLE, keeping its space,
                // and zero or less shows it. A missing settings model throws, which is caught and
                // logged.
                if (profileModel.getProfileSettingsModel().getBirthDayModify() > 0) {
                    birthBadge.setVisibility(View.INVISIBLE);
                } else {
                    birthBadge.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                Logger2.logError(e);
            }


            publishIcon.setVisibility(View.VISIBLE);
        } else {
            focusLayout.setVisibility(View.VISIBLE);
            UserSession.hideViewIfRestricted(focusLayout, profileModel.getCountryCode());

            messageLayout.setVisibility(View.VISIBLE);
            UserSession.hideViewIfRestricted(messageLayout, profileModel.getCountryCode());
            bottomBtnLayout.setVisibility(View.VISIBLE);
        }
        moreIcon.setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.ivShare).setVisibility(View.VISIBLE);


        if (!TextUtils.isEmpty(profileModel.getUpliveCode())) {
            upNumText.setVisibility(View.VISIBLE);
            upLine.setVisibility(View.VISIBLE);
            upNumText.setText(StringFormatUtils.format(getString2(R.string.profile_Up_no),
                    getString2(R.string.up_no), profileModel.getUpliveCode()));
        } else {
            upNumText.setVisibility(View.GONE);
            upLine.setVisibility(View.GONE);
        }

        // The send amount shows only when the profile carries a model. Its price fills the
        // profile_u_send format.
        if (profileModel.getModel() != null) {
            outDiamondText.setText(String.format(host.getString(R.string.profile_u_send), profileModel.getModel().getPrice()));
            outDiamondLayout.setVisibility(View.VISIBLE);
        }


        // The auth row is cleared and hidden first, so repeated binds do not stack badges. One
        // badge is added per auth info, and auth id 30 takes the recharge_official_auth text
        // instead of its own content.
        if (officialAuthLayout != null) {
            officialAuthLayout.removeAllViews();
            officialAuthLayout.setVisibility(View.GONE);
            if (AppUtil.isListNotEmpty(profileModel.getOfficialAuthInfos())) {
                for (ProfileInfoOuterClass.OfficialAuthInfo officialAuthInfo : profileModel.getOfficialAuthInfos()) {
                    OfficialAuthNewView officialAuthNewView = new OfficialAuthNewView(host.getContext());
                    String officialAuthContent = officialAuthInfo.getOfficialAuthId() == 30 ? host.getString(R.string.recharge_official_auth) : officialAuthInfo.getOfficialAuthContent();
                    officialAuthContent = StringFormatUtils.format(host.getString(R.string.live_v_content_format), officialAuthContent);
                    officialAuthNewView.setOfficialAuthContent(officialAuthContent, officialAuthInfo.getOfficialAuthId(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
                    officialAuthLayout.addView(officialAuthNewView);
                }
                officialAuthLayout.setVisibility(View.VISIBLE);
            }
            OfficialAuthNewView officialAuthView = new OfficialAuthNewView(host.getContext());
            String officialAuthContent = profileModel.isAgencyRecharge() ? getString2(R.string.recharge_official_auth) : profileModel.getOfficialAuthContent();
            officialAuthContent = StringFormatUtils.format(getString2(R.string.live_v_content_format), officialAuthContent);
            // The badge for the profile's main auth is added only when setOfficialAuthContent
            // reports it visible. The agency-recharge flag switches its text to the recharge
            // string.
            boolean visible = officialAuthView.setOfficialAuthContent(officialAuthContent, profileModel.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);

            if (visible) {
                officialAuthLayout.addView(officialAuthView);
                officialAuthLayout.setVisibility(View.VISIBLE);
            }
        }


        // Trimming is only used for the empty test, and the untrimmed signature is displayed. An
        // empty one gets sign_default_own on one's own page and sign_default_other elsewhere.
        if (!TextUtils.isEmpty(profileModel.getSignature().trim())) {
            signText.setText(profileModel.getSignature());
            signText.setVisibility(View.VISIBLE);
        } else {
            if (profileModel.getUidLong() == UserSession.getUserId()) {
                signText.setText(R.string.sign_default_own);
                signText.setVisibility(View.VISIBLE);
            } else {
                signText.setText(R.string.sign_default_other);
                signText.setVisibility(View.VISIBLE);
            }
        }


        // The presenter gets the code text as rendered above, so these calls must stay after the
        // code view is set.
        presenter.setNickname(profileModel.getUsername());
        presenter.setUpliveInfo(upNumText.getText().toString(), profileModel.getUpliveCode(), profileModel.getGender());
        presenter.setAvatar(profileModel.getAvatar());
        presenter.setStatistics(profileModel.getCountryCode(), profileModel.getDynamicCount(), profileModel.getFollowTotal(), profileModel.getFanTotal(), profileModel.getGuardCount());

        // Only the first label counts. A VIP label fills the tag and shows the cover with the
        // level parsed from the label. If setData throws, the tag is hidden but the cover is still
        // shown.
        String superLabel = AppUtil.isListNotEmpty(profileModel.getLabelInfoModels()) ? profileModel.getLabelInfoModels().get(0).getLabel() : null;
        if (TextUtils.isEmpty(superLabel)) {
            vipGradeTag.setVipVisibility(View.GONE);
        } else {
            if (vipGradeTag.isVip(superLabel)) {
                try {
                    vipGradeTag.setData(superLabel);
                } catch (Exception e) {
                    vipGradeTag.setVipVisibility(View.GONE);
                }
                new VipCoverHolder(contentView).showVipCoverWithMember(LiveRoomUtils.parseVipLevel(superLabel), profileModel.getMemberShip());
            } else {
                vipGradeTag.setVipVisibility(View.GONE);
            }
        }

        //member
        vipGradeTag.setShowMember(profileModel.getMemberShip());
        //brand
        vipGradeTag.setBrand(profileModel.getFamilyBrand());
        vipGradeTag.setBrandClickListener(view -> onFamilyClick(profileModel, view));

        //PK level
        PkResourceModel pkResource = UserSession.getPkResource(profileModel.getPkLevel());
        // The PK icon, separator line and star count share visibility: all shown when the session
        // has a resource for the profile's PK level, all hidden otherwise. The star count text is
        // written in both cases.
        if (pkResource != null) {
            pkLevelIcon.setImageURI(pkResource.getIcon());
            pkLevelIcon.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            starCount.setVisibility(View.VISIBLE);
        } else {
            pkLevelIcon.setImageURI("");
            pkLevelIcon.setVisibility(View.GONE);
            starCount.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }

        //PK STAR NUM
        starCount.setText(String.valueOf(profileModel.getPkStarNum()));

        //GUARDIAN AVATAR
        String avatar = profileModel.getGuardStarInfoAvatar();//守护最高的神豪
        // The URL gets the "_50_50" suffix. The unsized URL is kept as the view tag only when it
        // is non-empty.
        guardianAvatar.setImageURI(ImageUrlUtils.appendSuffix(avatar, "_50_50"));
        if (!TextUtils.isEmpty(avatar))
            guardianAvatar.setTag(avatar);
    }


    /**
     * Shows the contribution row and binds up to three top contributors in rank order. The row is
     * made visible even when the result is null or empty, leaving the three slots unbound.
     * Example: two items bind slots 0 and 1 and return before slot 2.
     */
    public void bindRankList(RankDataResult rankDataResult) {
        contributionLayout.setVisibility(View.VISIBLE);
        RankItemView2 viewHolder1 = new RankItemView2(host, contentView.findViewById(R.id.layoutRank1), 0);
        RankItemView2 viewHolder2 = new RankItemView2(host, contentView.findViewById(R.id.layoutRank2), 1);
        RankItemView2 viewHolder3 = new RankItemView2(host, contentView.findViewById(R.id.layoutRank3), 2);

        if (rankDataResult == null || AppUtil.isListEmpty(rankDataResult.getRankList()))
            return;

        List<RankItem> rankItems = rankDataResult.getRankList();

        viewHolder1.bind(rankItems.get(0).getUserInfo().getAvatar(), rankItems.get(0).getUserInfo().getOfficialAuth());
        if (rankItems.size() == 1) return;

        viewHolder2.bind(rankItems.get(1).getUserInfo().getAvatar(), rankItems.get(1).getUserInfo().getOfficialAuth());
        if (rankItems.size() == 2) return;

        viewHolder3.bind(rankItems.get(2).getUserInfo().getAvatar(), rankItems.get(2).getUserInfo().getOfficialAuth());
    }

    /**
     * Redraws the follow button from the stored model: types 1 and 3 show the followed style,
     * anything else shows the follow style. A non-null model with needRefresh true first copies
     * its follow type in, while a null model only redraws.
     */
    public void updateFollowState(ProfileModel profileModel, boolean needRefresh) {
        if (needRefresh && profileModel != null) {
            this.profileModel.setFollowType(profileModel.getFollowType());
        }
        //关注状态显示
        if (this.profileModel.getFollowType() == 1 ||
                this.profileModel.getFollowType() == 3) {
            focusText.setText(R.string.live_have_attention);
            focusText.setTextColor(getColor2(R.color.txt_black_3_white));
            focusIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_followed_gray));
            focusLayout.setBackgroundResource(R.mipmap.profile_bottom_message_bg);
        } else {
            focusText.setText(R.string.live_attention);
            focusText.setTextColor(getColor2(R.color.white));
            focusIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.live_icon_follow_small));
            focusLayout.setBackgroundResource(R.mipmap.profile_follow_btn);
        }

    }

    /**
     * Stores the type reported by the host and redraws. Passing null to updateFollowState keeps it
     * from reading a second model.
     */
    public void setFollowType(int followType) {
        if (profileModel == null) return;
        profileModel.setFollowType(followType);
        //状态显示
        updateFollowState(null, true);
    }

    /**
     * Maps follow types after an unfollow: 3 becomes 2 and 1 becomes 0. Other values stay
     * unchanged, and the button is redrawn either way.
     */
    public void onUnfollowed() {
        if (profileModel == null) return;
        int followType = profileModel.getFollowType();
        if (followType == 3) {
            profileModel.setFollowType(2);
        } else if (followType == 1) {
            profileModel.setFollowType(0);
        }
        //状态显示
        updateFollowState(null, true);
    }

    /**
     * Fills the fans-group card: group name with the fansgroup string as fallback, up to three
     * member avatars, the member count and a tap that opens the member list. A closed status
     * leaves the card untouched, and any exception is logged with whatever was already set left in
     * place.
     */
    public void bindFansGroup(final FansApiGroupMemberList.Response response) {
        try {
            if (response.getUserMember().getFansInfo().getStatus() == FansInfoOuterClass.FansInfo.Status.CLOSE) {
                return;
            }

            String fansGroupName = response.getGroupInfo().getName();
            fansGroupName = TextUtils.isEmpty(fansGroupName) ? getString2(R.string.fansgroup) : fansGroupName;
            ((TextView) (fansGroupInfo.findViewById(R.id.groupName))).setText(fansGroupName);
            // Each avatar slot is filled only if the response has that many members. With one
            // member, only the first photo is set and the other two keep what they had.
            if (response.getMemberInfosCount() > 0) {
                ((SimpleDraweeView) (fansGroupInfo.findViewById(R.id.fansGroupMemberFirstPhoto))).setImageURI(response.getMemberInfos(0).getFansInfo().getAvatar());
            }
            if (response.getMemberInfosCount() > 1) {
                ((SimpleDraweeView) (fansGroupInfo.findViewById(R.id.fansGroupMemberSecondPhoto))).setImageURI(response.getMemberInfos(1).getFansInfo().getAvatar());
            }
            if (response.getMemberInfosCount() > 2) {
                ((SimpleDraweeView) (fansGroupInfo.findViewById(R.id.fansGroupMemberThirdPhoto))).setImageURI(response.getMemberInfos(2).getFansInfo().getAvatar());
            }
            ((TextView) fansGroupInfo.findViewById(R.id.memberCount)).setText(String.valueOf(response.getGroupInfo().getFansNumber()));

            // The click handler captures the response, so the group id it opens is the one from
            // this bind.
            fansGroupInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle params = new Bundle();
                    params.putLong("groupId", response.getGroupInfo().getId());
                    AppNavigator.startActivityWithBundle(host.context, FansGroupMemberListActivity.class, params);
                }
            });

            fansGroupInfo.setVisibility(View.VISIBLE);
            ((TextView) fansGroupInfo.findViewById(R.id.memberCount)).setText(String.valueOf(response.getGroupInfo().getFansNumber()));
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }
}
