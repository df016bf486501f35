package unnamed;
import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.ferrari.FerrariPriceLayout;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseLiveDC extends BaseViewHolder implements RoomEventListener, RoomMessageListener, KeyboardHeightObserver, LiveRoomController.PkStateListener {
    private LiveGiftHandler giftHandler;
    private GiftPresenter giftPresenter;
    private LoudSpeakPlayer audienceHolder;
    public FloatingGiftView floatingGiftView;
    private ConferenceHelper conferenceHelper;
    private ChatHolder chatHolder;
    private RankListPopup audioController;
    public List<BaseLiveHolder> holders;
    public TopUserListState topUserState;
    public LiveRoomController inputController;
    public ConnectorUser.UserFight userFight;
    public RoomInfoModel roomInfo;
    public ChatMessageModel currentMessage;
    public GuardianSeatView bannerHolder;
    private LiveBackgroundHolder backgroundHolder;
    private FansListPopup fansHolder;
    public LiveRedpacInfo bestLuckyRedpacInfo;
    private SimpleDraweeView voiceAnimView;
    private View voiceAnimLayout;
    public DelayGift currentDelayGift;
    private AlertDialog mountDialog;
    private View delayGiftView;
    private SimpleDraweeView giftIconView;
    private SimpleDraweeView avatarView;
    private TextView titleView;
    private TextView activeTextView;
    private FerrariPriceLayout ferrariPriceLayout;
    public LiveMultiHolder dreamGiftView;
    public LiveDreamGiftHolder dreamGiftHolder;
    private PopupWindow popupWindow;
    public LiveMultiWaitListHolder bottomBarHolder;
    public ViewGroup conferenceContainer;
    public ViewGroup bottomContainer;
    private boolean delayGiftPaused;
    private BeautifyConfigModel beautifyConfig;
    public boolean balloonShowing;
    private boolean isPaused;
    public LiveChatManager chatManager;
    private GuardianDialog chatBubbleHolder;
    public LivePkHolder pkHolder;
    private List<UserListListener> listeners2;
    public LiveGiftDC giftDC;
    public boolean hasGiftBought;
    public LiveTopHolder topHolder;
    private DecorGiftHolder decorGiftHandler;
    private LiveRecordHolder chatHolder2;
    public LiveBottomHolder chatMessageHandler;
    private LiveAnimationHolder giftController;
    private ProfilePopup2 guardController;
    private MediaController layoutHelper;
    private LiveMessageHolder messageHolder;
    public LiveBottomBar bottomBarHolder2;
    private LiveMarqueeHolder countdownHelper;
    private final LongSparseArray<RechargeGiftItem> giftGroups;
    public boolean isDcEnabled;
    public boolean isFloating;
    public final LongSparseArray<ConferenceWindow> conferenceWindows;
    public boolean isAudioEnabled;
    public List<Runnable> pendingTasks;
    public int editMode;
    private LiveCallback liveCallback;
    public String logTag;
    private final long anchorUid;
    private final long enterTimeMillis;
    private boolean isInitialized;
    private Runnable pendingTask;
    public long currentRoomId;
    public boolean anchor;
    private boolean isBalloonEnabled;
    private int inputMode;

    /**
     * Construction order matters. dreamGiftView must exist before it is handed to bottomBarHolder,
     * and the two are then linked both ways.
     */
    public void initRoomHolders() {
        messageHolder = new LiveMessageHolder(host);
        topHolder = new LiveTopHolder(host, this);
        chatHolder2 = new LiveRecordHolder(host, this);
        giftController = new LiveAnimationHolder(host, this);
        chatMessageHandler = new LiveBottomHolder(host, this);
        audienceHolder = new LoudSpeakPlayer(host);
        giftPresenter = new GiftPresenter(host);
        guardController = new ProfilePopup2(host, true);
        layoutHelper = new MediaController(host, false);

        bannerHolder = new GuardianSeatView(host);
        chatBubbleHolder = new GuardianDialog(host, ClientReporter.INSTANCE.getReporter());
        countdownHelper = new LiveMarqueeHolder(host);
        giftHandler = new LiveGiftHandler(host);
        chatManager = new LiveChatManager(host);

        pkHolder = new LivePkHolder(host);
        dreamGiftView = new LiveMultiHolder(host);
        bottomBarHolder = new LiveMultiWaitListHolder(host);
        bottomBarHolder.setMultiHolder(dreamGiftView);

        chatHolder = new ChatHolder(host);
        audioController = new RankListPopup(host);
        fansHolder = new FansListPopup(host);
        conferenceHelper = new ConferenceHelper(host, rootView);
        backgroundHolder = new LiveBackgroundHolder(host);

        giftDC = new LiveGiftDC(host);

        // Back link of the pair set up above. Both holders hold a reference to each other after
        // this.
        dreamGiftView.setWaitListHolder(bottomBarHolder);

        dreamGiftHolder = new LiveDreamGiftHolder(host);
    }

    public void onOrientationChange(int orientation) {
        // Acts only when the reported orientation already matches and the screen lock is off.
        if (getOrientation() == orientation && !ScreenLockState.getInstance().isLocked()) {
            delayGiftPaused = false;
            setSensorOrientation();
        }
    }

    /**
     * Clears the paused flag so the balloon panel can become visible again.
     */
    public void setBalloonGame(boolean enabled) {
        balloonShowing = enabled;
        isPaused = false;
        refreshPanelVisibility();
        chatMessageHandler.refreshBalloonEntry();
        LogUtil.d("BalloonGame", "gameSwitch--->" + balloonShowing);
    }

    public void onTabSwitch(int tabIndex) {
        giftController.refresh();
    }

    public int getOrientation() {
        int orientation = host.getContext().getResources().getConfiguration().orientation;
        // In landscape the real screen size decides: 0 when wider than high, 1 otherwise
        if (orientation == 2) {
            if (CommonUtils.getScreenWidth(host.getContext()) > CommonUtils.getScreenHeight(host.getContext())) {
                orientation = 0;
            } else {
                orientation = 1;
            }
        }
        // Values other than 2 are returned unchanged.
        return orientation;
    }

    public void onConfigurationChanged(boolean changed) {
        // Also sets isDcEnabled to true. The voice animation is rotated to 270 degrees while input
        // is locked.
        showOrHideHolders(true);
        ImageView view = voiceAnimView;
        if (view != null) {
            view.setRotation(isInputLocked() ? 270.0F : 0.0F);
        }
        if (CommonUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                holder.setScreenMode(inputMode);
                holder.refreshViewsVisibility();
            }
        }
    }

    public void hideGiftHandlerPanel() {
        giftHandler.setPanelVisible(false);
    }

    public void setBeautifyConfig(BeautifyConfigModel config) {
        beautifyConfig = config;
    }

    public void handleRoomMessage(BadgeInfo badge) {
        messageHolder.showBadge(badge);
    }

    public long getTopHolderUid() {
        LiveTopHolder holder = topHolder;
        // 0 when the top holder has not been built yet.
        return holder == null ? 0L : holder.getAnchorUid();
    }

    public boolean isRoomAdmin() {
        // Admin either by the profile flag being 1 or by holding the admin label.
        return 1 == UserSession.getProfile().getAdmin() || UserSession.getProfile().getLabelList().contains(LiveRoomUtils.ADMIN_LABEL);
    }

    public void refreshGiftState() {
        giftHandler.refresh();
    }

    public void onRoomEvent(ShareChannelResponse om) {
        chatMessageHandler.onShareChannel(om);
    }

    public void updateMultiLinkState(boolean visible, long uid) {
        guardController.updateLinkState(visible, uid);
        topHolder.updateLinkState(visible, uid);
    }

    /**
     * The dialog and its child views are built once and cached in fields, then reused with new
     * mount data on later calls. If no mount info matches type, the dialog is created but not
     * shown.
     */
    public void showMountDialog(int type) {
        Analytics.track(host.getContext(), "Live_room_between_the_introduction_show");
        if (mountDialog == null) {
            View contentView = LayoutInflater.from(host.getContext()).inflate(R.layout.live_mount_dialog, null);
            final RelativeLayout mRlMount = contentView.findViewById(R.id.rlMount);
            contentView.findViewById(R.id.llMountClose).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Reads the field at click time, which has been assigned by then.
                    mountDialog.dismiss();
                }
            });
            giftIconView = contentView.findViewById(R.id.sdMount);
            titleView = contentView.findViewById(R.id.tvTitle);
            ferrariPriceLayout = contentView.findViewById(R.id.ferrariPriceLayout);
            ferrariPriceLayout.reset();
            activeTextView = contentView.findViewById(R.id.tvDesc);
            contentView.findViewById(R.id.btnMountList).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Analytics.track(host.getContext(), "Live_room_between_introduction_window_want_click");
                    ActivityLauncher.start(host.getContext(), FerrariActivity.class);
                }
            });

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRlMount.getLayoutParams();
            // Dialog content is 80% of screen width, e.g. 1080 px gives 864 px.
            params.width = (int) (CommonUtils.getScreenWidth(host.getContext()) * 0.8);
            mRlMount.setLayoutParams(params);
            mountDialog = new DialogHelper(host.getContext()).createCustomDialog(host.getContext(), contentView);

        }

        MallMountInfo.MountInfo info = findMountInfo(type);
        if (info != null) {
            titleView.setText(info.getName());
            String temp = MountUtil.getImageUrl(info);
            // An empty URL leaves whatever image the reused dialog showed last.
            if (!TextUtils.isEmpty(temp)) {
                giftIconView.setImageURI(Uri.parse(temp));
            }

            ferrariPriceLayout.setPrice(info.getPrice());
            ferrariPriceLayout.setUnit(info.getTimeUnit());
            activeTextView.setText(TextFormatter.format(host.getString(R.string.mount_dialog_desc), info.getName()));

            Dialog dialog = mountDialog;
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    @Override
    public void onFriendAdded(@NotNull UserListListener l) {
        // The list is created on first use. Duplicates are not checked, so a listener added twice
        // is notified twice.
        if (listeners2 == null) {
            listeners2 = new ArrayList<>();
        }
        listeners2.add(l);
    }

    public RoomInfoModel getCurrentUserRoomInfo() {
        return roomInfo;
    }

    public boolean hasActiveHolder() {
        if (CommonUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                if (holder.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onFollowResponse(FollowResult result) {
        // 网络请求成功
        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
            guardController.onFollowed(result.getUid());
            getLiveTopHolder().onFollowResult(result);
            createPkHolder().onFollowed(result.getUid());
            getBottomHolder().onFollowResult(result);

            // Only follows started from the player stop playback and notify the host.
            if (result.getRequest() != null && result.getRequest().getSource() == FollowSource.PLAYER.getValue()) {
                LivePlayerDelegate.INSTANCE.stop();
                host.sendEmptyMessage(1002);
            }

            if (isMultiLiveRoom() && result.getUid() != getAnchorUid() &&
                    dreamGiftView.isLinkUser(result.getUid())) {

                // A null or empty real name is sent as "", since protobuf builder setters reject
                // null.
                ConnectorUser.UserBroadcast userBroadcastRequest = ConnectorUser.UserBroadcast.
                        newBuilder().
                        setRName(TextUtils.isEmpty(result.getRequest().getRealName()) ? "" : result.getRequest().getRealName()).
                        build();

                // The broadcast is sent to the service and also echoed locally as a chat message.
                // Only a multi-live room, a followed uid other than the anchor, and a uid that is
                // a link user reach this point.
                ServiceManager.getInstance().send(49, userBroadcastRequest);

                ChatMessageModel chatMessageModel = new ChatMessageModel(54);
                chatMessageModel.setProtoMessage(userBroadcastRequest);
                chatMessageModel.setEnabled(false);
                chatMessageModel.setUserInfo(UserSession.toUserInfo(getCurrentUserRoomInfo()));
                host.sendMessage(host.obtainMessage(1017, chatMessageModel));

            }
            giftHandler.onFollowResult(result);
        } else if (ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW == result.getCode()) {
            showToastCenter(R.string.follow_response_max_num);
        } else if (ResultResponse.Code.SC_FOLLOW_ADD_LIMIT == result.getCode()) {
            showToastCenter(R.string.can_not_see_action);
        } else {
            showToastCenter(R.string.live_attention_failure);
        }
    }

    public void setLiveRoomListener(CaptureShareResponse listener) {
        if (chatMessageHandler != null) {
            chatMessageHandler.setCaptureShareResponse(listener);
        }
    }

    public void setRoomMode(int mode) {
        editMode = mode;
    }

    /**
     * Sets isDcEnabled before anything else, so the refreshPanelVisibility call at the end sees
     * the new value. holders must be non-null here.
     */
    public void showOrHideHolders(boolean visible) {
        isDcEnabled = visible;
        for (BaseLiveHolder holder : holders) {
            // Each holder runs in its own try so one failing holder does not stop the rest from
            // being shown or hidden.
            try {
                holder.showOrHide(visible);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(logTag, "showOrHide error holder = " + holder + " msg = " + e.getMessage());
            }
            if (visible && isInputLocked()) {
                holder.refreshViewsVisibility();
            }
        }

        View view = delayGiftView;
        // The delay-gift view is only touched while a delay gift is current.
        if (view != null && currentDelayGift != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
        }
        refreshPanelVisibility();
    }

    @Override
    public void onUserJoin(final int uid, @Nullable final View contentView) {
        if (CommonUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                try {
                    holder.onUserJoin((long) uid);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d(logTag, "onUserJoin holder error " + e.getMessage());
                }
            }
        }
        if (chatMessageHandler != null) {
            chatMessageHandler.onUserJoin(uid, contentView);
        }
        LogUtil.d(logTag, "onUserJoin " + "uid " + uid + " contentView " + contentView + " ispking " + isPkRunning() + " isvoice " + isRoomOpen() + " isMultiLiveRoom " + isMultiLiveRoom());

        // PK info is fetched when a non-anchor user joins and no PK is running yet.
        if (!isPkRunning() && uid != getAnchorUid()) {
            LogUtil.d(LivePkHolder.Companion.getTag(), "有用户加入连麦,检查是否有连麦,拉取pkinfo接口");
            getPkInfo("onUserJoin");
        }

        // Views are attached later on the host's message queue, not inline. The task is kept in
        // pendingTasks until it runs and removes itself at the end of run().
        Runnable joinTask = new Runnable() {
            @Override
            public void run() {
                // Drops a window left from an earlier join of the same uid so it is not shown
                // twice. The map entry itself is only replaced in the last branch below.
                if (conferenceWindows.get(uid) != null) {
                    conferenceContainer.removeView(conferenceWindows.get(uid));
                }
                // Placement order matters. PK takes the view first, then a multi-live room, then
                // the current user's own stream, and only any other uid gets a floating
                // ConferenceWindow.
                if (isPkRunning()) {
                    pkHolder.addUserView(uid, contentView);
                    LogUtil.d(logTag, "onUserJoin isPking add to pkholder uid " + uid + describeAuthor());
                } else if (isMultiLiveRoom()) {
                    dreamGiftView.addUserView(uid, contentView);
                    bottomBarHolder.addUserView(uid, contentView);
                    LogUtil.d(logTag, "onUserJoin 多人房 uid " + uid + describeAuthor());
                } else if (uid == UserSession.getUid()) {
                    // Skipped when the view is already the first child here, so repeated joins for
                    // the own uid do not rebuild the container. Otherwise the view is detached
                    // from its old parent first, because Android allows a view only one parent and
                    // addView would throw; note that every sibling in that old parent is removed
                    // too.
                    if (contentView != null && bottomContainer != null && contentView != bottomContainer.getChildAt(0)) {
                        if (contentView.getParent() != null && contentView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) contentView.getParent()).removeAllViews();
                        }
                        bottomContainer.removeAllViews();
                        bottomContainer.addView(contentView);
                        LogUtil.d(logTag, "onUserJoin 普通直播间 uid " + uid + describeAuthor());
                    }
                } else {//普通直播间视频窗口
                    ConferenceWindow window = new ConferenceWindow(host.context);
                    window.setShowOrWatch(isBroadcaster());
                    window.setUid(uid);
                    if (contentView != null) {
                        window.setContentView(contentView);
                    }
                    window.setKickoutClickListener(new ConferenceWindow.OnWindowActionListener() {
                        @Override
                        public void onWindowClick(final Integer windowUid) {
                            host.sendMessage(host.obtainMessage(4080,
                                    new RoomMessage(windowUid.intValue(), true, true)));
                        }

                        @Override
                        public void onKickOut(Integer windowUid) {
                            // Kick-out from a window only takes effect for the anchor.
                            if (anchor) {
                                setPkTime(windowUid);
                                LogUtil.d("conference", "kick out 主动主动踢出普通连麦用户 uid=" + windowUid + describeAuthor());
                            }
                        }
                    });
                    if (window.getParent() != null) {
                        conferenceContainer.removeView(window);
                    }
                    conferenceContainer.addView(window);
                    conferenceWindows.put(uid, window);
                    // Posted after the new window is registered in conferenceWindows.
                    EventDispatcher.post(new LinkUserCountEvent(getLinkUserIds().size()));
                    chatManager.onUserLinked(uid);
                    //入场
                    host.sendMessage(host.obtainMessage(4080, new RoomMessage(uid, false, false)));
                    LogUtil.d(logTag, "onUserJoin 普通直播间连麦 uid " + uid + describeAuthor());
                }
                onConnectionLost();
                pendingTasks.remove(this);
            }
        };
        pendingTasks.add(joinTask);
        host.post(joinTask);
    }

    public LiveDreamGiftHolder getDreamGiftHolder() {
        return dreamGiftHolder;
    }

    /**
     * The first holder that consumes back stops the loop. A holder that throws counts as not
     * consuming. The event is tracked only when no holder consumed it.
     */
    public boolean handleBackPressed() {
        for (BaseLiveHolder holder : holders) {
            try {
                if (holder.onBackPressed()) {
                    LogUtil.d(logTag, "onBackPressed " + holder);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Analytics.onEvent("window_button_click");
        return false;
    }

    /**
     * isFloating is cleared first so refreshPanelVisibility below hides the balloon panel. Each
     * holder release is isolated so one failure does not skip the rest.
     */
    public void release2() {
        isFloating = false;
        if (CommonUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                try {
                    holder.release();
                } catch (Exception e) {
                    LogUtil.exception(e);
                }
            }
        }
        clearDelayGift();
        dismissBalloonDialog();
        refreshPanelVisibility();
        FloatingGiftView view = floatingGiftView;
        if (view != null) {
            view.dismiss();
        }
        dismissPopup();
        host.removeCallbacks(pendingTask);
    }

    /**
     * Ignored when the feature is off or the message has no fight payload. Only actions 1 and 2
     * are stored and shown.
     */
    public void onPokemonFight(ChatMessageModel message) {
        if (!PokemonConfig.isEnabled()) {
            return;
        }
        ConnectorUser.UserFight fight = (ConnectorUser.UserFight) message.getProtoMessage();
        if (fight != null) {
            LogUtil.d("pokemon", "进入聊天室 精灵 action " + fight.getAction() + " fight " + fight.toString());
        } else {
            return;
        }
        if (2 == fight.getAction() || 1 == fight.getAction()) {
            LogUtil.d("pokemon", "进入聊天室 发现有精灵 action " + fight.getAction() + " tostring " + fight.toString());
            userFight = fight;
            currentMessage = message;
            if (giftController != null) {
                giftController.showPokemon(message);
            }
            handlePokemonMsg(message);
        }
    }

    public void onKeyboardVisibility(boolean visible, int keyboardHeight) {
        // Keyboard height changes are ignored while the input controller reports the keyboard as
        // showing.
        if (inputController.isShowingKeyboard()) {
            LogUtil.d(logTag, "showOrHide isShowingKeyBoard ");
            return;
        }

        if (isInputLocked()) {
            // With input locked, holders are never toggled here. The input panel opens only for
            // height 1 and a visible keyboard, and never in an audio room.
            if (keyboardHeight == 1 && visible && !isAudioRoom()) {
                chatMessageHandler.showInputPanel();
            }
        } else {
            // If the requested visibility matches the current one and keyboardHeight is 1, only
            // the mute state is updated and holders are not toggled again.
            if (isDcEnabled == visible && keyboardHeight == 1) {
                onMuteChanged(visible);
                return;
            }
            showOrHideHolders(visible);
        }
    }

    public void setTopHolderHidden(boolean hidden) {
        topHolder.setViewsVisible(!hidden);
        LiveBottomBar bottomBar = bottomBarHolder2;
        if (bottomBar != null) {
            bottomBar.setTopHidden(hidden);
        }
    }

    /**
     * The balloon panel shows only when all of these hold: floating, balloon game on, not paused,
     * input not locked, no input showing, holders enabled. inputController may still be null here.
     */
    public void refreshPanelVisibility() {
        if (!isFloating || !balloonShowing || isPaused || isInputLocked()
                || (inputController != null && inputController.isInputShowing()) || !isDcEnabled) {
            setBalloonPanelVisible(false);
        } else {
            setBalloonPanelVisible(true);
        }
    }

    /**
     * Entries are keyed by id, so a later item with the same id replaces the earlier one. A null
     * list is ignored.
     */
    public void addUserEntries(List<RechargeGiftItem> groupedGifts) {
        if (groupedGifts != null && giftGroups != null) {
            for (RechargeGiftItem giftGroup : groupedGifts) {
                giftGroups.put(giftGroup.getId(), giftGroup);
            }
        }
    }

    public void onRefresh() {
        initLiveState();
        if (CommonUtils.isNotEmpty(holders)) {
            for (BaseLiveHolder holder : holders) {
                holder.onRefresh();
            }
        }
    }

    public void setCurrentUserRoomInfo(RoomInfoModel currentUserRoomInfo) {
        this.roomInfo = currentUserRoomInfo;
        LogUtil.d(logTag, "setCurrentUserRoomInfo currentUserRoomInfo = " + currentUserRoomInfo);
    }

    /**
     * Only acts in voice live. The layout stays hidden during PK. A new controller is set each
     * time it becomes visible, so the animation restarts from the start.
     */
    public void showVoiceAnimation(boolean show) {
        if (liveCallback.isVoiceLive()) {
            View view = voiceAnimLayout;
            int visibility;
            if (show && !isPkRunning()) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
            if (voiceAnimLayout.getVisibility() == View.VISIBLE) {
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri("http://cdn.app.example/background/live_voice_ani.webp").setAutoPlayAnimations(true)
                        .build();
                voiceAnimView.setController(controller);
            }
        }
    }

    @Override
    public void onRawFrame(byte[] data, int width, int height, long timestamp, int rotation, boolean mirror) {
        // Frames are forwarded only while isAudioEnabled is set.
        if (isAudioEnabled) {
            FrameDispatcher.INSTANCE.dispatch(new RawFrameEvent(data, width, height, timestamp, rotation, mirror));
        }
    }

    /**
     * Empty content is dropped. A URL is attached only when extra is a JSON object with "type"
     * equal to 1 and a "url" member.
     */
    public void addCommonSysMsg(String content, String from, String extra) {
        LogUtil.d(logTag, "addCommonSysMsg content = " + content + ",from = " + from + ",extra = " + extra);
        if (!TextUtils.isEmpty(content)) {
            ChatMessageModel message = new ChatMessageModel();
            message.setChatType(1);
            message.setMsgType(1004);
            message.setContent(TextFormatter.format(getResString(R.string.live_msg_purple), content));
            String url = "";
            if (!TextUtils.isEmpty(extra)) {
                try {
                    JsonObject asJsonObject = new JsonParser().parse(extra).getAsJsonObject();
                    if (asJsonObject.has("type") && asJsonObject.get("type").getAsInt() == 1 && asJsonObject.has("url")) {
                        url = asJsonObject.get("url").getAsString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.INSTANCE.report(e);
                }
            }
            if (!TextUtils.isEmpty(url)) {
                message.putExtra(9, url);
            }
            message.setShowAvatar(false);
            message.setSystemMsg(true);
            message.setTextColorRes(R.string.live_msg_purple);
            message.setClickable(false);
            message.setLongClickable(false);
            chatMessageHandler.addMessage(message);
        }
    }

    public ConferenceHelper getRoomController() {
        return conferenceHelper;
    }

    public void addChatMessage(ChatMessageModel message) {
        if (!message.isHidden()) {
            chatMessageHandler.addMessage(message);
        }
    }

    /**
     * hasGiftBought, the seat and dialog refresh, and the event happen even when the response is
     * null. Host bill and diamond are updated only with a response.
     */
    public void onBuyGuardian(GuardianBuyResult result) {
        hasGiftBought = true;
        GuardianSeatView seatView = bannerHolder;
        if (seatView != null) {
            seatView.refresh();
            bannerHolder.reload();
        }
        GuardianDialog guardianDialog = this.chatBubbleHolder;
        if (guardianDialog != null) {
            guardianDialog.onGuardianBought(result);
            this.chatBubbleHolder.refresh();
        }
        EventDispatcher.post(new GuardianChangedEvent());
        if (result.getResponse() == null) {
            return;
        }
        topHolder.updateHostAccBill(result.getResponse().getHostAccBill(), "onBuyGuardian");
        chatMessageHandler.giftPanel.updateDiamond(result.getResponse().getDiamond());
        chatMessageHandler.getGuardianHolder().onGuardianBought(result);
    }

    /**
     * Responses for another room are dropped. List type 0 fills the top-user list and type 1 goes
     * to the audience holder. Other types are ignored.
     */
    public void onTopUserListResponse(TopUserListResponse response) {
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            if (response.getRequest() != null && response.getRequest().getRoomInfo() != null
                    && response.getRequest().getRoomInfo().getRoomId() != getRoomId()) {
                return;
            }
            if (response.getRequest().getListType() == 0) {
                TopUserListState state = topUserState;
                // Without a top-user state, 0 is passed as the uid.
                List<Constant.UserInfo> list = response.getTopUsers(state != null ? state.getUid() : 0L);
                LogUtil.d("room_modify", "onTopUserListResponse size " + (list != null ? list.size() : 0));
                topHolder.setTopUsers(list);
                topHolder.refreshTopUsers();
                topHolder.setTopUserCount(response.getTotalCount());
            } else if (response.getRequest().getListType() == 1) {
                topHolder.getAudienceHolder().onTopUserListResponse(response);
            }
        }
    }

    public void notifyUserListChanged(List<UserInfo> list, boolean refresh) {
        if (CommonUtils.isNotEmpty(listeners2)) {
            // Null entries are skipped.
            for (UserListListener listener : listeners2) {
                if (listener != null) {
                    listener.onUserListChanged(list, refresh);
                }
            }
        }
    }

    public void resetBottomInput() {
        chatMessageHandler.resetInput(false, false);
    }

    public ChatHolder getChatHolder() {
        return chatHolder;
    }
}
