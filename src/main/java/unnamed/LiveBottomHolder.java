package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.dc.holder.LiveEmojiHolder;
import com.ixdevex.uplive.databinding.LiveBottomBtnItemGiftBinding;
import com.ixdevex.uplive.live.dc.holder.LiveMessageHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUserInviteHolder;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomStickerOuterClass;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;

/**
 * The bottom part of a live room (live_include_bottom): the chat input and its buttons, the gift
 * panel, the share panel, the banner line, the mic-queue entry and the invite prompt. It owns
 * those sub-holders (giftHolder, requestHolder, userInviteHolder, the text input and the
 * translate holder) and hands the room's calls on to them; chat lines go to the room's message
 * list. Its bar (live_include_buttons) opens the chat input (btnChat) and, from the gift button it
 * adds to llBtns, the gift panel (message 1054).
 */
public class LiveBottomHolder extends BaseLiveHolder {
    public LiveGiftHolder giftHolder;
    public BannerHolder bannerHolder;
    public MultiApplyPresenter multiApplyPresenter;
    public UserRequestPanel requestHolder;
    /**
     * The chat's emoji picker, when the room shows one.
     */
    public LiveEmojiHolder messageHolder;
    public LiveUserInviteHolder userInviteHolder;
    /**
     * The anchor's decoration picker.
     */
    public LiveDecorHolder anchorHolder;

    private final BaseLiveDC liveDc;
    private final LiveTextInputHolder inputHolder;
    private final LiveTranslateHolder translateHolder;
    private final LiveMorePop morePop;
    private final LiveShareHolder shareHolder;
    private final GuardianDialog guardianHolder;
    private LiveWatchDc watchDc;
    private LiveAnimationHolder animationHolder;
    private CaptureShareResponse captureShareListener;
    private RoomConfigInfoModel roomConfig;

    private View bottomLayout;
    private View buttonsLayout;
    private View treasureView;
    private View balloonEntry;
    private ViewGroup stickerLayout;
    private AlertDialog sharePanel;

    private final Map<Long, String> userNames = new HashMap<>();
    private final List<LiveMultiModel> multiModels = new ArrayList<>();
    private final List<String> stickers = new ArrayList<>();
    private LiveShareResponse shareResponse;
    private boolean editing;
    private boolean videoOn = true;
    private boolean voiceOn = true;
    private boolean shareRewarded;
    private long shareTime;
    private long giftCountdownEnd;
    private int guardLevel;
    private int liveStatus;
    private String lastAuthorUid;

    public LiveBottomHolder(BaseDialogView host, BaseLiveDC liveDc) {
        super(host);
        this.liveDc = liveDc;
        giftHolder = new LiveGiftHolder(host, liveDc);
        bannerHolder = new BannerHolder();
        multiApplyPresenter = new MultiApplyPresenter();
        userInviteHolder = new LiveUserInviteHolder(host);
        inputHolder = new LiveTextInputHolder(host);
        inputHolder.setInputListener(this);
        translateHolder = new LiveTranslateHolder(host);
        translateHolder.setController(this);
        guardianHolder = new GuardianDialog(host);
        anchorHolder = new LiveDecorHolder(host, liveDc);
        morePop = new LiveMorePop(host);
        morePop.setUserSession(liveDc);
        morePop.setItemClickListener(this::onMoreItemSelected);
        shareHolder = new LiveShareHolder(host);
        childHolders = new ArrayList<>();
        childHolders.add(giftHolder);
        childHolders.add(userInviteHolder);
        childHolders.add(inputHolder);
        childHolders.add(translateHolder);
        childHolders.add(guardianHolder);
        childHolders.add(anchorHolder);
        childHolders.add(morePop);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        for (BaseLiveHolder holder : childHolders) {
            holder.initViews(view);
        }
        requestHolder = new UserRequestPanel(getManager(), view);
        bottomLayout = view.findViewById(R.id.llBottom);
        buttonsLayout = view.findViewById(R.id.rlBtns);
        treasureView = view.findViewById(R.id.treasureContainer);
        balloonEntry = view.findViewById(R.id.asiaGameContainer);
        View stickerView = view.findViewById(R.id.stickerContainer);
        stickerLayout = stickerView instanceof ViewGroup ? (ViewGroup) stickerView : null;
        View banner = view.findViewById(R.id.bottomLine);
        bannerHolder.textView = banner instanceof TextView ? (TextView) banner : null;
        View chatButton = view.findViewById(R.id.btnChat);
        ViewGroup buttons = view.findViewById(R.id.llBtns);
        if (chatButton != null && buttons != null) {
            chatButton.setOnClickListener(v -> showInputPanel());
            View giftButton = LiveBottomBtnItemGiftBinding.inflate(LayoutInflater.from(view.getContext()), buttons, true).getRoot();
            giftButton.setContentDescription(view.getContext().getString(R.string.label_send_gift));
            giftButton.setOnClickListener(v -> getManager().sendEmptyMessage(1054));
        }
        View moreButton = view.findViewById(R.id.btnShowMore);
        if (moreButton != null) {
            moreButton.setOnClickListener(v -> morePop.show());
            morePop.setMoreBadge(new MoreBadge((ViewGroup) moreButton.getParent(), moreButton, view.findViewById(R.id.ivMoreBadge)));
        }
        // The share panel (live_translate_share_pop with its channel row) is the share holder's
        // view; its pop-ups open over the room.
        View sharePanelView = LayoutInflater.from(view.getContext()).inflate(R.layout.live_translate_share_pop, null);
        shareHolder.initViews(sharePanelView);
        shareHolder.rootView = view;
        shareHolder.setDismissWindow(PopupWindowUtils.buildPopWithAni(sharePanelView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added after the room's controller was handed to the children, so it is handed on here.
        addChild(shareHolder);
    }

    /**
     * The items of the more panel that the panel leaves to the room: record, translate and share.
     */
    private void onMoreItemSelected(MoreItem item) {
        switch (item.getType()) {
            case 0:
                // The record item (LiveMorePop's TYPE_RECORD).
                if (!ActionGuard.isBlocked(getManager().getContext())) {
                    liveDc.getRecordHolder().onCaptureClick();
                }
                break;
            case LiveMorePop.TYPE_TRANSLATE:
                // The viewer asks the server to open the host's translation (op 1).
                getManager().sendMessage(getManager().obtainMessage(2017, translateHolder.buildTranslateRequest(1)));
                break;
            case LiveMorePop.TYPE_SHARE:
                shareHolder.showSharePopup();
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- sub-holders

    public LiveGiftHolder getGiftHolder() {
        return giftHolder;
    }

    public LiveTextInputHolder getInputHolder() {
        return inputHolder;
    }

    public GuardianDialog getGuardianHolder() {
        return guardianHolder;
    }

    /**
     * The room's chat list, which sits over this bottom part.
     */
    public LiveMessageHolder getLiveTopHolder() {
        return liveDc.getMessageHolder();
    }

    public LiveUserInviteHolder getLiveUserInviteHolder() {
        return userInviteHolder;
    }

    public void setWatchDc(LiveWatchDc watchDc) {
        this.watchDc = watchDc;
    }

    public void setAnimationHolder(LiveAnimationHolder animationHolder) {
        this.animationHolder = animationHolder;
    }

    // ---------------------------------------------------------------- chat lines

    /**
     * Adds the line to the room chat as it is.
     */
    public void addMessage(ChatMessageModel message) {
        liveDc.getMessageHolder().addMessage(message);
    }

    /**
     * A room message that shows in the chat; lines to translate also reach the translate holder.
     */
    public void handleRoomMessage(ChatMessageModel message) {
        if (message == null) {
            return;
        }
        liveDc.getMessageHolder().handleMessage(message);
    }

    /**
     * A chat line of the room. The server's copy of the user's own line is dropped, since its own
     * copy is already shown; after that own copy the input is cleared.
     */
    public void handleSendMessage(ChatMessageModel message) {
        if (message.isServerMsgToThisUser()) {
            return;
        }
        addMessage(message);
        if (message.isSelf()) {
            resetInput(true, false);
        }
    }

    /**
     * A line already in the chat changed its content: the list is redrawn.
     */
    public void updateMessage(ChatMessageModel message) {
        liveDc.getMessageHolder().scrollAndRefresh();
    }

    public void showNoticeMessage(ChatMessageModel message) {
        liveDc.getMessageHolder().handleSystemNotice(message);
    }

    public void refreshMessageArea() {
        liveDc.getMessageHolder().refreshLayout();
    }

    /**
     * After a gift is bought the emoji picker, when the room shows one, starts over; the chat
     * keeps its lines.
     */
    public void clearMessageHolder() {
        if (messageHolder != null) {
            messageHolder.resetRoom();
        }
    }

    public void updateUserName(long uid, String userName) {
        if (!TextUtils.isEmpty(userName)) {
            userNames.put(uid, userName);
        }
    }

    /**
     * The name last seen for the user, or "".
     */
    public String getUserName(long uid) {
        String name = userNames.get(uid);
        return name == null ? "" : name;
    }

    // ---------------------------------------------------------------- input

    public void showInputPanel() {
        inputHolder.showSoft();
    }

    /**
     * Hides the input; with clearText the typed text is dropped as well.
     */
    public void resetInput(boolean clearText, boolean keepKeyboard) {
        if (!keepKeyboard) {
            inputHolder.hideInputContainer();
        }
        if (clearText) {
            inputHolder.resetRoom();
        }
    }

    /**
     * The input opened: the bottom buttons make room for it.
     */
    public void onInputShown() {
        setVisible(buttonsLayout, View.GONE);
    }

    public void onInputHidden() {
        setVisible(buttonsLayout, View.VISIBLE);
    }

    public void onKeyboardHeightChanged(int height, int orientation) {
        inputHolder.onKeyboardHeightChanged(height, orientation);
    }

    /**
     * Whether the translate input is being edited.
     */
    public void editingFlag(boolean editing) {
        this.editing = editing;
    }

    public void showTranslateNotSupported() {
        getManager().showToastShort(R.string.live_txt_trans_no_money);
    }

    public void showTranslatePop(boolean show, boolean reset) {
        if (reset) {
            translateHolder.resetAndHide();
        } else if (show) {
            translateHolder.showWatchView();
        } else {
            translateHolder.hidePopAndViews();
        }
    }

    /**
     * The translate view of this bottom part (the host's speech translation and the viewer's
     * translated lines).
     */
    public LiveTranslateHolder getTranslateView() {
        return translateHolder;
    }

    /**
     * The server answered a translation action.
     */
    public void onOpResult(LiveOpResult opResult) {
        translateHolder.onOpResult(opResult);
    }

    /**
     * A paid translation went through: the translate view shows again.
     */
    public void handleTranslateClick(TranslateRequest response) {
        if (!editing) {
            translateHolder.showWatchView();
        }
    }

    public void updateRoomConfig(RoomConfigInfoModel configInfo) {
        this.roomConfig = configInfo;
        inputHolder.setRoomConfigInfo(configInfo);
    }

    // ---------------------------------------------------------------- gifts

    public void updateGiftList(GiftListChangeEvent event) {
        if (event != null && AppUtil.isListNotEmpty(event.getLabels())) {
            giftHolder.setGiftLabels(event);
        } else if (event != null && event.getModels() != null) {
            giftHolder.setGiftsList(event.getModels());
        }
        if (event != null) {
            giftHolder.setNumbers(event.getAmountConfigs());
        }
        refreshGiftPanel();
    }

    public void refreshGiftPanel() {
        giftHolder.refreshGiftList();
    }

    public void setGiftGoldInfo(GiftGoldInfo giftGoldInfo) {
        giftHolder.updateGiftGold(giftGoldInfo);
    }

    public void setMultiModels(List<LiveMultiModel> models) {
        multiModels.clear();
        if (models != null) {
            multiModels.addAll(models);
        }
        giftHolder.setMultiAuthors(multiModels);
    }

    /**
     * A guest seat changed: its model replaces the stored one of the same user.
     */
    public void applyMicModel(LiveMultiModel model) {
        if (model == null) {
            return;
        }
        for (int i = 0; i < multiModels.size(); i++) {
            if (multiModels.get(i).getUid() == model.getUid()) {
                multiModels.set(i, model);
                giftHolder.setMultiAuthors(multiModels);
                return;
            }
        }
        multiModels.add(model);
        giftHolder.setMultiAuthors(multiModels);
    }

    public void updateGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
        giftHolder.setSelectedTab(guardLevel);
    }

    /**
     * The free gift comes back after millis; with reset the countdown starts over.
     */
    public void startGiftCountdown(long millis, boolean reset) {
        if (reset || giftCountdownEnd <= System.currentTimeMillis()) {
            giftCountdownEnd = System.currentTimeMillis() + millis;
        }
    }

    /**
     * A gift went out: the panel closes and the gift countdown starts over.
     */
    public void onGiftSent() {
        giftHolder.hideGiftPanel();
        startGiftCountdown(60000L, true);
    }

    public void updateLiveBanner(GiftResult giftResult) {
        if (giftResult != null && giftResult.getGift() != null) {
            bannerHolder.setBannerText(giftResult.getGift().getName());
        }
    }

    public void updateTreasure(UserInfoExtraInfo extraInfo) {
        setVisible(treasureView, extraInfo != null ? View.VISIBLE : View.GONE);
    }

    // ---------------------------------------------------------------- purchases

    /**
     * The paid barrage line went out: the input is cleared and closed.
     */
    public void sendBarrage(GiftOrderMessage result) {
        resetInput(true, false);
    }

    public void handleVipPurchase(GiftOrderMessage result) {
        refreshSession();
    }

    public void handleMountPurchase(GiftOrderMessage result) {
        refreshSession();
    }

    /**
     * The user's profile changed (a purchase, a new level): the input and gifts follow it.
     */
    public void refreshSession() {
        inputHolder.refreshHint();
        refreshGiftPanel();
    }

    @Override
    public void updateProfile(ProfileModel profile) {
        super.updateProfile(profile);
        refreshSession();
    }

    // ---------------------------------------------------------------- share

    /**
     * The room's share data came back: the share holder goes on with the channel picked.
     */
    public void shareLive(LiveShareResponse response) {
        this.shareResponse = response;
        if (response != null) {
            shareHolder.onShareResponse(response);
        }
    }

    public boolean isShareReady() {
        return sharePanel != null && sharePanel.isShowing() && shareResponse != null;
    }

    public AlertDialog getSharePanel() {
        return sharePanel;
    }

    /**
     * Time since the last share; below a minute the share reward is not due yet.
     */
    public void updateShareTime(long elapsed, boolean rewarded) {
        this.shareTime = elapsed;
        this.shareRewarded = rewarded;
    }

    /**
     * The share turntable check came back (message 1063): a finished activity gives no more share
     * reward.
     */
    public void handleRoomAction(ShareRewardResponse response) {
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            shareRewarded = response.isFinished();
        }
        shareHolder.onShareRewardResponse(response);
    }

    /**
     * The share panel closed its reward countdown: no share reward is offered any more.
     */
    public void hideReward() {
        shareRewarded = true;
    }

    public void refreshShareRewardState() {
        if (shareTime >= 60000L) {
            shareRewarded = true;
        }
    }

    /**
     * A channel's share link came back (message 4083): the share holder shares through it.
     */
    public void onShareChannel(ShareChannelResponse response) {
        if (sharePanel != null && sharePanel.isShowing()) {
            sharePanel.dismiss();
        }
        shareHolder.onShareChannelResponse(response);
    }

    public void setCaptureShareResponse(CaptureShareResponse listener) {
        this.captureShareListener = listener;
        shareHolder.onShareCoinResponse(listener);
    }

    // ---------------------------------------------------------------- room state

    public void setBottomVisibility(int visibility) {
        setVisible(bottomLayout, visibility);
    }

    /**
     * The room asked for the bottom bar's state to be refreshed: the entries are shown by the
     * room's current state and the buttons laid out again.
     */
    public void updateBottomState(BottomEvent event) {
        refreshBalloonEntry();
        refreshLocationArray();
    }

    /**
     * A text for the bottom bar: it shows on the banner line.
     */
    public void sendBottomMessage(BottomMessage message) {
        if (message != null) {
            bannerHolder.setBannerText(message.getContent());
        }
    }

    /**
     * The uid of the room's previous author.
     */
    public void setLastAuthorUid(String lastAuthorUid) {
        this.lastAuthorUid = lastAuthorUid;
    }

    /**
     * The guard count of a user changed: the guard data is asked for again.
     */
    public void onGuardInfoUpdate(long uid, String num) {
        guardianHolder.requestGuardInfo();
    }

    /**
     * A follow went through; the gift panel hides its follow button for that user.
     */
    public void onFollowResult(FollowResult result) {
        giftHolder.onFollowResult(result);
    }

    public void setBottomBarVisibility(int visibility) {
        setBottomVisibility(visibility);
    }

    public void dismissPanels() {
        giftHolder.hideGiftPanel();
        inputHolder.hideInputContainer();
        translateHolder.hidePopAndViews();
        if (sharePanel != null && sharePanel.isShowing()) {
            sharePanel.dismiss();
        }
    }

    /**
     * Forgets what was kept for the room left.
     */
    public void clearCache() {
        userNames.clear();
        multiModels.clear();
        stickers.clear();
        shareResponse = null;
        shareTime = 0;
        shareRewarded = false;
        giftCountdownEnd = 0;
        multiApplyPresenter.reloadState();
        bannerHolder.setBannerText(null);
    }

    /**
     * The room connection is up: the mic queue starts from an empty state.
     */
    public void onConnectReady() {
        multiApplyPresenter.reloadState();
    }

    /**
     * Asks the room for the viewer's enter state (mic and permissions).
     */
    public void requestEnterState() {
        getManager().sendEmptyMessage(4098);
    }

    public void onUserJoin(long uid, View contentView) {
        if (contentView != null) {
            refreshLocationArray();
        }
    }

    /**
     * Lays the bottom buttons out again after the room's views moved.
     */
    public void refreshLocationArray() {
        if (buttonsLayout != null) {
            buttonsLayout.requestLayout();
        }
    }

    public void refreshBalloonEntry() {
        setVisible(balloonEntry, liveDc.balloonShowing ? View.VISIBLE : View.GONE);
    }

    public void updateLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void updateLiveInfo(LiveInfoResponse response) {
        refreshBalloonEntry();
    }

    /**
     * A translate action came back (message 2018). The host's room hands its own on (onOpResult).
     */
    public void updateLiveInfo(LiveOpResult result) {
        refreshBalloonEntry();
        if (!isSelfLive) {
            translateHolder.onOpResult(result);
        }
    }

    /**
     * A translation message of the room (type 30): the room and its translate view handle it.
     */
    public void onTranslateResponse(ChatMessageModel message) {
        liveDc.handleTranslateMsg(message);
    }

    public void updateBroadcastList(List<BroadcastItem> list) {
        if (list != null && !list.isEmpty()) {
            bannerHolder.setBannerText(String.valueOf(list.get(0)));
        }
    }

    /**
     * The stickers of the host shown over the video.
     */
    public void showStickers(List<String> list) {
        stickers.clear();
        if (list != null) {
            stickers.addAll(list);
        }
        setVisible(stickerLayout, stickers.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void applyRoomFlags(List<RoomStickerOuterClass.RoomSticker> roomStickers) {
        setVisible(stickerLayout, roomStickers == null || roomStickers.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A multi-guest room switched between voice and video ({"video":..,"voice":..} in content).
     */
    public void handleVoiceVideoSwitch(ConnectorSystem.MultiliveMsg message, Object sender) {
        if (message == null || TextUtils.isEmpty(message.getContent())) {
            return;
        }
        try {
            JsonObject json = new JsonParser().parse(message.getContent()).getAsJsonObject();
            if (json.has("video")) {
                videoOn = json.get("video").getAsBoolean();
            }
            if (json.has("voice")) {
                voiceOn = json.get("voice").getAsBoolean();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public boolean isVideoSwitch() {
        return videoOn;
    }

    public boolean isVoiceOn() {
        return voiceOn;
    }

    private static void setVisible(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
        }
    }

    /**
     * The line of banner text in the bottom bar.
     */
    public static class BannerHolder {
        TextView textView;

        public void setBannerText(String text) {
            if (textView != null) {
                textView.setText(text);
                setVisible(textView, TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            }
        }
    }
}
