/*
 * Abstract base for a chat page that shows one conversation in a RecyclerView, takes text input
 * and sends messages; subclasses supply the partner id, chat type, format and a pre-send check.
 * Messages reach the list in three ways: EventBus delivery to onMessageReceived, pages of history
 * through appendMessages, and local sends through sendTextMessage. Every path keeps messageList
 * and messageUniqueKeys in step, which is how duplicates are dropped. sendMessage runs the panel,
 * length, empty and sensitive-word checks and then sends directly or posts message code 300001 to
 * the handler. onViolationReportResult and sendAfterViolationCheck form the follow-up path after
 * that check. The constructor registers with EventBus and onDestroy unregisters.
 */
package com.ixdevex.uplive.chat.chat.base;

import android.graphics.Rect;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.garuda.im.proto.IMSensitiveWords;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.chat.adapter.ChatAdapter;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.PicResendEvent;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel0;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.ChatSendResultEvent;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.json.ProfileRefresh;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.proto.SensitiveViolationReport;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.AnalyticsTracker;
import unnamed.StringFormatUtils;
import unnamed.CountryUtils;
import unnamed.Logger2;
import unnamed.TimeUtils;
import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.ChatBasePage;
import unnamed.GiftModel;
import unnamed.AppUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SensitiveWordFilter;
import unnamed.UserSession;
import unnamed.ChatPageCleaner;
import unnamed.ChatBottomPanel;
import unnamed.ChatManager;
import unnamed.BottomPanelHelper;
import unnamed.DeviceUtils;
import unnamed.DatabaseManager;
import unnamed.ChatPicSender;
import unnamed.ImageUpdateEvent;
import unnamed.DensityUtils2;
import unnamed.Animation2;
import unnamed.ChatPanel;
import unnamed.AnimationCallback;
import unnamed.TaskExecutor;
import unnamed.ChatMessageDao;

public abstract class ChatBaseDC extends ChatBasePage implements TextWatcher
        , ResizeLayout.OnResizeListener, SwipeRefreshLayout.OnRefreshListener, AnimationCallback {


    /**
     * Log tag passed to Logger2.d in this class.
     */
    public String TAG = "ChatBaseDC";
    public   View notFriendHintView;
    public   View followHintView;
    public   View toNormalChatHintView;
    /**
     * Backing list handed to ChatAdapter in initViews, so every change here must be followed by
     * the matching adapter notify call or the RecyclerView falls out of sync.
     */
    public final List<BaseChatModel> messageList;
    public RecyclerView messageRecyclerView;
    public ImageView sendButton;
    public TextView messageCountView;
    public ChatAdapter chatAdapter;
    private WrapContentLinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;
    private EditText inputEditText;
    private ResizeLayout resizeLayout;
    public ViewGroup bottomLayout;
    public ViewGroup includeBottomLayout;
    public ImageView backButton;
    public UpToolBar toolBar;
    /**
     * sendMessage rejects input longer than this with a toast; exactly 1500 characters is still
     * accepted.
     */
    public final static int MAX_TEXT_LENGTH = 1500;
    /**
     * Unique keys of the messages currently in messageList; onMessageReceived and appendMessages
     * skip models whose key is already here, and removeMessage drops keys together with their
     * items.
     */
    public final Set<String> messageUniqueKeys;
    public ChatBottomPanel inputController;
    private GiftModel imagicHelper;
    public ChatPanel chatPanel;
    private MessageListParam messageListParam;
    /**
     * Static, so it is shared by every chat page: sendMessage appends a record per flagged text
     * and sendTextMessage flushes the whole list at most once a minute per page.
     */
    private static ArrayList<IMSensitiveWords.Words> pendingSensitiveWords = new ArrayList<>();
    /**
     * Starts at 0, so the first send after a flagged text flushes the pending words at once.
     */
    private long lastSensitiveSendTime;

    public abstract long getChatWithId();

    public abstract int getChatType();

    /**
     * Default value passed to setmType when a text model is built; subclasses may override.
     */
    public int getMsgType() {
        return 256;
    }

    public abstract int getFormat();

    /**
     * Hook checked by sendMessage after the input helper check; returning false drops the send
     * silently.
     */
    public boolean isSendAllowed() {
        return true;
    }

    /**
     * When this returns true, sendMessage stops before reading the text; it is only consulted when
     * the bottom panel is not visible.
     */
    public abstract boolean needsPreSendCheck();

    /**
     * The layout is inflated before initViews because initViews looks every view up from rootView,
     * and messageList is created before initViews because the adapter wraps it.
     */
    public ChatBaseDC(@NonNull BaseDialogView handler, @NonNull LayoutInflater inflater, ViewGroup viewGroup, MessageListParam messageListParam) {
        super(handler, inflater, viewGroup, messageListParam);
        inflateView(R.layout.chat, inflater, viewGroup);
        EventBusHelper.register(this);
        messageList = new ArrayList<>();
        messageUniqueKeys = new HashSet<>();
        inputController = new ChatBottomPanel(handler, this);
        inputController.setListener(this);
        inputController.setChatDc(this);
        initViews();
    }

    @Override
    public void initViews() {
        initToolBar();
        messageRecyclerView = (RecyclerView) rootView.findViewById(R.id.rvMsg);
        chatAdapter = new ChatAdapter(messageList, handler);
        layoutManager = new WrapContentLinearLayoutManager(handler.getContext());
        messageRecyclerView.setAdapter(chatAdapter);
        messageRecyclerView.setLayoutManager(layoutManager);
        // The first item gets getTopOffset() as top space (0 unless overridden) and the last item
        // gets 30dp below it so the newest message is not flush with the input bar.
        messageRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
                super.getItemOffsets(outRect, position, parent);
                if (0 == position) {
                    outRect.top = getTopOffset();
                }
                if (position == chatAdapter.getItemCount() - 1) {
                    outRect.bottom = DensityUtils2.dp2px(handler.context, 30.0F);
                }
            }
        });

        // Starting a drag hides the keyboard and the bottom panel so the list gets the freed
        // space.
        messageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    hideKeyboardOnScroll();
                }
            }
        });
        // Returning false leaves the touch unconsumed, so scrolling and item clicks still work
        // after the keyboard is hidden.
        messageRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyboardOnScroll();
                }
                return false;
            }
        });


        imagicHelper = new GiftModel();
        imagicHelper.setName(handler.getString(R.string.live_gift_imagic));
        sendButton = (ImageView) rootView.findViewById(R.id.btnSend);
        sendButton.setOnClickListener(this);
        inputEditText = (EditText) rootView.findViewById(R.id.etInput);
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();
        inputEditText.addTextChangedListener(this);
        inputController.setSendButton(sendButton);
        inputController.setInputEdit(inputEditText);
        inputController.initViews(rootView);
        bottomLayout = rootView.findViewById(R.id.llBottom);
        includeBottomLayout = rootView.findViewById(R.id.chatIncludeBottom);
        resizeLayout = rootView.findViewById(R.id.mainLayout);
        resizeLayout.setOnResizeListener(this);
        notFriendHintView = rootView.findViewById(R.id.notFriendHint);
        followHintView = rootView.findViewById(R.id.followHint);
        toNormalChatHintView = rootView.findViewById(R.id.toNormalChatHint);
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getResColor(R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(this);
        // getItemAnimator may be null or of another type, so the cast is guarded; turning off
        // change animations stops rows from cross-fading when notifyItemChanged updates a send
        // result.
        try {
            SimpleItemAnimator animator = (SimpleItemAnimator) messageRecyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Hook for extra space above the first message, read by the item decoration.
     */
    public int getTopOffset() {
        return 0;
    }

    /**
     * Clears the title and navigation icon; the back arrow and the unread count view both route to
     * closePage through onClick.
     */
    public void initToolBar() {
        toolBar = new UpToolBar(rootView, handler.getContext());
        toolBar.setTitleText("");
        toolBar.getToolbar().setNavigationIcon(null);
        messageCountView = (TextView) rootView.findViewById(R.id.messageCount);
        messageCountView.setOnClickListener(this);
        backButton = (ImageView) rootView.findViewById(R.id.chatBack);
        backButton.setOnClickListener(this);
    }

    public void onResumeView() {
    }

    /**
     * Shows the unread total in brackets, for example 3 becomes "(3)"; zero or a negative total
     * clears the text.
     */
    private void updateMessageCount(long count) {
        if (count > 0) {
            messageCountView.setText("(" + count + ")");
        } else {
            messageCountView.setText("");
        }
    }


    /**
     * Runs on a worker through refreshUnreadCountAsync: sums the chat unread total and the device
     * extra count, then posts the text update to the UI thread only while the activity is not
     * finishing.
     */
    private void refreshUnreadCount() {
        long count = ChatManager.getInstance(handler.context).getTotalUnreadCount() + DeviceUtils.getExtraUnreadCount();
        if (handler != null && handler.getContext() != null && !handler.getContext().isFinishing()) {
            handler.post(() -> updateMessageCount(count));
        }

    }

    /**
     * The current user is built from the session without a database read; any other uid is loaded
     * from the user DAO, and null is returned when there is no DAO session.
     */
    public UserInfo findUserInfo(long uid) {
        if (uid == UserSession.getUserId()) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(UserSession.getUserId());
            userInfo.setUserName(UserSession.getUserName());
            return userInfo;
        }
        if (DatabaseManager.getInstance(handler.getContext()).getDaoSession() != null) {
            return DatabaseManager.getInstance(handler.getContext()).getDaoSession().getUserInfoDao().load(uid);
        }
        return null;
    }

    public void refreshUnreadCountAsync() {
        TaskExecutor.getInstance().submit(() -> refreshUnreadCount());
    }


    /**
     * Flushes the shared sensitive-word records as handler message 16 when more than 60 seconds
     * have passed since the last flush and the list is not empty.
     */
    private void sendTextMessage(String text) {
        if (System.currentTimeMillis() - lastSensitiveSendTime > 60 * 1000 && !pendingSensitiveWords.isEmpty()) {
            lastSensitiveSendTime = System.currentTimeMillis();
            // A copy is sent because the shared list is cleared on the next line.
            handler.sendMessage(handler.obtainMessage(16, new ArrayList<>(pendingSensitiveWords)));
            pendingSensitiveWords.clear();
        }

        // Builds a format 0 text model addressed to the chat partner with this page's type values.
        IMMsgContent.MsgText text2 = IMMsgContent.MsgText.newBuilder().setContent(text).build();
        BaseChatModel chatModel = new BaseChatModel.Builder(appContext)
                                          .setMessage(text2)
                                          .setFormat(0)
                                          .setChatWithUid(getChatWithId())
                                          .setMsgType(getChatType())
                                          .setType(getFormat())
                                          .setmType(getMsgType())
                                          .build();

        Logger2.d(TAG, "sendMessageStr showChinaChange = " + CountryUtils.shouldShowChinaSpecific());
        // In the China-specific mode, flagged text with checks enabled is stored only through
        // saveSensitive and is not added to the visible list; any other text is saved on a worker
        // and shown at once.
        if (CountryUtils.shouldShowChinaSpecific() && SensitiveWordFilter.containsSensitive(text) && isViolationCheckEnabled()) {
            ChatMessageDao.saveSensitive(handler.context, chatModel);
        } else {
            TaskExecutor.getInstance().execute(() -> saveModelToDb(chatModel));
            addMessageToList(chatModel);
        }

        Logger2.d("PPIM", "send text Message content " + text + " chatModel " + chatModel.toString());
        // The input is cleared on both branches, so a stored-only sensitive message also leaves
        // the box empty.
        inputEditText.setText("");
    }

    /**
     * Builds a ChatModel0 stamped with the current time, msgFromType 2, and the current user as
     * both sender and receiver.
     */
    private ChatModel createLocalModel() {
        ChatModel model = new ChatModel0();
        model.setReceiveTime(System.currentTimeMillis());
        model.setMsgFromType(2);
        model.setSid(UserSession.getUserId());
        model.setRid(UserSession.getUserId());
        return model;
    }

    /**
     * Hook that sendMessage, sendAfterViolationCheck and sendTextMessage combine with the
     * sensitive-word test; returning false lets flagged text through unmasked.
     */
    public boolean isViolationCheckEnabled() {
        return true;
    }

    /**
     * Returns the result of the input controller's hideBottomPanelIfShown call, so querying it can
     * change the panel state.
     */
    public boolean isSendEnabled() {
        return inputController.hideBottomPanelIfShown();
    }


    /**
     * The hint is skipped when the switch-to-normal-chat hint is showing; that check is repeated
     * inside the posted runnable because visibility can change before it runs.
     */
    public void showNotFriendHint(String message) {
        Logger2.d(TAG, "showNotFriendHint");
        if (toNormalChatHintView.getVisibility() == View.VISIBLE) {
            Logger2.d(TAG, "showNotFriendHint toNormalChatHint VISIBLE");
            return;
        }

        notFriendHintView.post(new Runnable() {
            @Override
            public void run() {
                if (toNormalChatHintView.getVisibility() == View.VISIBLE) {
                    Logger2.d(TAG, "showNotFriendHint toNormalChatHint VISIBLE");
                    return;
                }
                notFriendHintView.setVisibility(View.VISIBLE);
                UserSession.setHintText(notFriendHintView, message);
                followHintView.setVisibility(View.GONE);
                // Scrolls to the last item so the newly shown hint is not covering the latest
                // message.
                messageRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });
        // Logged whenever the first check passes, even if the posted runnable later returns early.
        AnalyticsTracker.onEvent("im_chat_friend_failure_shown");
    }

    public void hideNotFriendHint() {
        notFriendHintView.setVisibility(View.GONE);
        // Resets list padding together with hiding the hint.
        messageRecyclerView.setPadding(0, 0, 0, 0);
        Logger2.d(TAG, "hideNotFriendHint");
    }

    /**
     * Clears the chat list badge for this partner and type, then posts a BadgeEvent;
     * appendMessages calls it on a worker thread.
     */
    private void reportBadgeUpdate() {
        ChatManager.getInstance(appContext).clearChatListBadge(getChatWithId(), getChatType());
        EventBusHelper.post(new BadgeEvent());
    }

    /**
     * Clears the violation flag first so a later sendMessage no longer routes through code 300001.
     */
    public void sendAfterViolationCheck() {
        UserSession.setViolationReportFlag(false);
        if (inputController.isBottomPanelVisible()) {
            inputController.onGiftSendTriggered();
        } else {
            String input = inputEditText.getText().toString();
            if (!TextUtils.isEmpty(input.trim())) {
                // Flagged text triggers an alert naming the found words, but it is still sent
                // unmasked; sendTextMessage then decides whether it is only stored.
                if (SensitiveWordFilter.containsSensitive(input) && isViolationCheckEnabled()) {
                    showAlert(StringFormatUtils.format(getResString(R.string.violation_report_prompt),
                            SensitiveWordFilter.findWordsJoined(input)));
                }
                sendTextMessage(input);
            } else {
                // Whitespace-only input is cleared instead of being sent.
                inputEditText.setText("");
            }
        }
    }

    /**
     * A positive violation time means the user is currently restricted: the flag is set and an
     * alert shows the relative time and the expiry date; null info or a zero time continues with
     * the send.
     */
    public void onViolationReportResult(SensitiveViolationReport.ViolationInfo info) {
        if (info != null && info.getTime() > 0L) {
            UserSession.setViolationReportFlag(true);
            showAlert(StringFormatUtils.format(getResString(R.string.violation_report_content),
                    TimeUtils.formatRelativeTime(handler.getContext(), info.getTime()),
                    TimeUtils.formatDate(info.getExpireTime())));
        } else {
            sendAfterViolationCheck();
        }
    }

    /**
     * Delivered on the main thread. The hook and the badge clearing run before the null check, so
     * they happen even for a null model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(BaseChatModel model) {
        onBeforeAddMessage(model);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ChatManager.getInstance(appContext).clearChatListBadge(getChatWithId(), getChatType());
                EventBusHelper.post(new BadgeEvent());
            }
        });
        if (model == null) {
            return;
        }
        Logger2.log("接收到消息：" + model.getId());
        // Incoming messages (from-type 0) for another partner are ignored; other from-types are
        // accepted whatever their chat id.
        if (model.getMsgFromType() == 0 && model.getChatWithId() != getChatWithId()) {
            return;
        }
        if (messageUniqueKeys.contains(model.getUniqueKey())) {
            Logger2.log("接收到重复消息：" + model.getUniqueKey());
            return;
        }
        // Format 8 models get L2 set to 1 before they are shown.
        if (8 == model.getMFormat()) {
            model.setL2(1L);
        }
        // Measured before the insert, since the new item changes the item count that isAtBottom
        // compares against.
        boolean scrollToEnd = isAtBottom();
        messageList.add(model);
        messageUniqueKeys.add(model.getUniqueKey());
        chatAdapter.notifyItemInserted(messageList.size() - 1);
        if (scrollToEnd) {
            // Removing any pending code 14 before sending a new one makes a burst of messages
            // cause one scroll 32ms after the last one; isAtBottom treats a pending 14 as being at
            // the bottom, so the whole burst keeps following.
            handler.removeMessages(14);
            handler.sendEmptyMessageDelayed(14, 32L);
        }
    }

    /**
     * Only picture messages open the preview, which pages through every format 2 message in list
     * order starting at the tapped picture's URL.
     */
    public void openPicPreview(BaseChatModel chatModel) {
        if (!(chatModel.getMessage() instanceof IMMsgContent.MsgPic)) {
            return;
        }

        Config config = new Config();
        config.setCurrentUri(getPicUrl(chatModel));
        config.setChatType(getChatType());
        config.setForWhat(1);
        config.setSendToUid(getChatWithId());
        config.setPreviewType(1);

        List<PhotoModel> photoModels = new ArrayList<>();
        for (BaseChatModel model : messageList) {
            if (2 == model.getMFormat()) {
                PhotoModel photoModel = new PhotoModel();
                // Assumes every format 2 model carries a MsgPic; a different payload would throw
                // here.
                IMMsgContent.MsgPic picMessage = (IMMsgContent.MsgPic) model.getMessage();
                photoModel.setUrl(getPicUrl(model));
                photoModel.setWidth(picMessage.getW());
                photoModel.setHeight(picMessage.getH());
                photoModel.setThumbPath("file://" + model.getThumbPicPath());
                photoModels.add(photoModel);
            }
        }

        config.setModels(photoModels);
        AppNavigator.openPhotoPreview(config, handler.getContext());
    }

    public void hideKeyboardOnScroll() {
        ChatPageCleaner.hideSoftInput(handler.getContext());
        inputController.hideBottomPanelAndRefresh();
    }

    /**
     * Requires a model whose message is a MsgPic. Prefers the uploaded original URL, then a String
     * tag on the model, then the local thumbnail path.
     */
    public String getPicUrl(BaseChatModel chatModel) {
        IMMsgContent.MsgPic pMessage = (IMMsgContent.MsgPic) chatModel.getMessage();

        if (!TextUtils.isEmpty(pMessage.getOrigUrl())) {
            return pMessage.getOrigUrl();
        }

        if (chatModel.getTag() != null && chatModel.getTag() instanceof String) {
            return (String) chatModel.getTag();
        }

        return chatModel.getThumbPicPath();
    }


    /**
     * Stops the refresh spinner and clears the badge on a worker before anything else, so both
     * happen even for an empty page.
     */
    public void appendMessages(List<BaseChatModel> messages, boolean isLoadServer) {
        refreshLayout.setRefreshing(false);
        TaskExecutor.getInstance().execute(() -> reportBadgeUpdate());

        if (AppUtil.isListEmpty(messages)) {
            return;
        }

        int count = messages.size();
        // Removes already-shown messages from the caller's list in place, so the caller's list is
        // changed too.
        Iterator<BaseChatModel> iterator = messages.iterator();
        while (iterator.hasNext()) {
            if (messageUniqueKeys.contains(iterator.next().getUniqueKey())) {
                iterator.remove();
            }
        }
        count = messages.size();

        int position = -1;
        // true prepends older history at index 0; false appends after the current last item.
        if (isLoadServer) {
            position = 0;
            messageList.addAll(0, messages);
            for (BaseChatModel model : messages) {
                messageUniqueKeys.add(model.getUniqueKey());
            }
        } else {
            position = messageList.size();
            messageList.addAll(messages);
            for (BaseChatModel model : messages) {
                messageUniqueKeys.add(model.getUniqueKey());
            }
        }

        Logger2.log("加载消息共：" + messages.size());
        chatAdapter.notifyItemRangeInserted(position, count);
        // When old items remain, the scroll goes to index count. Example: 20 shown, 10 older
        // prepended gives 30 items, and the view jumps to index 10, the previously first message,
        // with a 50px offset. When every item is new it goes to the last one.
        if (count != messageList.size())
            layoutManager.scrollToPositionWithOffset(count, 50);
        else
            layoutManager.scrollToPositionWithOffset(count - 1, 50);

        // User info is filled after the rows are shown: models with a positive sender id and no
        // info are looked up on a worker, and one full refresh is posted only if at least one
        // changed.
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                boolean isUserInfoChanged = false;
                for (BaseChatModel model : messages) {
                    if (model.getSid() > 0 && model.getUserInfo() == null) {
                        model.setUserInfo(findUserInfo(model.getSid()));
                        isUserInfoChanged = true;
                    }
                }
                if (null == handler.context || !handler.context.isFinishing()) {
                    if (isUserInfoChanged) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                chatAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Used for history loaded by pull-to-refresh; it prepends.
     */
    public void addOlderMessages(List<BaseChatModel> messages) {
        appendMessages(messages, true);
    }

    /**
     * Appends at the end of the list.
     */
    public void addNewerMessages(List<BaseChatModel> messages) {
        appendMessages(messages, false);
    }

    public void refreshList() {
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Used for local sends; it always smooth-scrolls to the new last item, whatever the current
     * scroll position.
     */
    public void addMessageToList(BaseChatModel message) {
        messageList.add(message);
        messageUniqueKeys.add(message.getUniqueKey());
        chatAdapter.notifyItemInserted(messageList.size() - 1);
        messageRecyclerView.smoothScrollToPosition(messageList.size() - 1);
    }

    private void deleteFromDb(BaseChatModel chatModel) {
        ChatManager.getInstance(handler.getContext()).deleteChatMessage(chatModel);
    }

    private void saveModelToDb(BaseChatModel chatModel) {
        ChatMessageDao.save(handler.context, chatModel);
    }

    public void clearInputState() {
        inputController.resetInput();
    }

    public ChatBottomPanel getInputController() {
        return inputController;
    }

    /**
     * Key that gift animation tags are matched against in markGiftPlayed: the msgid followed by
     * the version, for example "abc" and 1 give "abc1".
     */
    public String getModelKey(BaseChatModel chatModel) {
        return chatModel.getMsgid() + chatModel.getMsgVersion();
    }

    @Override
    public void onComplete(Animation2 animation2) {
        Logger2.d("WebpAnimation", "chatlist dc animation onComplete tag " + animation2.getTag());
    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * An animation start marks the matching gift message as played.
     */
    @Override
    public void onStart(Animation2 animation2) {
        Logger2.d("WebpAnimation", "chatlist dc animation onStart tag " + animation2.getTag());
        markGiftPlayed(animation2.getTag());
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Toggles the send icon and enabled state by emptiness alone, so whitespace-only text enables
     * the button, and sendMessage then rejects it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            sendButton.setImageResource(R.mipmap.chat_icon_send_show);
        } else {
            sendButton.setImageResource(R.mipmap.chat_icon_send_end);
        }
        sendButton.setEnabled(!TextUtils.isEmpty(s));
        inputController.onInputTextChanged();
    }

    /**
     * Releases gift views and unregisters from EventBus so this page stops receiving message
     * events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (inputController != null) {
            inputController.getGiftHolder().releaseGiftViews();
        }
        EventBusHelper.unregister(this);
    }

    public void onBeforeAddMessage(BaseChatModel baseChatModel) {

    }

    /**
     * Updates the first item whose id matches the event and refreshes only that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendResult(ChatSendResultEvent event) {
        Logger2.log("Send result: id=" + event.id + ", success=" + event.sendResult);
        for (int i = 0; i < messageList.size(); i++) {
            BaseChatModel item = messageList.get(i);
            if (item.getId() != null && item.getId() == event.getId()) {
                item.setSendResult(event.sendResult);
                chatAdapter.notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * When the keyboard opens, the list jumps to the last message so it stays visible above the
     * keyboard.
     */
    @Override
    public void onSoftInputOpened(int keyboardHeight) {
        scrollToBottom();
    }

    /**
     * When the keyboard closes, the input bar is made visible again if it was hidden.
     */
    @Override
    public void onSoftKeyboardClosed(int keyboardHeight) {
        if (bottomLayout.getVisibility() != View.VISIBLE) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
        Logger2.d(TAG, "OnSoftClose isFinish = " + handler.getContext().isFinishing());
    }


    /**
     * Hides the soft keyboard whenever the page pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        ChatPageCleaner.hideSoftInput(handler.getContext());
    }

    public void onPauseView() {


    }

    /**
     * Only String tags are matched; the first message whose model key equals the tag is marked
     * read in ChatManager and gets L1 set to 1, so the gift is treated as played.
     */
    public void markGiftPlayed(Object tag) {
        if (tag != null && tag instanceof String) {
            for (BaseChatModel item : messageList) {
                if (tag.equals(getModelKey(item))) {
                    ChatManager.getInstance(handler.getContext()).markMessageRead(item.getId(), getChatWithId());
                    item.setL1(1L);
                    Logger2.log("onGiftAnimationPlay 设置消息已播放动画 tag = " + tag + " ,chatmodel = " + item);
                    break;
                }
            }
        }
    }

    /**
     * Jumps without animation; scrollToLatest is the smooth version.
     */
    public void scrollToBottom() {
        messageRecyclerView.scrollToPosition(messageList.size() - 1);
    }

    public void setPhotoList(List<PhotoModel> photoModels) {
        inputController.onPhotosSelected(photoModels);
    }

    /**
     * A pending code 14 counts as being at the bottom, because a scroll to the end is already
     * queued.
     */
    private boolean isAtBottom() {
        if (handler.hasMessages(14)) {
            return true;
        }
        int lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        boolean isAtBottom = (lastCompletelyVisiblePosition == chatAdapter.getItemCount() - 1);
        // Fallback for a last item taller than the viewport, where no item is fully visible: with
        // 10 items, if both the first and last visible positions are 9, the list counts as at the
        // bottom.
        if (lastCompletelyVisiblePosition == -1
                && (layoutManager.findLastVisibleItemPosition() == chatAdapter.getItemCount() - 1)
                && (layoutManager.findFirstVisibleItemPosition() == chatAdapter.getItemCount() - 1))
            isAtBottom = true;
        return isAtBottom;
    }

    public void scrollToLatest() {
        messageRecyclerView.smoothScrollToPosition(messageList.size() - 1);
    }

    /**
     * Makes the input editable and shows its cursor again.
     */
    public void resetEditStatus() {
        inputEditText.setCursorVisible(true);
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        Logger2.d(TAG, "resetEditStatus ");
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Passes the click to the GrowingIO click hook before handling it.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        switch (id) {
            case R.id.btnSend:
                sendMessage();
                break;
            case R.id.chatBack:
            // The unread count view closes the page just like the back arrow.
            case R.id.messageCount:
                closePage();
                break;
        }
    }

    /**
     * Delivered on the main thread; pushes the new diamond balance into the gift panel when it
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileRefresh event) {
        if (inputController != null && inputController.getGiftHolder() != null) {
            inputController.getGiftHolder().updateDiamond(event.getDiamond());
        }
    }

    public void sendMessage() {
        BottomPanelHelper helper = inputController.getInputHelper();
        // When the input helper is showing, the first tap only hides it and nothing is sent.
        if (helper != null && helper.isShowing()) {
            helper.hide();
            return;
        }

        if (!isSendAllowed()) {
            return;
        }

        Logger2.d(TAG,"sendMessage showChinaChange = " + CountryUtils.shouldShowChinaSpecific() + " ,isViolationReportFlag = " + UserSession.isViolationReportFlag() + " ,shouldHandleSendClick = " + inputController.isBottomPanelVisible());

        // With the bottom panel open, the tap sends a gift; in the China-specific mode with an
        // active violation flag it posts code 300001 with empty text instead.
        if (inputController.isBottomPanelVisible()) {
            if (UserSession.isViolationReportFlag() && CountryUtils.shouldShowChinaSpecific()) {
                handler.sendMessage(handler.obtainMessage(300001, ""));
            } else {
                inputController.onGiftSendTriggered();
            }
            return;
        }

        if (needsPreSendCheck()) {
            return;
        }

        String input = inputEditText.getText().toString();
        // Length is checked before emptiness, so 1501 spaces get the length toast.
        if (input.length() > MAX_TEXT_LENGTH) {
            handler.showToastSys(R.string.max_text_length_reach);
            return;
        }

        if (TextUtils.isEmpty(input.trim())) {
            handler.showToastSys(R.string.chat_content_empty);
            inputEditText.setText("");
            return;
        }

        boolean isSensitiveContent = SensitiveWordFilter.containsSensitive(input);
        if (isSensitiveContent && isViolationCheckEnabled()) {
            // Flagged text is recorded in the shared pending list before any branch, so it is
            // reported whether it is sent masked or routed to the check.
            pendingSensitiveWords.add(IMSensitiveWords.Words.newBuilder()
                                              .setRid(getChatWithId())
                                              .setTxtContent(input)
                                              .setSendTime(System.currentTimeMillis())
                                              .setCc(UserSession.getCountryCode()).build());

            // The China-specific mode routes flagged text through code 300001; elsewhere it is
            // masked and sent at once.
            if (CountryUtils.shouldShowChinaSpecific()) {
                handler.sendMessage(handler.obtainMessage(300001, input));
            } else {
                input = SensitiveWordFilter.maskWords(input);
                sendTextMessage(input);
            }
            return;
        }

        // Clean text still goes through code 300001 while a violation flag is set in the
        // China-specific mode.
        if (UserSession.isViolationReportFlag() && CountryUtils.shouldShowChinaSpecific()) {
            handler.sendMessage(handler.obtainMessage(300001, input));
        } else {
            sendTextMessage(input);
        }
    }


    /**
     * Pull-to-refresh asks the handler (code 0) for history older than the first shown message's
     * receive time, or older than now when the list is empty.
     */
    @Override
    public void onRefresh() {
        long endTime = System.currentTimeMillis();
        if (messageList.size() > 0) {
            if (messageList.get(0) != null) {
                endTime = messageList.get(0).getReceiveTime();
            }
        }
        handler.sendMessage(Message.obtain(handler, 0, endTime));
    }

    /**
     * Deletes the message from the database on a worker, then removes it from the list; if the
     * item just before it has from-type 1, that item is removed too.
     */
    public void removeMessage(BaseChatModel chatModel) {
        int position = messageList.indexOf(chatModel);
        if (position != -1) {
            int start = position - 1;

            try {
                TaskExecutor.getInstance().execute(() -> deleteFromDb(chatModel));
            } catch (Exception e) {
                Logger2.logException(e);
            }

            messageUniqueKeys.remove(messageList.get(position).getUniqueKey());
            messageList.remove(position);
            int step = 1;
            if (start != -1) {
                BaseChatModel tempModel = messageList.get(start);
                if (tempModel != null && 1 == tempModel.getMsgFromType()) {
                    messageUniqueKeys.remove(messageList.get(start).getUniqueKey());
                    messageList.remove(start);
                    step = 2;
                }
            }

            // Example: deleting index 5 together with index 4 gives step 2 and notifies the range
            // starting at 4 with length 2; a single removal notifies index 5 alone.
            chatAdapter.notifyItemRangeRemoved(position - step + 1, step);
        }
    }

    /**
     * A picture without an uploaded original URL is handed to ChatPicSender instead of being
     * saved; every other resend is saved with send result 100.
     */
    public void resendMessage(BaseChatModel chatModel) {
        boolean needSave = true;
        if (2 == chatModel.getMFormat()) {
            try {
                IMMsgContent.MsgPic pic = (IMMsgContent.MsgPic) chatModel.getMessage();
                if (TextUtils.isEmpty(pic.getOrigUrl())) {
                    needSave = false;
                    ChatPicSender.getInstance().onPicResend(new PicResendEvent(chatModel.getMsgid()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        chatModel.setSendResult(100);
        if (needSave) {
            ChatMessageDao.save(appContext, chatModel);
        }
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Not an EventBus subscriber here, so callers must invoke it. Each picture with a matching
     * non-empty msgid is rebuilt with the new URL, keeping size, dimensions and thumbnail, then
     * its thumbnail is saved, followed by one full refresh.
     */
    public void onImageUpdated(ImageUpdateEvent event) {
        if (AppUtil.isListNotEmpty(messageList)) {
            for (BaseChatModel model : messageList) {
                if (!TextUtils.isEmpty(model.getMsgid()) && !TextUtils.isEmpty(event.getMsgId()) && model.getMsgid().equals(event.getMsgId()) && model.getMessage() instanceof IMMsgContent.MsgPic) {
                    IMMsgContent.MsgPic pic = (IMMsgContent.MsgPic) model.getMessage();
                    model.setMessage(IMMsgContent.MsgPic.newBuilder().setOrigUrl(event.getUrl()).setH(pic.getH()).setW(pic.getW()).setThumbFile(pic.getThumbFile()).setSize(pic.getSize()).build());
                    model.saveThumbPicToSdCard();
                }
            }
            chatAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Passes the chosen texts to the input controller.
     */
    public void onTextsSelected(List<String> texts) {
        inputController.onTextsSelected(texts);
    }

}
