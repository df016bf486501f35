/*
 * Drives a chat screen's text input and its collapsible "more" panel, whose four tabs (pictures,
 * gifts, pack and gifto) share one send button. initViews must run before anything else: it finds
 * the views, builds the tag and tab lists, hides the panel and selects the picture tab, so
 * currentTag and selectedTabId get their first values. Tab clicks go through switchToTab,
 * selectTab and switchTab in that order, and most state changes end in refreshSendState, which
 * picks how the send button's icon and enabled flag are derived. Prefs load off the main thread
 * and are handed back through a zero-delay post.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.dc.holder.LiveGiftPublicHolder;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;
import com.ixdevex.uplive.widget.ImageSwitch;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the bottom input panel with gift selection and message sending controls.
 * Handles keyboard interactions, tab switching, and gift/media sending.
 */
public class ChatBottomPanel extends BaseChatPanel implements View.OnClickListener, KeyboardListener, ChatInputHelper.Callback2, GiftHolderCallback {
    /**
     * Tag strings that switchTab matches with String.contains against each view's tag; since
     * "gifto" contains "gift", a view tagged with one of these only matches a longer tag that
     * contains it.
     */
    public String picTag = "pic";
    public String giftTag = "gift";
    public String packTag = "pack";
    public String giftoTag = "gifto";

    private BottomPanelHelper bottomHelper;
    private View bottomPanel;
    private EditText inputEdit;
    private ImageView moreIcon;
    private ChatBaseDC chatDc;
    private ChatInputHelper chatInputHelper;
    private TextView vipText;

    private String currentTag;
    private List<View> tagViews;
    private List<ImageSwitch> tabSwitches;
    private boolean inputShown;
    private ImageSwitch picSwitch, giftSwitch, packSwitch,giftoSwitch;
    private View vipLayout;
    private View picLayout, giftLayout, packLayout, giftoLayout;
    private View giftPackContainer;
    private View packFilter;
    private ImageView vipIcon;
    private int selectedTabId;
    private ImageView sendButton;
    private String moreTabHintKey = "more_tab_hint";
    private Prefs prefs;
    /**
     * Starts true so the hint can be shown before the stored value arrives; loadPrefs then merges
     * the two.
     */
    private boolean showMoreTabHint = true;//显示礼物/礼物包Tab提示
    private LiveGiftPublicHolder giftHolder;

    /**
     * The helpers are built and wired here, but their views are attached later in initViews.
     */
    public ChatBottomPanel(BaseDialogView dialogView, ChatBaseDC chatDc) {
        super(dialogView, chatDc);
        chatInputHelper = new ChatInputHelper(dialogView, chatDc);
        giftHolder = new LiveGiftPublicHolder(dialogView, 1);
        bottomHelper = new BottomPanelHelper(dialogView, chatDc);
        chatInputHelper.setCallback(this);
        giftHolder.setPackCallback(this);
        giftHolder.setCallback(this);
        TaskExecutor.getInstance().execute(() -> loadPrefs(dialogView));
    }

    private boolean canSendGift() {
        return giftHolder.hasAnySelection();
    }

    /**
     * Throws if currentTag is still null, so it is only usable after initViews has called
     * switchTab.
     */
    private boolean isCurrentTab(String tag) {
        return currentTag.equals(tag);
    }

    //加载更多Tab提示
    private void loadPrefs(BaseDialogView dialogView) {
        // Runs on the TaskExecutor thread; the result is applied on the manager's handler so prefs
        // and showMoreTabHint are only written from there.
        Prefs loaded = new Prefs(dialogView.getContext());
        boolean show = loaded.getBoolean(moreTabHintKey, true);
        getManager().postDelayed(() -> {
            prefs = loaded;
            // If the hint was already shown and cleared before loading finished, the stored flag
            // is written false instead of overwriting the in-memory state.
            if (showMoreTabHint) {
                showMoreTabHint = show;
            } else {
                prefs.putBoolean(moreTabHintKey, false);
            }
        }, 0);
    }


    /**
     * Only reached through the 120 ms post in onInputTextChanged; with the keyboard hidden it
     * re-enables the button even when the text is empty, and marks the input shown only when the
     * text is empty.
     */
    private void refreshSendButton() {
        if (!ChatPageCleaner.isKeyboardShown(getManager().getContext())) {
            sendButton.setEnabled(true);
            getInputHelper().setInputShown(TextUtils.isEmpty(inputEdit.getText().toString()));
        } else {
            getInputHelper().setInputShown(false);
        }
    }

    private void refreshBottomView() {
        if (bottomPanel.getVisibility() == View.VISIBLE) {
            moreIcon.setBackgroundResource(R.mipmap.social_icon_keyboard);
        } else {
            moreIcon.setBackgroundResource(R.mipmap.social_iconm_unfold);
        }
        // Resets to false first, so the helper ends up true only when the panel is hidden and the
        // input text is empty.
        getInputHelper().setInputShown(false);
        if (bottomPanel.getVisibility() != View.VISIBLE && TextUtils.isEmpty(inputEdit.getText().toString()) && !isBottomPanelShown()) {//底部面板收起时候 判断输入框是否为空
            Logger2.debug("ChatGame", "default set show true");
            getInputHelper().setInputShown(true);
        }
    }

    /**
     * Used for the gift, pack and gifto tabs: the button is enabled and shows the active icon only
     * while the gift holder reports some selection.
     */
    public void updateSendButtonForGift() {
        sendButton.setEnabled(canSendGift());
        if (!canSendGift()) {
            sendButton.setImageResource(R.mipmap.chat_icon_send_end);
        } else {
            sendButton.setImageResource(R.mipmap.chat_icon_send_show);
        }
    }

    public void onInputTextChanged() {
        if (!TextUtils.isEmpty(inputEdit.getText().toString())) {
            sendButton.setImageResource(R.mipmap.chat_icon_send_show);
        }
        // Example: empty text disables the button now, but if the keyboard is hidden
        // refreshSendButton enables it again 120 ms later.
        sendButton.setEnabled(!TextUtils.isEmpty(inputEdit.getText().toString()));
        Logger2.debug("ChatGame", "input text : " + inputEdit.getText().toString());
        getManager().postDelayed(() -> refreshSendButton(), 120);
    }

    /**
     * Used for the picture tab: the button follows the number of pending items, so zero gives the
     * inactive icon and a disabled button.
     */
    public void updateSendButtonForPic() {
        int sz = chatInputHelper.getPendingCount();
        if (sz == 0) {
            sendButton.setImageResource(R.mipmap.chat_icon_send_end);
        } else {
            sendButton.setImageResource(R.mipmap.chat_icon_send_show);
        }
        sendButton.setEnabled(sz > 0);
    }


    /**
     * Unlike hideBottomPanelAndRefresh, this does not call refreshSendState; callers that need the
     * button updated do that themselves.
     */
    public void hideBottomPanel() {
        bottomPanel.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bottomPanel, View.GONE);
        refreshBottomView();
    }

    public void onUserSelected(UserInfo user) {
        if (user != null) {
            giftHolder.setRoomUid(user.getUid());
        }
    }

    public void updateVipText() {
        int vipLevel = UserSession.getUserVipGrade();
        if (vipLevel == 0) {
            vipText.setText("VIP");
            vipIcon.setBackgroundResource(R.mipmap.im_icon_vip_gray);
            vipText.setTextColor(getManager().getColor(R.color.gray));
        } else {
            vipIcon.setBackgroundResource(R.mipmap.im_icon_vip);
            vipText.setText("VIP" + vipLevel);
            vipText.setTextColor(getManager().getColor(R.color.orange));
        }
    }

    /**
     * trySendGift returns true even when GiftSendGuard blocks the send, so in that case pending
     * picture or text content is not sent either.
     */
    public void onGiftSendTriggered() {
        // A gift picked on the gift, gifto or pack tab is sent first.
        if (trySendGift()) {
            return;
        }
        if (chatInputHelper.hasPendingContent()) {
            // Sends the content queued in chatInputHelper, not a gift.
            doSendGift();
            hideBottomPanel();
        }
    }

    public boolean isBottomPanelVisible() {
        if (isBottomPanelShown()) {
            return true;
        }
        return false;
    }

    public boolean hideBottomPanelIfShown() {
        if (isBottomPanelShown()) {
            hideBottomPanelAndRefresh();
            return true;
        }
        return false;
    }

    /**
     * switchToTab must run before selectTab: it compares against the old selectedTabId to decide
     * whether to reset the gift holder, and selectTab overwrites that id.
     */
    public void openGiftPanel() {
        try {
            // If the panel was already visible, this call hides it and shows the keyboard.
            toggleInputMore();
            chatDc.onMorePanelSwitched();
            chatInputHelper.clearPending();
            switchToTab(R.id.tvGift);
            selectTab(R.id.tvGift);
            switchTab(giftTag);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void onPackEmpty() {
        getManager().showToastSys(R.string.pack_gift_sent_out);
    }

    //延迟显示 礼物与礼物包切换的提示
    public void showMoreTabHintDelayed() {
        // Skipped once the hint has been shown or stored as shown, and for chats of type 1.
        if (!showMoreTabHint || chatDc.getChatType() == 1) {
            return;
        }
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                BubbleTips.show(giftLayout, R.string.chat_send_giftpic_hint, BubbleStyle.ArrowDirection.Down, getManager().getColor(R.color.colorPrimaryDark), getManager().getColor(R.color.white));
                showMoreTabHint = false;
                // prefs is null until the background load has been applied; the flag still goes
                // false in memory and loadPrefs persists it later.
                if (prefs != null) {
                    prefs.putBoolean(moreTabHintKey, false);
                }
            }
        }, 200);
    }

    //统计工具栏的menu点击
    public void reportTabClick(int viewId) {
        String item = null;
        // tvGifto has no case, so a gifto tab click is tracked with a null item.
        switch (viewId) {
            case R.id.tvPic:
                item = "pic";
                break;
            case R.id.tvGift:
                item = "gift";
                break;
            case R.id.tvPack:
                item = "pack";
                break;
        }
        AnalyticsTracker.trackEventWithParam("im_chat_more_tab_click", item);
    }

    public void toggleInputMore() {
        Logger2.debug("ChatGame", "bottom view SoftKeyboard switch");
        AnalyticsTracker.onEvent("im_chat_more_click"); //点击更多界面的
        // Visible panel: hide it and show the keyboard; hidden panel: hide the keyboard and show
        // the panel 100 ms later.
        if (bottomPanel.getVisibility() == View.VISIBLE) {
            //如果是显示的，那么点击`+`号，就是显示键盘
            hideBottomPanel();
            ChatPageCleaner.showKeyboard(inputEdit);
            refreshSendState();
            Logger2.debug(giftTag, "switchInputMoreView show soft");
        } else {
            //如果是显示键盘，那么点击`+`号，就是显示礼物界面
            ChatPageCleaner.hideKeyboard(getManager().getContext());
            getManager().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomPanel.setVisibility(View.VISIBLE); //切换到礼物面板
                    VdsAgent.onSetViewVisibility(bottomPanel, View.VISIBLE);
                    refreshBottomView();
                    chatDc.scrollToBottom();
                    refreshSendState();
                    showMoreTabHintDelayed();
                }
            }, 100);
            // These run right away, before the delayed runnable makes the panel visible.
            updateVipText();
            giftHolder.refreshBalanceIfNeeded();
        }
    }

    //切换Tab按钮
    public void selectTab(int viewId) {
        // Repeated selection of the same tab returns here, so neither tracking nor
        // refreshSendState runs again.
        if (selectedTabId == viewId) {
            return;
        }
        reportTabClick(viewId);
        for (ImageSwitch is : tabSwitches) {
            if (is.getId() == viewId) {
                // setNormal(false) marks the chosen tab; all other switches are set back to
                // normal.
                is.setNormal(false);
            } else {
                is.setNormal(true);
            }
        }
        selectedTabId = viewId;
        refreshSendState();
    }

    //切换不同的面板
    public void switchTab(String tag) {
        // Null-safe while currentTag is still unset, because tag is the receiver.
        if (tag.equals(currentTag)) {
            return;
        }
        for (View view : tagViews) {
            // Example: giftPackContainer is tagged "giftpackgifto", so it stays visible for the
            // gift, pack and gifto tabs and hides only for pictures; vipLayout ("gift") shows only
            // for the gift tab.
            if (((String) view.getTag()).contains(tag)) {
                view.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view, View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(view, View.GONE);
            }
        }

        // Store pages are addressed by position: gifts are page 0, pack is the last page and gifto
        // the one before it, so with 5 labels pack is page 4 and gifto page 3.
        if (tag.equals(giftTag)) {
            getGiftHolder().getStoreViewPager().setCurrentItem(0, false);
            giftHolder.refreshBalance();
        } else if (tag.equals(packTag)) {
            int size = getGiftHolder().getStoreLabels().size();
            getGiftHolder().getStoreViewPager().setCurrentItem(size - 1, false);
        } else if (tag.equals(giftoTag)) {
            int size = getGiftHolder().getStoreLabels().size();
            getGiftHolder().getStoreViewPager().setCurrentItem(size - 2, false);
            giftHolder.refreshBalanceText();
        }
        currentTag = tag;
    }

    public void sendGift() {
        // A regular gift selection takes priority; the pack gift is sent only when no regular gift
        // is selected.
        if (giftHolder.isGiftSelectedNoPack()) {
            AnalyticsTracker.trackEvent(new AnalyticsEvent(getManager().getContext(), "e_fb_giving_present"));//统计礼物消息量
            giftHolder.buyGift();
        } else if (giftHolder.hasPackSelection()) {
            giftHolder.sendPackGift();
        }
    }

    public BottomPanelHelper getInputHelper() {
        return bottomHelper;
    }

    public LiveGiftPublicHolder getGiftHolder() {
        return giftHolder;
    }

    public ChatInputHelper getChatInputHelper() {
        return chatInputHelper;
    }

    /**
     * Hides the bottom panel and refreshes the send state
     */
    public void hideBottomPanelAndRefresh() {
        bottomPanel.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bottomPanel, View.GONE);
        refreshBottomView();
        refreshSendState();
    }

    /**
     * Handles keyboard state changes
     */
    @Override
    public void onKeyboardStateChanged(boolean isVisible) {
        refreshSendState();
    }

    /**
     * Checks if the bottom panel is visible
     */
    public boolean isBottomPanelShown() {
        // Both isBottomPanelVisible and the send logic rely on this visibility check as the single
        // source of panel state.
        return bottomPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Handles gift item changes from the gift holder
     */
    @Override
    public void onPackItemClick(@NonNull BaseGiftItem item, int position) {
        refreshSendState();
    }

    @Override
    public void onFreeGiftUpdate(GiftModel message) {

    }

    @Override
    public void onGiftSelected(GiftModel message, int type, BaseGiftItem data) {

    }

    @Override
    public void onGiftItemClick(GiftModel message, int type) {
        refreshSendState();
    }

    @Override
    public void onFreeGiftReset(GiftModel message) {

    }

    @Override
    public void onNumberChanged(LiveNumberModel viewers) {

    }

    /**
     * Always allows red packets for this panel, whatever the message.
     */
    @Override
    public boolean isRedpackAllowed(GiftModel message) {
        return true;
    }

    @Override
    public void onSelectChanged(boolean isShown) {

    }

    @Override
    public void onDecorGiftClick(GiftModel record, int messageId) {

    }

    @Override
    public void onLabelSelected(int type, GiftLabelModel label) {

    }

    public void resetInput() {
        chatInputHelper.clear();
    }

    public void onLiveRoomInfo(GiftOrderMessage params) {
        giftHolder.onSendSuccess(params);
    }

    @Override
    public void onSendGift(GiftOrderMessage params) {

    }

    public void onGiftListLoaded(GiftListChangeEvent event) {
        // The gift tab entry is only revealed once a non-empty gift list arrives while input is
        // allowed; setInputShown alone never makes it visible.
        if (event.getGiftList().size() > 0 && inputShown) {
            giftLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(giftLayout, View.VISIBLE);
        }
        this.giftHolder.applyGiftData(event);
        this.giftHolder.getStoreViewPager().setSwipable(false);
        this.giftHolder.refreshAfterUpdate();
        this.giftHolder.setNumberModels(event.getNumberModels());
        // Reloading gift data can move the pager, so the page for the currently selected pack or
        // gifto tab is set again, counted from the adapter's end like switchTab.
        if (selectedTabId == R.id.tvPack) {
            PagerAdapter adapter = this.giftHolder.getStoreViewPager().getAdapter();
            this.giftHolder.setCurrentPage(adapter.getCount() - 1, false);
        } else if (selectedTabId == R.id.tvGifto){
            PagerAdapter adapter = this.giftHolder.getStoreViewPager().getAdapter();
            this.giftHolder.setCurrentPage(adapter.getCount() - 2, false);
        }
    }

    public void onGiftoBalanceLoaded(GiftoMallBalanceInfo.Response response){
        giftHolder.setBalanceText(response.getGtoBalance());
    }

    public void onGiftListUpdated(GiftListChangeEvent data) {
        giftHolder.setGiftoGifts(data.getPackGifts());
        giftHolder.mergeAllGifts(data.getGiftMap());
        giftHolder.getStoreViewPager().setSwipable(false);
        giftHolder.onGiftoGiftUpdate();
    }

    public void onGiftUpdated(GiftPackEvent giftEvent) {
        this.giftHolder.onPackResponse(giftEvent);
    }

    /**
     * Resets the gift holder's selection only when the tab actually changes, then recomputes the
     * send button.
     */
    public void switchToTab(int newTab) {
        if (selectedTabId != newTab) {
            this.giftHolder.resetStatus();
            refreshSendState();
        }
    }

    public boolean trySendGift() {
        // Sending applies only when the panel is open on a gift, gifto or pack tab and something
        // is selected; otherwise the caller falls back to pending content.
        if (isBottomPanelShown() && (isCurrentTab(giftTag) || isCurrentTab(giftoTag)|| isCurrentTab(packTag)) && canSendGift()) {
            AnalyticsTracker.trackRegionEvent(getManager().getContext(), "im_chat_gift_send_click");
            // A blocked send still counts as handled, so the panel stays open and nothing else is
            // sent.
            if (GiftSendGuard.isSendBlocked(getManager().getContext())) {
                return true;
            }
            hideBottomPanel();
            sendGift();
            return true;
        }
        return false;
    }

    public void doSendGift() {
        chatInputHelper.sendPending();
    }

    public void setSendButton(ImageView sendButton) {
        this.sendButton = sendButton;
    }

    public void setChatDc(ChatBaseDC chatDc) {
        this.chatDc = chatDc;
    }

    public void setInputEdit(EditText inputEdit) {
        this.inputEdit = inputEdit;
        // Routes taps on the input field to the etInput branch of onClick.
        this.inputEdit.setOnClickListener(this);
    }

    /**
     * Before initViews the layouts are null, so only the flag is recorded; showing re-enables just
     * the pack entry, while the gift and gifto entries are restored elsewhere.
     */
    public void setInputShown(boolean show) {
        this.inputShown = show;
        if (giftLayout == null || packLayout == null || giftoLayout == null) {
            return;
        }
        if (!show) {
            giftLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(giftLayout, View.GONE);
            packLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(packLayout, View.GONE);
            giftoLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(giftoLayout, View.GONE);
        } else {
            packLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(packLayout, View.VISIBLE);
        }
    }

    public void refreshGiftHolder() {
        if (giftHolder != null) {
            this.giftHolder.refreshBalanceIfNeeded();
        }
    }

    public void onPhotosSelected(List<PhotoModel> refs) {
        chatInputHelper.addPhotos(refs);
    }

    public void onTextsSelected(List<String> texts) {
        chatInputHelper.addTexts(texts);
        refreshSendState();
    }

    /**
     * Open panel: the picture tab uses the pending count and the three gift tabs use the holder
     * selection; closed panel: the button follows the input text.
     */
    public void refreshSendState() {
        if (this.isBottomPanelShown()) {
            switch (selectedTabId) {
                case R.id.tvPic:
                    this.updateSendButtonForPic();
                    break;
                case R.id.tvGift:
                case R.id.tvPack:
                case R.id.tvGifto:
                    this.updateSendButtonForGift();
                    break;
            }
        } else {
            this.onInputTextChanged();
        }
    }

    @Override
    public void initViews(View view) {
        bottomHelper.initViews(view);
        chatInputHelper.initViews(view);
        moreIcon = view.findViewById(R.id.ivMore);
        giftHolder.initViews(view);

        tagViews = new ArrayList<>();
        tabSwitches = new ArrayList<>();
        View picContainer = view.findViewById(R.id.picContaniner);
        giftPackContainer = view.findViewById(R.id.giftPackContainer);
        packFilter = view.findViewById(R.id.packFilter);
        vipText = view.findViewById(R.id.vipView);
        vipLayout = view.findViewById(R.id.llVip);
        vipIcon = view.findViewById(R.id.ivVip);

        View moreLayout = view.findViewById(R.id.llMore);

        picContainer.setTag(picTag);
        vipLayout.setTag(giftTag);
        packFilter.setTag(packTag);
        // The combined tag lets one container match all three gift-related tabs through contains.
        giftPackContainer.setTag(giftTag + packTag+giftoTag);

        tagViews.add(picContainer);
        tagViews.add(vipLayout);
        tagViews.add(giftPackContainer);
        tagViews.add(packFilter);

        picSwitch = view.findViewById(R.id.tvPic);
        giftSwitch = view.findViewById(R.id.tvGift);
        packSwitch = view.findViewById(R.id.tvPack);
        giftoSwitch = view.findViewById(R.id.tvGifto);

        picSwitch.setClickSwitch(false);
        giftSwitch.setClickSwitch(false);
        packSwitch.setClickSwitch(false);
        giftoSwitch.setClickSwitch(false);

        picLayout = view.findViewById(R.id.llPic);
        giftLayout = view.findViewById(R.id.llGift);
        packLayout = view.findViewById(R.id.llPack);
        giftoLayout = view.findViewById(R.id.llGifto);

        // The gifto tab entry starts hidden unless the session enables the gifto wallet.
        if (UserSession.isGiftoWalletShow()) {
            giftoLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(giftoLayout, View.VISIBLE);
        }

        tabSwitches.add(picSwitch);
        tabSwitches.add(packSwitch);
        tabSwitches.add(giftSwitch);
        tabSwitches.add(giftoSwitch);

        // The panel starts hidden so toggleInputMore's first tap takes the show branch.
        bottomPanel = view.findViewById(R.id.chatBottom);
        moreLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(moreLayout, View.VISIBLE);
        bottomPanel.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bottomPanel, View.GONE);
        moreLayout.setOnClickListener(this);
        picLayout.setOnClickListener(this);
        giftLayout.setOnClickListener(this);
        packLayout.setOnClickListener(this);
        giftoLayout.setOnClickListener(this);

        // selectTab runs before switchTab so selectedTabId is set when switchTab first sets
        // currentTag; together they give every later tab check its initial values.
        selectTab(R.id.tvPic);
        switchTab(picTag);

        this.giftHolder.updateSentRoom(UserSession.getLastSendRoom());
        this.updateVipText();

        vipLayout.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int i = view.getId();
        if (i == R.id.llMore) {
            // A chat partner on the blocked list gets a toast, and the panel is not toggled.
            if (UserSession.blockedUids.contains(chatDc.getChatWithId())) {
                //拉黑对方
                getManager().showToastShort(R.string.block_send_msg_hint);
                Logger2.warn("chat bottom more  on click  已拉黑对方 uid = " + chatDc.getChatWithId());
                return;
            }
            toggleInputMore();
            chatDc.onMorePanelSwitched();
        } else if (i == R.id.llPic) {
            //切换到图片发送的面板
            switchToTab(R.id.tvPic);
            selectTab(R.id.tvPic); //切换tab
            switchTab(picTag);
        } else if (i == R.id.llPack) {
            //切换到礼物发送的面板
            chatInputHelper.clearPending(); //清空未完成消息
            switchToTab(R.id.tvPack);
            selectTab(R.id.tvPack); //切换tab
            switchTab(packTag);
        } else if (i == R.id.llGift) {
            //切换到礼物发送的面板
            chatInputHelper.clearPending(); //清空未完成消息
            switchToTab(R.id.tvGift);
            selectTab(R.id.tvGift); //切换tab
            switchTab(giftTag);
        } else if (i == R.id.llGifto) {
            //切换到礼物发送的面板
            chatInputHelper.clearPending(); //清空未完成消息
            switchToTab(R.id.tvGifto);
            selectTab(R.id.tvGifto); //切换tab
            switchTab(giftoTag);
        } else if (i == R.id.etInput) {
            // Tapping the input closes the panel directly and lets refreshSendState switch the
            // button to text mode.
            bottomPanel.setVisibility(View.GONE); //直接隐藏更多界面
            VdsAgent.onSetViewVisibility(bottomPanel, View.GONE);
            refreshBottomView();
            refreshSendState();
        } else if (i == R.id.llVip) {
            ActivityLauncher.launch(getManager().getContext(), VipGradeActivity.class);
        }
    }
}
