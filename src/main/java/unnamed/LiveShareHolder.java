/*
 * Runs sharing for a live room: it builds the share channel configs, shows them in an inline list
 * and in a two-page bottom popup (friends, then other channels), and sends the chosen channel to a
 * friend message, the system chooser, the clipboard or an external share SDK. Sharing is
 * asynchronous: shareByModel stores currentShareModel and posts a data request when the channel is
 * missing from the cached shareResponse, and onShareChannelResponse or onShareResponse later store
 * the data and call shareByModel again with that model. A successful share from the inline list
 * requests reward info; onShareRewardResponse and onShareCoinResponse then update reward badges,
 * the reward layout and its countdown, and sendShareMsgIfReady broadcasts a room message once the
 * needed responses exist. The flags shareClicked, shareRequested, rewardEnabled and rewardLoading
 * are cleared by hideRewardIcon when the popup set through setDismissWindow closes.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListAdapter;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.SHARE_TYPE;
import com.ixdevex.uplive.live.dc.holder.ShareCommonHolder;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.json.MsgContentJsonModel;
import com.ixdevex.uplive.proto.LiveShareChannel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ShareType;
import com.ixdevex.uplive.proto.UserShareReward;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LiveShareHolder extends BaseLiveHolder implements View.OnClickListener, ShareActionListener {
    /**
     * Inline channel list built in initViews from all share models, with this holder as its
     * listener; showLiveViews and hideLiveViews switch it between grid and horizontal layouts.
     */
    private ShareCommonHolder shareCommonHolder;
    /**
     * Popup passed in through setDismissWindow; its dismiss listener resets the reward flags, and
     * dismissPopups2 closes it.
     */
    private PopupWindow popupWindow;
    /**
     * Every config from the ShareModelManager, loaded once in initViews; the filter methods below
     * write showReward straight into these objects.
     */
    private List<ShareConfig> shareModels;
    /**
     * Reused output list: updateModelsWithRewardState and filterShareModels both clear and refill
     * it, so a list returned by one call changes when the other runs.
     */
    private List<ShareConfig> shareModelList;
    /**
     * Set when a share from the inline position was not handled by the main DC; while true,
     * sendShareMsgIfReady also waits for a reward response. Cleared after the broadcast is sent.
     */
    private boolean rewardPending = false;
    /**
     * Cached channel data for the current room. getShareResponse creates it lazily, resetRoom
     * discards it and onShareResponse swaps in a new instance. shareToThirdParty and
     * shareByDefaultChannel read this field directly, so they run only after it has been set.
     */
    private LiveShareResponse shareResponse;
    /**
     * Last coin response; its reward info, video URL and cover feed sendUserBroadcast.
     */
    private CaptureShareResponse captureShareResponse;
    /**
     * Latest reward check result; null before any response and after cancelReward. An unfinished
     * one keeps the popups open in onShareClick.
     */
    private ShareRewardResponse rewardResponse;
    private View rewardLayout;
    private TextView leftTimeText;
    private View rewardIcon;
    /**
     * Set by onShareClick once the install check passes; when it is still false at popup
     * dismissal, hideRewardIcon posts message 1058.
     */
    private boolean shareClicked = false;
    /**
     * Holds !isFinished() of the last successful reward response and is copied into showReward on
     * external items.
     */
    private boolean rewardEnabled;
    /**
     * When true, onShareRewardResponse and refreshRewardModels leave the item badges and reward
     * icon untouched.
     */
    private boolean rewardLoading;
    /**
     * Set only for a successful share from the inline position; the countdown and the reward
     * layout need it before they start.
     */
    private boolean shareRequested;
    /**
     * Holds milliseconds, not seconds: it starts at rewardCountdownMs (60000) and tickCountdown
     * takes 1000 off per call. Zero means no countdown is running.
     */
    private int leftTimeSeconds = 0;
    /**
     * Countdown length and the delay of hideRewardRunnable: 60 * 1000 = 60000 ms.
     */
    private int rewardCountdownMs = 60 * 1000;
    /**
     * Bottom popup with the friend and channel pages, built on first use by initSharePopup.
     */
    private PopupWindow multiShareWindow;
    private ShareModelManager shareModelManager;
    /**
     * External configs other than FACEBOOK, collected in initViews.
     */
    private List<ShareConfig> shareModelsToShow;
    /**
     * Popup channel list built by getShareModels, without FRIEND entries.
     */
    private List<ShareConfig> popupShareModels;
    private ViewPager shareViewPager;
    private TabLayout shareTabLayout;
    private ShareChannelAdapter shareAdapter;
    /**
     * Channel waiting for its data; both response handlers retry shareByModel with it.
     */
    private ShareConfig currentShareModel;
    private String logTag = "live_share";
    /**
     * Posted with a rewardCountdownMs delay when the reward layout is shown, so the layout hides
     * itself when the countdown ends.
     */
    private Runnable hideRewardRunnable = new Runnable() {
        @Override
        public void run() {
            hideRewardLayout();
        }
    };


    public LiveShareHolder(BaseDialogView context) {
        super(context);
    }

    @Override
    public void resetRoom() {
        super.resetRoom();
        shareResponse = null;
        getShareResponse().clearShareList();
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        shareModelManager = new ShareModelManager(getManager());
        shareModels = shareModelManager.getAllShareModels();
        shareModelsToShow = new ArrayList<>();
        shareModelList = new ArrayList<>();
        rewardLayout = v.findViewById(R.id.llReward);
        leftTimeText = (TextView) v.findViewById(R.id.tvLeftTime);
        rewardIcon = v.findViewById(R.id.ivReward);
        rewardLayout.setOnClickListener(this);
        // Example: an external WEIXIN config is kept, while an external FACEBOOK one or a
        // non-external FRIEND one is skipped.
        for (ShareConfig shareConfig : shareModels) {
            if (shareConfig.isExternal() && shareConfig.getChannel() != PP_SHARE_CHANNEL.FACEBOOK) {
                shareModelsToShow.add(shareConfig);
            }
        }
        // The inline list receives the same shareModels instance, so showReward flags set later
        // are seen by its items.
        shareCommonHolder = new ShareCommonHolder(getManager(), v, shareModels);
        shareCommonHolder.setListener(this);
    }



    public void setDismissWindow(final PopupWindow popupWindow) {
        // The dismiss listener below runs on every close, whether it comes from dismissPopups2 or
        // from the user.
        this.popupWindow = popupWindow;
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideRewardIcon();
            }
        });
    }

    private void showRewardPanel() {
        // The layout is hidden and the popups are closed before the turntable data is posted, so
        // the panel opens with no share UI over it; with no reward response, nothing is posted.
        hideRewardLayout();
        dismissPopups2();
        if (rewardResponse != null) {
            sendMessageWithObject(4075, rewardResponse.getTurntableData());
        }
    }

    private void hideRewardIcon() {
        // Message 1058 is posted only if no channel was clicked during this popup session; all
        // flags are then cleared for the next session.
        if (!shareClicked) {
            getManager().sendEmptyMessage(1058);
        }
        rewardIcon.setVisibility(View.GONE);
        rewardEnabled = false;
        shareRequested = false;
        rewardLoading = false;
        shareClicked = false;
    }

    private void hideRewardLayout() {
        rewardLayout.setVisibility(View.GONE);
        // Zeroing the countdown makes tickCountdown stop updating the label.
        leftTimeSeconds = 0;
        try {
            // Errors from hiding the main holder's reward are logged and ignored, so the local
            // layout stays hidden either way.
            if (getRoomController() != null) {
                getRoomController().getBaseLiveDC().getMainHolder().hideReward();
            }
        } catch (Exception ex) {
            Logger2.e(ex);
        }
    }

    public void showLiveShare(RoomInfoModel roomInfo) {
        // Wraps the room info in a PermissionState and stores it as the user info that
        // getAvatarUrl and shareToFriend read.
        setUserInfo2(new PermissionState(roomInfo));
    }


    /**
     * 获取头像地址，用于分享
     */
    public String getAvatarUrl() {
        // Sources are tried in order: the session avatar when the user is hosting; the profile
        // avatar for a live house with a profile; otherwise the userInfo avatar, or "" when
        // userInfo is null.
        if (isSelfLive) {
            return UserSession.getAvatarUrl();
        } else {
            if (isLiveHouse() && getProfileModel() != null) {
                return getProfileModel().getAvatar();
            } else {
                return userInfo != null ? userInfo.getAvatar() : "";
            }
        }
    }


    private List<ShareConfig> addScreenshotItem(List<ShareConfig> viewInfoList) {
        // A null list is passed back as null; otherwise the same list is changed and returned.
        if (viewInfoList == null) {
            return null;
        }
        // The screenshot entry is added only on API 21 and above; shareByModel turns it into a
        // ScreenshotEvent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ShareConfig screenshotModel = new ShareConfig();
            screenshotModel.shareType = SHARE_TYPE.SCREENSHOT;
            screenshotModel.imageId = R.mipmap.live_icon_screen;
            screenshotModel.index = R.mipmap.live_icon_screen;
            screenshotModel.resId = R.string.share_screenshot;
            viewInfoList.add(screenshotModel);
        }
        return viewInfoList;
    }

    private List<ShareConfig> addMoreItem(List<ShareConfig> viewInfoList) {
        if (viewInfoList == null) {
            return null;
        }
        // Adds a DEFAULT_OTHER "more" entry, which shareByModel sends to the system share chooser.
        viewInfoList.add(new ShareConfig(SHARE_TYPE.DEFAULT_OTHER, R.mipmap.live_pop_share_more, R.mipmap.live_pop_share_more, R.string.live_more, ""));
        return viewInfoList;
    }

    @Override
    public void showLiveViews() {
        super.showLiveViews();
        // Live views use the grid layout for the inline list; hideLiveViews switches it back to
        // horizontal.
        if (shareCommonHolder != null)
            shareCommonHolder.initGrid();
    }

    @Override
    public void hideLiveViews() {
        super.hideLiveViews();
        if (shareCommonHolder != null) {
            shareCommonHolder.initHorizontal();
        }
    }

    private void onShareSuccess(PP_SHARE_CHANNEL channel) {
        // Shares to FACEBOOK are logged only. The others branch on the position stored in the
        // share info: the inline position starts the reward flow, and the popup position only
        // reports the task.
        Logger2.d(logTag, "onShareSuccess pp_share_channel " + channel);
        if (channel != PP_SHARE_CHANNEL.FACEBOOK) {
            if (getShareResponse() != null && getShareResponse().getShareInfo() != null) {
                if (getShareResponse().getShareInfo().getPosition() == ShareChannelType.POSITIONS.holderPosition()) {
                    // Marks that a real share happened, which onShareRewardResponse needs before
                    // it starts the countdown and shows the reward layout.
                    shareRequested = true;
                    ShareConfig shareConfig = shareModelManager.findByChannel(channel);
                    if (shareConfig != null) {
                        AnalyticsTracker.trackEventWithParam("chatroom_share_success", shareConfig.getText());
                    }
                    // When the main DC does not handle the channel, the reward is reset and the
                    // share is reported as a task; in both cases the reward request below is sent.
                    if (!((BaseLiveDC) getManager().mainDC).shareToChannel(channel)) {
                        // cancelReward nulls rewardResponse before rewardPending is set, so
                        // sendShareMsgIfReady holds the broadcast until a fresh reward response
                        // arrives.
                        cancelReward(true);
                        rewardPending = true;
                        Logger2.d(logTag, "onShareSuccess requestReward report share ");
                        TaskReportManager.getInstance().reportShareLiveTask(getManager().context);
                    }
                    requestShareReward();
                    Logger2.d(logTag, "onShareSuccess shareRewardRequest ");
                } else if (getShareResponse().getShareInfo().getPosition() == ShareChannelType.POSITIONS.popupPosition()) {
                    boolean result = ((BaseLiveDC) getManager().mainDC).shareToChannel(channel);
                    // The popup position requests no reward; it only reports the task when the
                    // main DC did not handle the share.
                    if (!result) {
                        TaskReportManager.getInstance().reportShareLiveTask(getManager().context);
                        Logger2.d(logTag, "onShareSuccess shouldHandleShareSuccess result false report share");
                    }
                    Logger2.d(logTag, "onShareSuccess shouldHandleShareSuccess result " + result);
                }
            }
        }
    }

    private void requestShareReward() {
        // Activity 7 in this request makes sendUserBroadcast use shareType 2 when the resulting
        // reward info is broadcast.
        getManager().sendMessage(getManager().obtainMessage(2003, new CaptureShareResponse(UserShareReward.Request.newBuilder().setActivity(7).build(), null, null, null)));
    }

    /**
     * 为分享给朋友准备数据
     */
    private void prepareFriendShareData() {
        // Builds the JSON body of a friend share message (uid, room, room history id, plus live
        // house room, uid and avatar for a live house) and writes it into the shared cached
        // response, along with the sized avatar URL, share type 7 and goto type 1.
        Logger2.d(logTag, "prepareDataForShareFriends getLiveHouseProfile = " + getProfileModel());
        MsgContentJsonModel jsonModel = new MsgContentJsonModel();
        jsonModel.setUid(getUserId());
        jsonModel.setRoomId(getRoomId());
        jsonModel.setUserRoomHisId(getUserRoomHistoryId());
        if (isLiveHouse()) {
            jsonModel.setLiveHouseRoomId(getRoomLiveHouseId());
            jsonModel.setLiveHouseUid(getRoomExtraId());
            if (getProfileModel() != null && !TextUtils.isEmpty(getProfileModel().getAvatar())) {
                // Example: an avatar URL with "_100_100" appended by appendSize to ask for the
                // 100x100 size.
                jsonModel.setLiveHouseAvatar(ImageUrlUtils.appendSize(getProfileModel().getAvatar(), "_100_100"));
            }
        }
        Logger2.d(logTag, "prepareDataForShareFriends share to friend,prepareDataForShareFriends jsonModel " + jsonModel);
        getAvatarUrl();
        // These setters change the same cached response object the other channels read from.
        getShareResponse().setUrl(ImageUrlUtils.appendSize(getAvatarUrl(), "_100_100"));
        getShareResponse().setShareType(7);
        getShareResponse().setGotoType2(1);
        getShareResponse().setBizBody2(new Gson().toJson(jsonModel));
    }

    private void shareToThirdParty(PP_SHARE_CHANNEL channel) {
        // Copy link uses the COPYLINK item and falls back to DEFAULT_SHARE; the text copied is the
        // item's getImageId value. With neither item present, nothing happens and the popups stay
        // open.
        if (PP_SHARE_CHANNEL.COPY_LINK == channel) {
            if (shareResponse.getShareItem(ShareType.ShareChannel.COPYLINK) != null) {
                //复制连接
                LiveRoomUtils.copyToClipboard(getManager(), shareResponse.getShareItem(ShareType.ShareChannel.COPYLINK).getImageId());
                getManager().showToastSys(R.string.live_share_copy_success);
                dismissPopups2();
            } else if (shareResponse.getShareItem(ShareType.ShareChannel.DEFAULT_SHARE) != null) {
                LiveRoomUtils.copyToClipboard(getManager(), shareResponse.getShareItem(ShareType.ShareChannel.DEFAULT_SHARE).getImageId());
                getManager().showToastSys(R.string.live_share_copy_success);
                dismissPopups2();
            }
        } else {
            // A channel that is not installed returns silently; the check with a message runs
            // earlier, in checkChannelInstalled.
            if (!LiveRoomUtils.isChannelInstalled(getManager(), channel)) {
                return;
            }
            Logger2.d(logTag, shareResponse.toString() + "\n avatar " + getAvatarUrl());
            // The channel is stored on the response before it is passed to the SDK call below.
            shareResponse.setChannel(channel);
            LiveRoomUtils.shareLive(getManager(), channel, shareResponse, getAvatarUrl(), new ShareCallback() {
                @Override
                public void onError(PP_SHARE_CHANNEL channel, Throwable throwable) {
                    Logger2.d(logTag, "onError channel " + channel);
                    dismissPopups2();
                    // The toast is posted through runOnUiThread so it shows on the main thread
                    // whatever thread delivers the error; an image download error gets its own
                    // message.
                    getManager().getContext().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (throwable != null && throwable instanceof PPThirdUtils.ImageDownloadError) {
                                getManager().showToastSys(R.string.feed_image_save_failure);
                            } else {
                                getManager().showToastSys(R.string.live_share_error);
                            }
                        }
                    });
                }

                @Override
                public void onCancel(PP_SHARE_CHANNEL channel) {
                    Logger2.d(logTag, "onCancel channel " + channel);
                    dismissPopups2();
                }

                @Override
                public void onSuccess(PP_SHARE_CHANNEL channel) {
                    // Only a success goes on to the reward and task logic; error and cancel just
                    // close the popups.
                    onShareSuccess(channel);
                }
            });
        }
    }

    public void showSharePopup() {
        // The DEFAULT_SHARE data is requested when missing, but the popup does not wait for it and
        // opens at once.
        if (!getShareResponse().containsChannel(ShareType.ShareChannel.DEFAULT_SHARE)) {
            requestShareData(ShareChannelType.POSITIONS.popupPosition(), ShareType.ShareChannel.DEFAULT_SHARE, false);
        }
        prepareFriendShareData();
        initSharePopup();
        // The popup is not shown over a finishing activity, and is not shown a second time while
        // it is already open.
        if (!getManager().getContext().isFinishing() && !multiShareWindow.isShowing()) {
            multiShareWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    private LiveShareResponse getShareResponse() {
        // Lazy creation means callers never get null, even right after resetRoom.
        if (shareResponse == null) {
            shareResponse = new LiveShareResponse();
        }
        return shareResponse;
    }

    private void initSharePopup() {
        // The first call builds the popup, pager and tabs; later calls only hand the current
        // response to the adapter, because resetRoom and onShareResponse replace the cached
        // instance.
        if (multiShareWindow == null) {
            View view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_show_share_multi_pop, null);
            shareTabLayout = (TabLayout) view.findViewById(R.id.tlShare);
            shareViewPager = (ViewPager) view.findViewById(R.id.vpShare);

            // Full width; height is 70% of the screen, e.g. 1680 px on a 2400 px screen.
            multiShareWindow = PopupWindowUtils.buildPopWithAni(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (0.7 * AppUtil.getScreenHeight(getManager().getContext())));
            // Passing false as autoRefresh creates the tabs from the adapter titles once; initTabs
            // then gives each tab a custom view.
            shareTabLayout.setupWithViewPager(shareViewPager, false);
            shareAdapter = new ShareChannelAdapter(getManager(), getShareModels(), getShareResponse(), this, roomController);
            shareViewPager.setAdapter(shareAdapter);
            shareViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Opens on page 0, the friend list.
            shareViewPager.setCurrentItem(0);
            // Runs after setupWithViewPager has created the tabs and after shareAdapter is set,
            // because bindShareTab reads the titles from the adapter.
            initTabs();
            // The indicator is hidden because the selection is shown by the ivLine view inside
            // each custom tab.
            shareTabLayout.setSelectedTabIndicatorHeight(0);
            shareTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab != null && tab.getCustomView() != null) {
                        bindShareTab(tab.getCustomView(), tab.getPosition(), true);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab != null && tab.getCustomView() != null) {
                        bindShareTab(tab.getCustomView(), tab.getPosition(), false);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            shareAdapter.updateShareResponse(getShareResponse());
        }
    }

    public void refreshShareModels() {
        // Pushes the list without FACEBOOK and screenshot entries, with badges from the current
        // rewardEnabled.
        shareCommonHolder.updateItems(filterShareModels());
    }

    public void onShareChannelResponse(ShareChannelResponse shareChannelResponse) {
        // A null response or one that failed leaves the pending share as it is; no retry follows.
        if (shareChannelResponse == null) {
            return;
        }
        if (shareChannelResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            Logger2.d(logTag, "onShareChannelResponse " + shareChannelResponse.toString());
            getShareResponse().setShareInfo(shareChannelResponse.getShareInfo());
            // Each successful response adds one more item to the cached share list.
            getShareResponse().getShareList().add(shareChannelResponse.getShareItem());
            try {
                // A host uses the extra data stored in the session; a viewer uses the item's
                // extraData. A failure here is logged and the share still goes ahead.
                if (isSelfLive) {
                    getShareResponse().setExtraData(UserSession.getShareExtraData());
                } else {
                    getShareResponse().setExtraData(shareChannelResponse.getShareItem().extraData);
                }
            } catch (Exception ex) {
                Logger2.e(ex);
            }
            // Retries the channel that started the request, now that its data is cached.
            shareByModel(currentShareModel);
        }
    }

    public void onShareResponse(LiveShareResponse model) {
        // Replaces the whole cached response, including any friend share data written by
        // prepareFriendShareData.
        this.shareResponse = model;
        // In debug builds the response text is dumped to uplive/log/share.txt under the app files
        // dir; write errors are printed and ignored.
        if (DebugFlags.isDebug()) {
            try {
                String filePath = AppUtil.getFilesDirPath(getManager().getContext()) + "/uplive/log/share.txt";
                FileUtils.writeText(filePath, model.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger2.d("LiveShare", " 分享开关 " + model.getContentType());
        shareByModel(currentShareModel);
    }

    @Override
    public void onChannelSelected(ShareConfig shareConfig) {
        shareByModel(shareConfig);
    }

    public void shareByModel(ShareConfig viewInfo) {
        // A screenshot needs no server data, so it closes the popups and posts the event right
        // away. Any other type first makes sure its channel data is cached: if not, it requests it
        // and returns, and the response handler calls back in.
        if (viewInfo == null) {
            return;
        }
        if (SHARE_TYPE.SCREENSHOT == viewInfo.getShareType()) {
            dismissPopups2();
            EventBusUtil.post(new ScreenshotEvent());
            return;
        }
        // Stored before the check below so the response handlers know which channel to retry.
        currentShareModel = viewInfo;
        Logger2.d(logTag, "share shareModel = " + viewInfo + " ,getShareResponse = " + getShareResponse());
        if (!getShareResponse().containsChannel(viewInfo.getShareChannel())) {
            requestShareData(viewInfo.position, viewInfo.getShareChannel(), viewInfo.isChannelPreferred());
            Logger2.d(logTag, "share request share new " + viewInfo.getChannel());
        } else {
            // Share types other than FRIEND, DEFAULT_OTHER and THIRD_PARTY do nothing once their
            // data is present.
            if (SHARE_TYPE.FRIEND == viewInfo.getShareType()) {
                shareToFriend();
            } else if (SHARE_TYPE.DEFAULT_OTHER == viewInfo.getShareType()) {
                shareByDefaultChannel();
            } else if (SHARE_TYPE.THIRD_PARTY == viewInfo.getShareType()) {
                shareToThirdParty(viewInfo.getChannel());
            }
        }
    }

    public void shareByDefaultChannel() {
        // The shared text is the getChannel value of the DEFAULT_SHARE item, sent as text/plain
        // through a chooser; without that item nothing is shown.
        if (shareResponse.getShareItem(ShareType.ShareChannel.DEFAULT_SHARE) != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareResponse.getShareItem(ShareType.ShareChannel.DEFAULT_SHARE).getChannel());
            shareIntent.setType("text/plain");
            getManager().getContext().startActivity(Intent.createChooser(shareIntent, getManager().getString(R.string.live_chat_more_share)));
        }
    }

    public void shareToFriend() {
        // With no userInfo set nothing happens; otherwise the friend data is rebuilt and the
        // cached response is posted with message 51010.
        if (userInfo != null) {
            prepareFriendShareData();
            getManager().sendMessage(getManager().obtainMessage(51010, shareResponse));
            try {
                roomController.getBaseLiveDC().getPkHolder();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    private void requestShareData(int position, ShareType.ShareChannel shareChannel, boolean isChannelPreferredAd) {
        // With no room info no request is made, and the pending share stays unanswered.
        Logger2.d(logTag, "requestShareData currentUserRoomInfo = " + roomInfo + " getAuthorInfo " + getDebugInfo());
        if (roomInfo == null) return;
        long roomId;
        long authorUid;
        // A live house uses the host uid as the room id and the live house uid as the author;
        // other rooms use the room id and the user id.
        if (isLiveHouse()) {
            roomId = roomInfo.getLiveHouseHostUid();
            authorUid = roomInfo.getLiveHouseUid();
        } else {
            roomId = getRoomId();
            authorUid = getUserId();
        }
        Logger2.d(logTag, "requestShareData roomId = " + roomId + " ,authorUid = " + authorUid);
        // A room id of zero or less sends no request.
        if (roomId > 0) {
            ShareChannelType viewInfo = new ShareChannelType();
            // The position goes with the request so the response handlers can tell popup shares
            // from inline ones.
            viewInfo.setPosition(position);
            LiveShareChannel.Request request = LiveShareChannel.Request.newBuilder()
                    .setChannel(shareChannel)
                    .setLiveModel(roomInfo.getLiveMode())
                    .setRoomId(roomId)
                    .setNeedShortUrl(isChannelPreferredAd)
                    .setZuid(authorUid).build();
            viewInfo.setRequest(request);
            getManager().sendMessage(getManager().obtainMessage(4082, viewInfo));
        }
    }

    public void shareToFriendForShow() {
        // shareByModel is called once for each FRIEND config, so currentShareModel ends up as the
        // last one found.
        Logger2.d(logTag, "shareToFriendForShow shareAllModels " + shareModels);
        if (AppUtil.isListNotEmpty(shareModels)) {
            for (ShareConfig shareConfig : shareModels) {
                if (shareConfig.getShareType() == SHARE_TYPE.FRIEND) {
                    shareByModel(shareConfig);
                }
            }
        }
    }

    private boolean checkChannelInstalled(ShareConfig data) {
        // Only THIRD_PARTY configs are checked; any other type passes.
        if (SHARE_TYPE.THIRD_PARTY == data.getShareType()) {
            PP_SHARE_CHANNEL channel2 = data.getChannel();
            // QQ and QZONE both depend on the QQ app. A missing app returns false with no toast.
            // If the check throws, QQ sharing is switched off for the process and the session, and
            // the toast below then shows.
            if (PP_SHARE_CHANNEL.QQ == channel2 || PP_SHARE_CHANNEL.QZONE == channel2) {
                try {
                    if (!PPThirdUtils.isAppInstalled(getManager().getContext(), PP_SHARE_CHANNEL.QQ)) {
                        return false;
                    }
                } catch (Exception ex) {
                    Logger2.e(ex);
                    PPThirdUtils.qqShareEnabled = false;
                    UserSession.setSupportQQ(false);
                }
                if (!PPThirdUtils.qqShareEnabled) {
                    getManager().showToastSys(R.string.live_share_error);
                    return false;
                }
            }
            // WEIXIN and WEIXIN_CIRCLE both need the WEIXIN app; SINA needs its own. Each shows a
            // "not installed" toast and returns false.
            if (PP_SHARE_CHANNEL.WEIXIN == channel2 || PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel2) {
                boolean pp = PPThirdUtils.isAppInstalled(getManager().getContext(), PP_SHARE_CHANNEL.WEIXIN);
                if (!pp) {
                    getManager().showToastSys(R.string.live_weixin_noinstall);
                    return false;
                }
            }
            if (PP_SHARE_CHANNEL.SINA == channel2) {
                boolean pp = PPThirdUtils.isAppInstalled(getManager().getContext(), PP_SHARE_CHANNEL.SINA);
                if (!pp) {
                    getManager().showToastSys(R.string.live_sina_noinstall);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onShareClick(final ShareConfig shareModel) {
        // Stored before the install check, so a later channel response retries this channel even
        // if the check fails.
        currentShareModel = shareModel;
        AnalyticsTracker.trackEventWithParam("chatroom_live_share", shareModel.getText());
        if (isSelfLive) {
            AnalyticsTracker.trackEventWithParam("chatroom_anchor_share_click", shareModel.getText());
        }
        if (!checkChannelInstalled(shareModel)) {
            return;
        }
        shareClicked = true;
        shareByModel(shareModel);
        // The popups close unless an unfinished reward response exists; in that case they stay
        // open so the reward can be shown.
        if (rewardResponse == null || rewardResponse.isFinished()) {
            dismissPopups2();
        }
    }

    private List<ShareConfig> getShareModels() {
        // Built once and reused while it is not empty. Every non-FRIEND config is set to the popup
        // position and disabled, and these objects are changed in place.
        if (AppUtil.isListEmpty(popupShareModels)) {
            popupShareModels = new ArrayList<>();
            for (ShareConfig config : shareModelManager.getAllShareModels()) {
                if (config.getShareType() != SHARE_TYPE.FRIEND) {
                    config.setPosition(ShareChannelType.POSITIONS.popupPosition());
                    config.setEnabled(false);
                    popupShareModels.add(config);
                }
            }
        }
        return popupShareModels;
    }

    @Override
    public void onClick(View v) {
        // Only the reward layout is wired to this listener.
        if (v.getId() == R.id.llReward) {
            AnalyticsTracker.trackRegionEvent(getManager().getContext(), "turntable_button_click");
            showRewardPanel();
        }
    }


    public void onShareCoinResponse(CaptureShareResponse shareCoinEvent) {
        if (shareCoinEvent == null) return;
        Logger2.d("liveshare", "onShareCoinResponse " + shareCoinEvent.toString());
        // The coin response is kept until it is replaced, and sendShareMsgIfReady reads it again
        // whenever it is called.
        captureShareResponse = shareCoinEvent;

        sendShareMsgIfReady();
    }

    public void onShareRewardResponse(ShareRewardResponse event) {
        if (event != null) {
            rewardResponse = event;
            Logger2.d("liveshare", "onShareRewardResponse " + event.toString());
            // A response with showTurntable may send the held broadcast, since rewardResponse is
            // now non-null.
            if (event.showTurntable) {
                sendShareMsgIfReady();
            }
            if (ResultResponse.Code.SC_SUCCESS == event.getCode()) {
                // Example: a successful response that is not finished sets rewardEnabled true,
                // shows badges on external items and, when showTurntable is set, shows the reward
                // icon and may start the 60000 ms countdown.
                rewardEnabled = !event.isFinished();
                if (!event.isFinished()) {
                    if (!rewardLoading) {
                        shareCommonHolder.updateItems(updateModelsWithRewardState());
                    }
                    if (event.showTurntable) {
                        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "turntable_notification_show");
                        // The countdown starts only when it is not already running and a share
                        // happened; a running countdown is not restarted.
                        if (leftTimeSeconds == 0 && shareRequested) {
                            leftTimeSeconds = rewardCountdownMs;
                            leftTimeText.setText(LiveRoomUtils.formatDuration(leftTimeSeconds));
                        }
                        if (!rewardLoading) {
                            rewardIcon.setVisibility(View.VISIBLE);
                        }
                        // The layout shows only when the holder is ready and a share happened; the
                        // hide runnable is removed before being posted again, so only one is
                        // pending.
                        if (isReady() && shareRequested) {
                            rewardLayout.setVisibility(View.VISIBLE);
                            getManager().removeCallbacks(hideRewardRunnable);
                            getManager().postDelayed(hideRewardRunnable, rewardCountdownMs);
                        }
                    }
                } else {
                    // A finished reward clears the badges (rewardEnabled is now false) and hides
                    // the layout.
                    shareCommonHolder.updateItems(updateModelsWithRewardState());
                    hideRewardLayout();
                }
            }
        }
    }

    private List<ShareConfig> updateModelsWithRewardState() {
        // Keeps every config, but only external non-FACEBOOK ones get the rewardEnabled badge;
        // e.g. FRIEND and FACEBOOK entries always get false.
        shareModelList.clear();
        for (ShareConfig model : shareModels) {
            if (model.isExternal() && model.getChannel() != PP_SHARE_CHANNEL.FACEBOOK) {
                model.showReward = rewardEnabled;
            } else {
                model.showReward = false;
            }
            shareModelList.add(model);
        }
        return shareModelList;
    }

    // Same as the reward list, but without Facebook and screenshot entries
    private List<ShareConfig> filterShareModels() {
        // Excluded entries are left out of the list here, where the reward list above keeps them
        // with showReward false.
        shareModelList.clear();
        for (ShareConfig model : shareModels) {
            if (model.getChannel() != PP_SHARE_CHANNEL.FACEBOOK && model.getShareType() != SHARE_TYPE.SCREENSHOT) {
                if (model.isExternal()) {
                    model.showReward = rewardEnabled;
                } else {
                    model.showReward = false;
                }
                shareModelList.add(model);
            }
        }
        return shareModelList;
    }


    public void sendUserBroadcast(RewardInfo rewardInfo, String videoUrl, String videoCoverUrl, boolean canLottery) {
        int experience = 0;
        // When several rewards have type 1, the value of the last one wins.
        if (AppUtil.isListNotEmpty(rewardInfo.getRewards())) {
            for (UserShareReward.Reward reward : rewardInfo.getRewards()) {
                if (reward.getType() == 1) {
                    experience = reward.getValue();
                }
            }
        }
        int shareType = 0;
        // Activity 7 gives shareType 2 and activity 6 gives shareType 1; any other value leaves 0.
        if (rewardInfo.getRequest().getActivity() == 7) {
            shareType = 2;
        } else if (rewardInfo.getRequest().getActivity() == 6) {
            shareType = 1;
        }
        ConnectorUser.UserBroadcast.Builder broadcast = ConnectorUser.UserBroadcast.newBuilder()
                .setShareType(shareType)
                .setExperience(experience)
                .setVideoCover(!TextUtils.isEmpty(videoCoverUrl) ? videoCoverUrl : "")
                .setVideoUrl(!TextUtils.isEmpty(videoUrl) ? videoUrl : "")
                .setCanDrawLottery(canLottery)
                .setMoney(0);

        // Only shareType 1 gets the share message as content.
        if (shareType == 1) {
            broadcast.setContent(ChatMessageUtils.getShareMessage(0));
        }

        ConnectorUser.UserBroadcast broadcastProto2 = broadcast.build();
        LiveMessageSender.send(getManager(), broadcastProto2, UserSession.buildUserInfoWithRoom(getRoomInfo()));
    }

    private void sendShareMsgIfReady() {
        // Sends once coin data is present and, if a reward is pending, a reward response too.
        // Example: rewardPending true and rewardResponse null waits; rewardPending false sends at
        // once.
        if (captureShareResponse != null && (!rewardPending || rewardResponse != null)) {
            try {
                Logger2.d("liveshare", "checkCanSendShareMsg 抽奖及u币接口请求完毕,发送消息 captureShareModel" + captureShareResponse.toString() +
                        " rewardCheckResponse " + (rewardResponse != null ? rewardResponse.toString() : ""));
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.e(e);
            }
            // The lottery flag is true only when the reward response exists and is not finished.
            sendUserBroadcast(captureShareResponse.getRewardInfo(), captureShareResponse.getVideoUrl(), captureShareResponse.getVideoCover(), rewardResponse != null && !rewardResponse.isFinished());
            rewardPending = false;
        }
    }

    public void cancelReward(boolean isFacebook) {
        // Nulling the response makes the next sendShareMsgIfReady wait for a new one while
        // rewardPending is set.
        rewardResponse = null;
        getManager().sendMessage(getManager().obtainMessage(1062, isFacebook));
    }

    public boolean isRewardVisible() {
        // Reports the layout's current visibility.
        return rewardLayout.getVisibility() == View.VISIBLE;
    }

    public void refreshRewardModels() {
        // The reward-badge list is used for a successful, unfinished reward response when nothing
        // is loading; otherwise the full shareModels list is pushed with its showReward flags left
        // as last set.
        boolean replaced = false;
        if (rewardResponse != null && ResultResponse.Code.SC_SUCCESS == rewardResponse.getCode() && !rewardResponse.isFinished()) {
            if (!rewardLoading) {
                replaced = true;
                shareCommonHolder.updateItems(updateModelsWithRewardState());
            }
        }
        if (!replaced) {
            shareCommonHolder.updateItems(shareModels);
        }
    }

    public void tickCountdown() {
        // Each call takes 1000 ms off and redraws the label. Example: 60000 becomes 59000 and then
        // counts down; it stops once the value reaches 0.
        if (leftTimeSeconds == rewardCountdownMs && shareRequested || leftTimeSeconds > 0) {
            leftTimeSeconds -= 1000;
            leftTimeText.setText(LiveRoomUtils.formatDuration(leftTimeSeconds));
        }
    }

    public void dismissPopups2() {
        // Closes both the outside popup, which fires its dismiss listener, and the multi-share
        // popup if it is showing.
        Logger2.d("liveShareHOlder", "dismiss");
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (multiShareWindow != null && multiShareWindow.isShowing()) {
            multiShareWindow.dismiss();
        }
    }

    @Override
    public void setVisible(boolean visible) {
    }

    public void bindShareTab(View customView, int position, boolean isSelected) {
        // The selected tab gets the dark color, 16 sp text and a visible line; unselected tabs get
        // the lighter color and 13 sp text.
        TextView view = (TextView) customView.findViewById(R.id.tvName);
        View point = customView.findViewById(R.id.ivLine);
        view.setText(shareAdapter.getPageTitle(position));
        point.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        view.setTextColor(getManager().getColor(isSelected ? R.color.black_profile_3 : R.color.black_profile_9));
        view.setTextSize(isSelected ? 16 : 13);
        customView.invalidate();
    }

    /**
     * Two fixed pages: 0 is the friend list, 1 is the channel grid. Pages are tagged with their
     * position and are only hidden, never removed.
     */
    public static class ShareChannelAdapter extends PagerAdapter {
        private List<ShareConfig> shareModels;
        private BaseDialogView context;
        private ShareCommonHolder shareCommonPage;
        private ShareActionListener shareListener;
        private LiveShareResponse shareResponse;
        private FriendListHolder createFriendAdapter;
        private LiveRoomController pageListener;


        private RecyclerAdapter buildFriendListAdapter(List<UserInfo> userListTemp) {
            // The method reference captures createFriendAdapter when this runs, so it is called
            // only after that holder is created.
            return new FriendListAdapter(userListTemp, getContext3(), false, createFriendAdapter::inviteFriend);
        }

        public BaseDialogView getContext3() {
            return context;
        }

        public void setContext(BaseDialogView context) {
            this.context = context;
        }

        public ShareChannelAdapter(BaseDialogView context, List<ShareConfig> shareModels, LiveShareResponse shareResponse, ShareActionListener shareListener, LiveRoomController pageListener) {
            this.context = context;
            this.shareModels = shareModels;
            this.shareListener = shareListener;
            this.pageListener = pageListener;
            this.shareResponse = shareResponse;
        }


        public void updateShareResponse(LiveShareResponse shareResponse) {
            // Passes the new response on to the friend holder, if it exists, so friend shares use
            // the current data.
            this.shareResponse = shareResponse;
            if (createFriendAdapter != null) {
                createFriendAdapter.setShareResponse(shareResponse);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page already added under this tag is reused and made visible again.
            View page = container.findViewWithTag(position);
            if (page == null) {
                if (position == 0) {
                    page = LayoutInflater.from(getContext3().getContext()).inflate(R.layout.friend_list_dialog, null);
                    // The friend holder is created and starts its first load (message 51007, with
                    // a loading indicator) only once.
                    if (createFriendAdapter == null) {
                        createFriendAdapter = new FriendListHolder(getContext3(), true, true,
                                true, true);
                        createFriendAdapter.setSelectMode(false);
                        createFriendAdapter.setShareResponse(shareResponse);
                        createFriendAdapter.setEmptyHint(getContext3().getString(R.string.become_friend_way));
                        createFriendAdapter.initViews(page);
                        // The room controller is told about the new friend holder.
                        pageListener.getOnFriendListHolderAddListener().onFriendAdded(createFriendAdapter);
                        ArrayList<UserInfo> userList = new ArrayList<>();
                        createFriendAdapter.initList(userList, buildFriendListAdapter(userList), page);
                        createFriendAdapter.setLoadAction(51007);
                        getContext3().sendEmptyMessage(51007);
                        getContext3().showloading();
                    }
                } else if (position == 1) {
                    page = LayoutInflater.from(getContext3().getContext()).inflate(R.layout.share_common, null);
                    page.setBackgroundColor(getContext3().getColor(R.color.common_background_white));
                    shareCommonPage = new ShareCommonHolder(context, page, shareModels);
                    shareCommonPage.setListener(shareListener);
                }
                // Tagging the page by position lets instantiateItem and destroyItem find it again.
                page.setTag(position);
                container.addView(page);
            }
            page.setVisibility(View.VISIBLE);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are hidden rather than removed, so they and their holders survive swipes.
            if (container.findViewWithTag(position) != null) {
                View page = container.findViewWithTag(position);
                page.setVisibility(View.GONE);
            }
        }

        @Override
        public int getCount() {
            // Always two pages, which matches the two titles in getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page 0's title is formatted with the app name; every other position gets the
            // third-party title.
            if (position == 0) {
                return StringFormatUtils.format(context.getString(R.string.multi_share_pop_friends), context.getString(R.string.app_name));
            } else {
                return context.getString(R.string.multi_share_pop_third_party);
            }
        }


    }

    private void initTabs() {
        // Each tab gets the common_tab_item view, styled as selected when it is the current tab.
        for (int i = 0; i < shareTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = shareTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.common_tab_item);
            bindShareTab(tab.getCustomView(), i, i == shareTabLayout.getSelectedTabPosition());
        }
    }

}
