package com.ixdevex.uplive.live.dc.holder;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.uplive.gd.RoomChatLimitByLevelDao;
import com.ixdevex.uplive.gd.RoomEnterTextByLevelDao;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.LiveListView;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.db.AttentionMsgRecord;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.db.SystemAnnouncement;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FollowResult;
import unnamed.CollectionUtils;
import unnamed.PermissionState;
import unnamed.EntityDao;
import unnamed.StringFormatUtils;
import unnamed.PkStatus;
import unnamed.AppDatabase;
import unnamed.Logger2;
import unnamed.TimeUtils;
import unnamed.DebugFlags;
import unnamed.BaseLiveHolder;
import unnamed.GenderUtil;
import unnamed.BaseDialogView;
import unnamed.ChatMessageModel;
import unnamed.ActionResult;
import unnamed.AppUtil;
import unnamed.LiveRoomUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FollowStatusEvent;
import unnamed.LevelConfigManager;
import unnamed.UserSession;
import unnamed.UserRestrictionChecker;
import unnamed.VoiceListConfig;
import unnamed.DensityUtils2;
import unnamed.TextMessageContent;
import unnamed.TaskExecutor;
import unnamed.MessageAdapter;

public class LiveMessageHolder extends BaseLiveHolder implements View.OnClickListener {
    private View messageContainer;
    private LiveListView listView;
    private View multiConferenceView;
    private View rateContainer;
    private int listMsgHeight = 0;

    private ResizeLayout resizeLayout;
    private View buttonsView;
    private int cachedListHeight;
    private List<ChatMessageModel> messages;
    private List<ChatMessageModel> pendingMessages;
    private MessageAdapter adapter;
    private View auditHintView;
    private boolean unreadMode;

    public ChatMessageModel attentionMessage;
    public Future attentionFuture;
    public AbsListView.OnScrollListener scrollListener;

    private boolean noticeShown;
    private TextView unreadView;
    private static final int MAX_MESSAGE_COUNT = 1000;
    public ChatMessageModel announcementMessage;
    public FansApiGroupTaskPage.Response groupTaskResponse;

    private Map<String, ChatMessageModel> foldedMessages;
    private boolean visibleFlag = true;

    private String tag = "LiveMessageHolder";
    private VoiceListConfig statsHelper = new VoiceListConfig();

    public LiveMessageHolder(BaseDialogView manager) {
        super(manager);
        // Polling starts before initViews, and flushPendingMessages returns early until the
        // adapter and list exist.
        startPolling();

    }


    /**
     * Only the first notice per room is shown, and resetRoom clears the flag. System notices and
     * the login warning share this flag.
     */
    private void showNotice(String content) {
        if (noticeShown) {
            return;
        }
        noticeShown = true;
        addTextMessage(content);
    }

    public void addMessage(ChatMessageModel message) {
        if (pendingMessages == null) {
            pendingMessages = new ArrayList<>();
        }

        // 尝试连发合并
        if (message.getMessageType() == 6
                && message.getMType2() == 15) {
            addRepeatedMessage(message);
        } else {
            consecutiveCount = 0;
            pendingMessages.add(message);
        }

        // The 499 ms poll normally flushes pending messages only while the list sits at the
        // bottom. At 500 queued messages the flush is forced and unread mode is dropped, so the
        // buffer stops growing even while the user stays scrolled up.
        if (pendingMessages.size() >= 500) {
            unreadMode = false;
            flushPendingMessages();
        }
        refreshUnreadCount();
    }

    public void addStatusNoticeFive() {
        ChatMessageModel chatMessageModel = new ChatMessageModel(1002);
        chatMessageModel.putTag(7, 5);
        addMessage(chatMessageModel);
    }

    public void sendAnnouncement() {
        // Sent once per room. If loadAnnouncementAndLimits has not finished, announcementMessage
        // is still null and the flag stays false, so a later call can still send it.
        if (announcementMessage != null && !announcementSent) {
            announcementSent = true;
            getManager().post(new Runnable() {
                @Override
                public void run() {
                    addMessage(announcementMessage);
                }
            });
        }
    }

    public void addStatusNoticeFour() {
        ChatMessageModel chatMessageModel = new ChatMessageModel(1002);
        chatMessageModel.putTag(7, 4);
        addMessage(chatMessageModel);
    }

    /**
     * This bypasses the pending queue and shows at once. Empty text is ignored.
     */
    public void addTextMessage(String content) {
        if (!TextUtils.isEmpty(content)) {
            ChatMessageModel chatMessageModel = new ChatMessageModel(12);
            chatMessageModel.setGift(new TextMessageContent(content));
            addToList(chatMessageModel);
        }
    }

    public void addGroupTaskReminder(int days) {
        ChatMessageModel chatMessageModel = new ChatMessageModel(1002);
        chatMessageModel.putTag(7, 6);
        chatMessageModel.setRankIndex(days);
        addMessage(chatMessageModel);
    }

    @Override
    public void resetRoom() {
        super.resetRoom();
        groupTaskPending = false;
        groupTaskResponse = null;
        // Pending callbacks are removed so prompts scheduled for the previous room do not fire in
        // the new one. pollRunnable is left running.
        getManager().removeCallbacks(attentionRunnable);
        getManager().removeCallbacks(refreshRunnable);
        getManager().removeCallbacks(visibilityRunnable);
        announcementSent = false;
        noticeShown = false;

        if (pendingMessages != null) {
            pendingMessages.clear();
        }
        if (adapter != null) {
            adapter.clearData();
        }
        if (messages != null) {
            messages.clear();
        }
        if (foldedMessages != null) {
            foldedMessages.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void clearUnreadAndRefresh() {
        unreadMode = false;
        flushPendingMessages();
        refreshUnreadCount();
    }

    @Override
    public void setRoomInfo(RoomInfoModel model) {
        super.setRoomInfo(model);
        int bgRes = isMultiLiveMode() ? R.drawable.transparent_drawable : R.drawable.live_bottom_msg_bg;
        messageContainer.setBackgroundResource(bgRes);
        updateListViewSize();
    }

    public View getMessageContainer() {
        return messageContainer;
    }

    public LiveListView getListView() {
        return listView;
    }

    /**
     * Walks backward from the newest row and collects the text of up to three type-0 or type-29
     * messages from uid. They come newest first, one per line, and the result is an empty string
     * when none match.
     */
    public String buildRecentChatText(long uid) {
        StringBuilder sb = new StringBuilder();
        if (AppUtil.isListNotEmpty(messages)) {
            int count = 0;
            for (int i = messages.size() - 1; i >= 0; i--) {
                ChatMessageModel cmm = messages.get(i);
                if (cmm.getMessageType() == 0) {
                    ConnectorUser.UserResponse mos = (ConnectorUser.UserResponse) cmm.getProtoMessage();
                    if (uid == cmm.getUserInfo2().getUId()) {
                        sb.append(mos.getUReq(0).getContent()).append("\n");
                        count++;
                    }
                } else if (29 == cmm.getMessageType()) {
                    if (uid == cmm.getUserInfo2().getUId()) {
                        ConnectorUser1V1.User1v1 ures = (ConnectorUser1V1.User1v1) cmm.getProtoMessage();
                        sb.append(ures.getContent()).append("\n");
                        count++;
                    }
                }
                if (count >= 3) {
                    break;
                }
            }
        }
        return sb.toString();
    }

    public void handleMessage(ChatMessageModel message) {
        // Types 1, 60, 44 and 33 are held for folding and reach the list only after FOLD_TIMEOUT.
        // All other types go straight to the pending queue.
        if (1 == message.getMessageType()
                || 60 == message.getMessageType()
                || 44 == message.getMessageType()
                || 33 == message.getMessageType()) {
            dispatchFoldable(message);
        } else {
            addMessage(message);
        }
    }

    public void loadAnnouncementAndLimits() {
        // Database reads run on a new thread, and announcementMessage and the level limits are
        // written from there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Nothing is loaded without a database session.
                if (AppDatabase.getSession() == null || AppDatabase.getSession().getSystemAnnouncementDao() == null) {
                    return;
                }
                if (UserSession.isAnnouncementEnabled()) {
                    //查询公告
                    SystemAnnouncement sAn = AppDatabase.getSession().getSystemAnnouncementDao().queryBuilder()
                            .limit(1).unique();
                    if (sAn != null) {
                        announcementMessage = new ChatMessageModel(12);
                        announcementMessage.setGift(new TextMessageContent(sAn.getContent().trim(), sAn.getUrl()));
                    }

                }

                //查询发言等级限制
                List<RoomEnterTextByLevel> roomEnterTextByLevelList = AppDatabase.getSession().getRoomEnterTextByLevelDao()
                        .queryBuilder().orderDesc(RoomEnterTextByLevelDao.Properties.Level).list();
                LevelConfigManager.getInstance().setEnterTextLevels(roomEnterTextByLevelList);

                List<RoomChatLimitByLevel> roomChatLimitByLevels = AppDatabase.getSession().getRoomChatLimitByLevelDao()
                        .queryBuilder().orderAsc(RoomChatLimitByLevelDao.Properties.Level).list();

                LevelConfigManager.getInstance().setChatLimitLevels(roomChatLimitByLevels);
            }
        }).start();
    }

    @Override
    public void setUserInfo2(PermissionState userInfo2) {
        super.setUserInfo2(userInfo2);
        if (adapter != null) {
            adapter.setPermissionState(userInfo2);
        }
    }

    @Override
    public void propagateSelfLive(boolean isSelfLive) {
        super.propagateSelfLive(isSelfLive);
    }

    /**
     * Following the author cancels the pending follow prompt and sends any deferred group-task
     * message. It marks a shown prompt with tag 1 and switches it to tag 2 after 2 s.
     */
    public void onJoinResult(FollowResult result) {
        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getUid() == getUserId()) {
            getManager().removeCallbacks(attentionRunnable);
            groupTaskPending = true;
            sendGroupTaskMessage();
            if (attentionMessage != null) {
                attentionMessage.putTag(7, 1);
                adapter.notifyDataSetChanged();
                postRefreshRunnable();
            }
        }
    }

    public void onPostResult(ActionResult result) {
        if (result != null && ResultResponse.Code.SC_SUCCESS == result.getCode()) {
            removeAttentionMessage();
        }
    }

    public void refreshLayout() {
        updateListViewSize();
    }

    public boolean announcementSent;
    private int foldThreshold = 3;

    @Override
    public void setViewsVisibility(int statusTypeTips) {
        messageContainer.setVisibility(statusTypeTips);
        // VdsAgent is told of each visibility change.
        VdsAgent.onSetViewVisibility(messageContainer, statusTypeTips);
        if (statusTypeTips == View.VISIBLE) {
            refreshUnreadCount();
        } else {
            unreadView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(unreadView, View.GONE);
        }
    }



    /**
     * 处理系统通知消息
     */
    public void handleSystemNotice(ChatMessageModel mos) {
        ConnectorSystem.SystemNotice sn = (ConnectorSystem.SystemNotice) mos.getProtoMessage();
        if (sn != null && !TextUtils.isEmpty(sn.getExtJson())) {
            JsonParser parser = new JsonParser();
            JsonObject opt = parser.parse(sn.getExtJson()).getAsJsonObject();
            // Field "c" of the extension JSON carries the notice text passed to showNotice.
            String c = opt.has("c") ? opt.get("c").getAsString() : null;
            if (!TextUtils.isEmpty(c)) {
                showNotice(c);
            }
        }
    }

    public void onUserJoinPk(int userNum, @Nullable View view) {
        if (isPkActive()) {
            //更新下消息加载view的大小
            if (view != null) {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        updateListViewSize();
                        Logger2.d(tag, "onUserJoin setListViewSize when pk");
                    }
                });
            }
        }
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (!this.isSelfLive) {
            return;
        }
        refreshUnreadCount();
        scrollAndRefresh();
        VoiceListConfig mineAdCache = new VoiceListConfig();
        if (mineAdCache.isEnabled()) {
            updateListViewSize();
        }
    }

    public boolean groupTaskPending;

    /**
     * Sent at most once per follow. It needs a stored response whose group status is neither 1 nor
     * 3, and groupTaskPending, which onJoinResult sets and this clears. Whichever of onJoinResult
     * or the response event arrives second sends it.
     */
    private void sendGroupTaskMessage() {
        if (groupTaskResponse != null && groupTaskResponse.getGroupStatus() != 3 && groupTaskResponse.getGroupStatus() != 1) {
            if (!groupTaskPending) {
                return;
            }
            ChatMessageModel chatMessageModel = new ChatMessageModel(1002);
            chatMessageModel.putTag(7, 3);
            addMessage(chatMessageModel);
            groupTaskPending = false;
        }
    }

    private void findMultiConferenceView() {
        try {
            if (multiConferenceView == null) {
                multiConferenceView = rootView.findViewById(R.id.flMulitConference);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLiveListModel(LiveListModel liveListModel) {
        super.setLiveListModel(liveListModel);
        updateListViewSize();
    }

    private void setupScrollListener() {
        AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int first, int visibleItems, int total) {
                // The list is at the bottom when the last visible row is the last item. Leaving
                // unread mode lets the poll flush again. A visible badge means messages are
                // queued, so they are flushed at once.
                if (first + visibleItems == total) {
                    unreadMode = false;
                    if (unreadView.getVisibility() == View.VISIBLE) {
                        clearUnreadAndRefresh();
                    }
                } else {
                    unreadMode = true;
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int s) {
                // Any non-idle state, touch scroll or fling, marks the list as user-scrolled, and
                // flushPendingMessages then stops forcing it to the end.
                scrollingMsgList = s != 0; // 用户开始滚动
                if (DebugFlags.isDebug()) {
                    Logger2.d(tag, "onScrollStateChanged isScrollingMsgList = " + scrollingMsgList + ",scrollState = " + s);
                }
                listView.setState(s);
            }
        };
        scrollListener = onScrollListener;
        listView.setOnScrollListener(onScrollListener);
    }

    public int consecutiveCount = 0;
    public Runnable attentionRunnable = new Runnable() {


        // Runs on the handler, then moves the database write to the IM pool. Storing today's time
        // stops checkAttentionRecord from scheduling another prompt the same day.
        @Override
        public void run() {
            attentionFuture = TaskExecutor.getPool("im_thread_pool_name").submit(this::saveAttentionRecord);
        }


        private Object saveAttentionRecord() throws Exception {
            EntityDao attentionMsgRecordDao = AppDatabase.getSession().getAttentionMsgRecordDao();
            AttentionMsgRecord record = (AttentionMsgRecord) attentionMsgRecordDao.load(getUserId());
            if (record == null) {
                record = new AttentionMsgRecord();
            }
            record.setUid(getUserId());
            record.setTime(System.currentTimeMillis());
            attentionMsgRecordDao.insertOrReplace(record);
            final ChatMessageModel prompt = new ChatMessageModel(1002);
            prompt.putTag(7, 0);
            TaskExecutor.getDefault().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    attentionMessage = prompt;
                    addToList(prompt);
                }
            });
            return null;
        }
    };

    /**
     * Posted only from onJoinResult after attentionMessage is checked non-null, and resetRoom
     * removes it.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            attentionMessage.putTag(7, 2);
            adapter.notifyDataSetChanged();
        }
    };
    public Runnable visibilityRunnable = new Runnable() {
        @Override
        public void run() {
            ChatMessageModel chatMessageModel = new ChatMessageModel(1066);
            chatMessageModel.putTag(7, visibleFlag ? 1 : 0);
            addToList(chatMessageModel);
        }
    };


    /**
     * Also stores the list's screen position in the room controller.
     */
    private void scrollToBottom() {
        listView.setSelection(adapter.getCount() - 1);
        int[] outPoint = LiveRoomUtils.getViewScreenLocation(listView);
        getRoomController().getMsgLayoutLocation().x = outPoint[0];
        getRoomController().getMsgLayoutLocation().y = outPoint[1];
    }

    /**
     * This tick reposts itself every 499 ms. It releases folded gifts older than FOLD_TIMEOUT into
     * the pending queue, then flushes unless the user has scrolled away from the bottom. It keeps
     * running across resetRoom and stops only in onDestroy.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            expireFoldedMessages();
            // 如果不在非底部，且有新消息，就刷新
            if (AppUtil.isListNotEmpty(pendingMessages) && !unreadMode) {
                flushPendingMessages();
            }

            // 再次延迟499ms
            getManager().postDelayed(this, 499);
        }
    };

    /**
     * Runs of message type 6 with subtype 15 collapse once they pass foldThreshold. With the
     * threshold at 3, the first three in a row are queued as separate rows. The fourth and later
     * overwrite the newest subtype-15 row, shown or pending, through copyFrom. Any other message
     * in addMessage restarts the run.
     */
    private void addRepeatedMessage(ChatMessageModel message) {
        if (consecutiveCount >= foldThreshold) {

            // 1. 尝试在已显示的列表 messages 里更新
            boolean updated = false;
            if (AppUtil.isListNotEmpty(messages)) {
                ChatMessageModel last = messages.get(messages.size() - 1);
                if (last.getMType2() == 15) {
                    last.copyFrom(message);
                    adapter.notifyDataSetChanged();
                    scrollToLatestDelayed();
                    updated = true;
                }
            }

            // 2. 如果没更新到，就在 pendingMessages 里找
            if (!updated && AppUtil.isListNotEmpty(pendingMessages)) {
                ChatMessageModel last = pendingMessages.get(pendingMessages.size() - 1);
                if (last.getMType2() == 15) {
                    last.copyFrom(message);
                    updated = true;
                }
            }

            // 3. 都没更新到，我们就清一下计数
            if (!updated) {
                // When neither list ends in a subtype-15 row, this message is not queued at all
                // and only the counter restarts. The next repeat is then queued as a new row.
                consecutiveCount = 0;
            }
        } else {
            // 累加连发
            consecutiveCount++;
            pendingMessages.add(message);
        }

    }


    private void foldComboMessage(ChatMessageModel message) {
        if (!message.isDisplayable()) {
            addMessage(message);
            return;
        }
        // Only combo bubbles are held in foldedMessages. Displayable non-combo messages of these
        // types end here without being queued.
        if (message.getBubbleStyle().isCombo()) {
            // The key concatenates sender uid, gift id, gift type and combo id. For example, uid
            // 12, gift 3, type 1 and combo "x" give "1231x". A later message replaces the held one
            // only when it was received later or carries a higher combo count. Each replacement
            // restarts the 5 s timer.
            String key = String.valueOf(message.getUserInfo2().getUId())
                    + String.valueOf(message.getBubbleStyle().getGiftId() + String.valueOf(message.getBubbleStyle().getGiftType()))
                    + message.getBubbleStyle().getComboId();
            Logger2.d("foldMsg", "收到礼物消息 折叠 连发数量 " + message.getBubbleStyle().getComboCount() + " key  " + key + " sendName " + message.getBubbleStyle().getSenderName());
            if (foldedMessages.containsKey(key)) {
                ChatMessageModel oldMessage = foldedMessages.get(key);
                if (message.getReceiveTime2() > oldMessage.getReceiveTime2() || message.getBubbleStyle().getComboCount() > oldMessage.getBubbleStyle().getComboCount()) {
                    message.setAmount(System.currentTimeMillis());
                    foldedMessages.put(key, message);
                }
            } else {
                message.setAmount(System.currentTimeMillis());
                foldedMessages.put(key, message);
            }
        }
    }

    private void foldGoldGiftMessage(ChatMessageModel message) {
        Logger2.d("GoldGift", "foldGoldGiftMsg continuous gift : " + message.toString());
        if (!message.isDisplayable()) {
            addMessage(message);
            return;
        }
        if (message.getBubbleStyle().isCombo()) {
            // The "goldGift" prefix keeps these keys apart from the combo keys of types 1 and 44.
            String key = "goldGift" + String.valueOf(message.getUserInfo2().getUId())
                    + String.valueOf(message.getBubbleStyle().getGiftId() + String.valueOf(message.getBubbleStyle().getGiftType()))
                    + message.getBubbleStyle().getComboId();
            Logger2.d("GoldGift foldMsg", "收到礼物消息 折叠 连发数量 " + message.getBubbleStyle().getComboCount() + " key  " + key + " sendName " + message.getBubbleStyle().getSenderName());
            if (foldedMessages.containsKey(key)) {
                ChatMessageModel oldMessage = foldedMessages.get(key);
                if (message.getReceiveTime2() > oldMessage.getReceiveTime2() || message.getBubbleStyle().getComboCount() > oldMessage.getBubbleStyle().getComboCount()) {
                    message.setAmount(System.currentTimeMillis());
                    foldedMessages.put(key, message);
                    Logger2.d("GoldGift", "put fold gift : " + message.toString());
                }
            } else {
                message.setAmount(System.currentTimeMillis());
                foldedMessages.put(key, message);
            }
        }
    }

    private void foldFightMessage(ChatMessageModel message) {
        ConnectorUser.UserFight fMsg = (ConnectorUser.UserFight) message.getProtoMessage();
        // Only actions 2 and 3 fold, and other actions are not queued. An action-3 message always
        // replaces the held entry. Once the held entry is action 3, action-2 messages no longer
        // replace it.
        if (2 == fMsg.getAction()
                || 3 == fMsg.getAction()) {
            // 使用srcId + targetGiftId + giftId + transactionId 区分连击
            String key = String.valueOf(message.getUserInfo2().getUId())
                    + String.valueOf(fMsg.getTargetGiftId())
                    + String.valueOf(fMsg.getGiftId())
                    + fMsg.getTargetTransactionId();
            if (foldedMessages.containsKey(key)) {
                ChatMessageModel oldMessage = foldedMessages.get(key);
                ConnectorUser.UserFight oldMoFight = (ConnectorUser.UserFight) oldMessage.getProtoMessage();
                if (3 == fMsg.getAction()) {
                    message.setAmount(System.currentTimeMillis());
                    foldedMessages.put(key, message);
                } else if (3 != oldMoFight.getAction()
                        &&
                        (message.getReceiveTime2() > oldMessage.getReceiveTime2() || fMsg.getNumContinuous() > oldMoFight.getNumContinuous())) {
                    message.setAmount(System.currentTimeMillis());
                    foldedMessages.put(key, message);
                }
            } else {
                message.setAmount(System.currentTimeMillis());
                foldedMessages.put(key, message);
            }
        }
    }

    private void dispatchFoldable(ChatMessageModel mos) {
        if (mos == null) {
            return;
        }
        if (1 == mos.getMessageType()
                || 44 == mos.getMessageType()) {
            foldComboMessage(mos);
        }
        if (33 == mos.getMessageType()) {
            foldFightMessage(mos);
        }
        if (60 == mos.getMessageType()) {
            foldGoldGiftMessage(mos);
        }
    }

    /**
     * Each folded entry's amount field holds the time it was last stored. An entry is therefore
     * released 5 s after its latest update, not its first. Released entries go through addMessage
     * like any other message.
     */
    private void expireFoldedMessages() {
        if (foldedMessages == null || foldedMessages.isEmpty()) {
            return;
        }
        Iterator<String> iterator = foldedMessages.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (foldedMessages.containsKey(key)) {
                ChatMessageModel message = foldedMessages.get(key);
                // 等待5秒自动上屏
                if (message != null && System.currentTimeMillis() - message.getAmount() > FOLD_TIMEOUT) {
                    iterator.remove();
                    foldedMessages.remove(key);
                    addMessage(message);
                }
            }
        }
    }

    private void scrollToLatestDelayed() {
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(adapter.getCount() - 1);
            }
        }, 100);
    }

    public void startPolling() {
        // Removing first keeps a single poll chain when this is called again.
        getManager().removeCallbacks(pollRunnable);
        getManager().postDelayed(pollRunnable, 499);
    }


    private void postRefreshRunnable() {
        getManager().removeCallbacks(refreshRunnable);
        getManager().postDelayed(refreshRunnable, 2000);
    }

    public void cancelVisibilityTask() {
        getManager().removeCallbacks(visibilityRunnable);
    }

    private void addToList(ChatMessageModel message) {
        if (messages != null) {
            messages.add(message);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            listView.setSelection(adapter.getCount() - 1);
        }
    }

    /**
     * Removes the follow prompt row from the list and stops there.
     */
    private void removeAttentionMessage() {
        if (AppUtil.isListNotEmpty(messages)) {
            Iterator<ChatMessageModel> iterator = messages.iterator();
            boolean hasRemove = false;
            while (iterator.hasNext()) {
                ChatMessageModel message = iterator.next();
                if (message.getMessageType() == 1002 && message == attentionMessage) {
                    iterator.remove();
                    hasRemove = true;
                    break;
                }
            }
            if (hasRemove && adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Viewers only. The record is read off the main thread. Back on the main thread, if no prompt
     * was recorded today, any queued prompt is cancelled and one is scheduled 35 s out, so at most
     * one is pending.
     */
    private void checkAttentionRecord() {
        if (!isSelfLive) {
            TaskExecutor.getDefault().execute(new Runnable() {
                @Override
                public void run() {
                    final AttentionMsgRecord record = AppDatabase.getSession().getAttentionMsgRecordDao().load(getUserId());
                    TaskExecutor.getDefault().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (record == null || !TimeUtils.isSameDay(record.getTime())) {
                                if (attentionFuture != null) {
                                    attentionFuture.cancel(true);
                                }
                                getManager().removeCallbacks(attentionRunnable);
                                getManager().postDelayed(attentionRunnable, 35000L);
                            }
                        }
                    });
                }
            });
        }
    }

    private final long FOLD_TIMEOUT = 5000;

    private boolean layoutPending = true;
    private boolean scrollingMsgList = false; // 是否正在被用户手动滚动

    /**
     * 直播间设置时，列表布局
     */
    private void updateListViewSize() {
        layoutPending = false;
        ViewGroup.LayoutParams params = messageContainer.getLayoutParams();

        // Default height is window height minus 248 dp minus the status bar. It survives only on
        // the self-live, not-visible path below, and every other path overwrites it.
        int height = (GenderUtil.getWindowHeight(getManager().getContext()) - DensityUtils2.dp2px(getManager().getContext(), 248)) - GenderUtil.getStatusBarHeight(getManager().getContext());
        // Normal rooms use 32% of screen height, e.g. 768 px on a 2400 px screen.
        int temp = (int) (AppUtil.getScreenHeight(getManager().context) * 0.32f);
        if (isPkActive()) {
            try {
                if (rateContainer == null) {
                    rateContainer = rootView.findViewById(R.id.flRateContainer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int hintHeight = auditHintView.getMeasuredHeight();
        if (UserRestrictionChecker.INSTANCE.isLoggedIn() && hintHeight == 0) {
            auditHintView.measure(0, 0);
            hintHeight = auditHintView.getMeasuredHeight();
        }
        if (isMultiLiveMode()) {
            findMultiConferenceView();
        }
        Logger2.log("setListViewSize  isVoiceLive " + isVoiceRoom() + " isPking " + isPkActive() + " flContent = " + rateContainer + " ,rlBtns = " + buttonsView + " normalHeight = " + temp + " ,flMulitConference = " + multiConferenceView + " ,hintHeight = " + hintHeight);
        if (isMultiLiveMode() || isPkActive()) {
            temp = (int) (AppUtil.getScreenHeight(getManager().context) * 0.32f);
            try {
                View targetView;
                if (isPkActive()) {
                    targetView = rateContainer;
                } else {
                    targetView = multiConferenceView;
                }
                if (targetView != null && buttonsView != null) {
                    Logger2.log("setListViewSize  targetView height " + targetView.getMeasuredHeight());
                    // Measuring with (0, 0) gives an unconstrained measurement when the view has
                    // not been laid out yet.
                    if (targetView.getMeasuredHeight() == 0) {
                        targetView.measure(0, 0);
                    }
                    Logger2.log("setListViewSize after measure targetView height = " + targetView.getMeasuredHeight());
                    if (targetView.getMeasuredHeight() > 0) {
                        int[] topLocations = LiveRoomUtils.getViewScreenLocation(targetView);
                        int[] bottomLocations = LiveRoomUtils.getViewScreenLocation(buttonsView);
                        // This is the gap between the bottom of the PK or conference view and the
                        // top of the button row. For example, buttons at y 1900 and a view with
                        // top 300 and height 1000 give 600 px, and ten_dp is subtracted from that
                        // for the final height. A zero or negative gap keeps the 32% height.
                        int computerHeight = bottomLocations[1] - (topLocations[1] + targetView.getMeasuredHeight());
                        Logger2.log("setListViewSize computerHeight " + computerHeight + ", topLocations = " + topLocations + " " + bottomLocations);
                        if (computerHeight > 0) {
                            Logger2.log("setListViewSize computerHeight " + computerHeight + ", temp = " + temp + " ,bottomLocations= " + topLocations[1]);
                            temp = computerHeight - getManager().getDimenForPixSize(R.dimen.ten_dp);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.log("setListViewSize erro " + e.getMessage());
            }
        }

        try {
            if (AppUtil.isListNotEmpty(messages)) {
                for (ChatMessageModel message : messages) {
                    message.refreshTagIfHighlighted();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log(e.getMessage());
        }
        // Self-live hidden mode uses larger text and 8 dp gaps between rows.
        if (isSelfLive && !visible) {
            listView.setDividerHeight(DensityUtils2.dp2px(getManager().getContext(), 8));
            adapter.setTextSize(18);

        } else {
            resizeLayout.setPadding(0, 0, 0, 0);
            if (isRoomLocked()) {
                height = getManager().getDimenForPixSize(R.dimen.live_msg_height_game);
                // Game-room height is computed once and cached, and later calls reuse
                // cachedListHeight.
                if (cachedListHeight == 0) {
                    // 游戏消息列表 测量视频的高度动态确定列表高度
                    Logger2.d(tag, "setListViewSize result listMsgHeight = " + listMsgHeight);
                    if (listMsgHeight > 0) {
                        cachedListHeight = listMsgHeight;
                        height = cachedListHeight;
                    } else {
                        // The video area is taken as 16:9 at full width plus one_hun_dp, e.g.
                        // 607.5 px plus that margin for a 1080 px width. The list gets the space
                        // from there to the button row, minus fourty_dp, and only when that space
                        // exceeds fourty_dp.
                        float videoHeight = AppUtil.getScreenWidth(getManager().getContext()) * 9f / 16 + getManager().getDimenForPixSize(R.dimen.one_hun_dp);
                        int[] locations = new int[2];
                        rootView.findViewById(R.id.rlBtns).getLocationOnScreen(locations);
                        // A zero y leaves the height at live_msg_height_game without caching, so
                        // the next call tries again.
                        if (locations[1] > 0) {
                            int dynamicMsgHeight = (int) (locations[1] - videoHeight);
                            if (dynamicMsgHeight > getManager().getDimenForPixSize(R.dimen.fourty_dp)) {
                                cachedListHeight = dynamicMsgHeight - getManager().getDimenForPixSize(R.dimen.fourty_dp);
                                height = cachedListHeight;
                            }
                        }
                    }
                } else {
                    height = cachedListHeight;
                }
            } else {
                height = temp;
            }
            listView.setDividerHeight(DensityUtils2.dp2px(getManager().getContext(), 0));
            adapter.setTextSize(14);
        }
        Logger2.d(tag, "setListViewSize result height = " + height);
        // While the audit hint shows, the container keeps at least 200 px besides it. For example,
        // a 60 px hint and a 220 px height become 260 px.
        if (UserRestrictionChecker.INSTANCE.isLoggedIn() && (hintHeight > 0) && (height - hintHeight < 200)) {
            height = hintHeight + 200;
        }
        params.height = height;
        messageContainer.setLayoutParams(params);
        // Posted so the scroll runs after the new height is applied.
        getManager().post(this::scrollToBottom);
    }

    public void setListener(LiveFrameLayout.StateListener state) {
        if (this.listView != null) {
            listView.setListener(state);
        }
    }

    /**
     * The badge appears only in unread mode with queued messages, when visible or self-live, and
     * not in live type two. Counts above 99 show as "99+".
     */
    public void refreshUnreadCount() {
        if (unreadView == null) {
            return;
        }
        if (unreadMode && pendingMessages.size() > 0) {
            if (visible || isSelfLive) {
                if (!isLiveTypeTwo()) {
                    unreadView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(unreadView, View.VISIBLE);
                }
            }
            String num = pendingMessages.size() > 99 ? "99+" : String.valueOf(pendingMessages.size());
            unreadView.setText(StringFormatUtils.format(getManager().getString(R.string.live_unread_count), num));
        } else {
            unreadView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(unreadView, View.GONE);
        }
    }

    public void initEnterTip() {
        if (!UserRestrictionChecker.INSTANCE.isLoggedIn()) {
            showNotice(getManager().getString(R.string.live_warning_chatroom));
        }
        sendAnnouncement();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        listView = (LiveListView) rootView.findViewById(R.id.rvMsg);
        messageContainer = rootView.findViewById(R.id.flMessageContiner);
        auditHintView = rootView.findViewById(R.id.tvAuditHint);
        unreadView = (TextView) rootView.findViewById(R.id.tvMsgUnRead);
        resizeLayout = (ResizeLayout) rootView.findViewById(R.id.rlBottom);
        buttonsView = rootView.findViewById(R.id.rlBtns);
        // Collections are synchronized because rows are added from the handler, the IM pool and
        // the database thread. The adapter is backed by messages directly, so every change needs
        // notifyDataSetChanged.
        foldedMessages = Collections.synchronizedMap(new LinkedHashMap<String, ChatMessageModel>());
        listView.setDivider(new ColorDrawable(0));
        messages = Collections.synchronizedList(new ArrayList<ChatMessageModel>());
        pendingMessages = Collections.synchronizedList(new ArrayList<ChatMessageModel>());
        adapter = new MessageAdapter(getManager(), messages);

        if (isSelfLive) {
            initEnterTip();
        }

        unreadView.setOnClickListener(this);
        listView.setAdapter(adapter);

        setupScrollListener();
        loadAnnouncementAndLimits();

        VoiceListConfig mineAdCache = new VoiceListConfig();
        mineAdCache.setupMessageList(listView, getManager());


        if (UserRestrictionChecker.INSTANCE.isLoggedIn()) {
            auditHintView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(auditHintView, View.VISIBLE);
            auditHintView.post(new Runnable() {
                @Override
                public void run() {
                    updateListViewSize();
                }
            });
        }
        try {
            getManager().getContext().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                private void onResue() {
                    if (listMsgHeight <= 0) {
                        if (rootView == null) {
                            return;
                        }
                        // On every resume until listMsgHeight is set, this measures the game-room
                        // list height 100 ms later. It uses the same formula as
                        // updateListViewSize, which caches this value when it is non-zero.
                        rootView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Logger2.d(tag, "setListViewSize result listMsgHeight init ");
                                    if (listMsgHeight == 0) {
                                        // 游戏消息列表 测量视频的高度动态确定列表高度
                                        float videoHeight = AppUtil.getScreenWidth(getManager().getContext()) * 9f / 16 + getManager().getDimenForPixSize(R.dimen.one_hun_dp);
                                        int[] locations = new int[2];
                                        rootView.findViewById(R.id.rlBtns).getLocationOnScreen(locations);
                                        if (locations[1] > 0) {
                                            int dynamicMsgHeight = (int) (locations[1] - videoHeight);
                                            if (dynamicMsgHeight > getManager().getDimenForPixSize(R.dimen.fourty_dp)) {
                                                listMsgHeight = dynamicMsgHeight - getManager().getDimenForPixSize(R.dimen.fourty_dp);
                                            }
                                        }
                                    }
                                    Logger2.d(tag, "setListViewSize result listMsgHeight init = " + listMsgHeight);
                                } catch (Exception e) {
                                    Logger2.d(tag, "setListViewSize result listMsgHeight error = " + listMsgHeight);
                                    Logger2.d(tag, "setListViewSize result listMsgHeight error = " + e.getMessage());
                                    Logger2.error(e);
                                }
                            }
                        }, 100);
                    }
                }
            });
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * A new call replaces the pending one, so only the last flag is shown.
     */
    public void scheduleVisibility(long delayMillis, boolean visible) {
        this.visibleFlag = visible;
        getManager().removeCallbacks(visibilityRunnable);
        getManager().postDelayed(visibilityRunnable, delayMillis);
    }

    public void scrollAndRefresh() {
        // 滑动到最底部
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(listView.getCount() - 1);
                adapter.notifyDataSetChanged();
            }
        }, 100);
    }

    @Override
    public void onRelease() {

    }


    @Override
    public void onKeyboardChanged() {
        super.onKeyboardChanged();
        getManager().post(new Runnable() {
            @Override
            public void run() {
                updateListViewSize();
            }
        });
    }


    @Override
    public void onDestroy2() {
        super.onDestroy2();
        getManager().removeCallbacks(pollRunnable);
        // Clears every callback on the manager, including the poll chain and delayed scrolls.
        getManager().removeCallbacksAndMessages(null);

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int viewId = view.getId();
        if (viewId == R.id.tvMsgUnRead) {
            clearUnreadAndRefresh();
        }
    }


    public void setListRightMargin(int rightMargin) {
        if (listView != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
            layoutParams.rightMargin = rightMargin;
            // setMarginEnd exists from API 17.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginEnd(rightMargin);
            }
            listView.setLayoutParams(layoutParams);
            // Scrolls back to the end only when no unread badge shows, so a user reading older
            // rows is not moved.
            if (View.GONE == unreadView.getVisibility()) {
                getManager().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listView.setSelection(adapter.getCount() - 1);
                    }
                }, 200);
            }
        }
    }


    public void setListVisibility(int visibility) {
        listView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(listView, visibility);
        if (visibility == View.VISIBLE) {
            refreshUnreadCount();
        } else {
            unreadView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(unreadView, View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowStatusEvent mov) {
        // Triggered when the author shows as not followed by the current user.
        if (mov.getUser() != null && mov.getUser().getUidLong() == getUserId() && !mov.getUser().hasAttention()) {
            checkAttentionRecord();
        }
    }

    @Override
    public boolean shouldRegisterEvents() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskResponse(FansApiGroupTaskPage.Response response) {

        // Applies only to the current user's own membership when group status is 1. A daysLeft of
        // 0 to 6 triggers at most one reminder per day per group. This is tracked by
        // "<groupId>_last_tip" holding the current date in per-user preferences. For example,
        // expiry in 3 days gives a reminder carrying 3.
        if (response.getGroupStatus() == 1 && response.hasGroupInfo() && response.hasFansInfo() && response.getFansInfo().getUid() == UserSession.getUserId()) {
            int daysLeft = TimeUtils.daysBetween(System.currentTimeMillis(), response.getFansInfo().getExpireTime());
            if (daysLeft < 7 && daysLeft >= 0 && !UserSession.sharedPrefs(UserSession.spName + UserSession.getUserId()).getString(response.getGroupInfo().getId() + "_last_tip", "").equals(AppUtil.getCurrentDate())) {
                UserSession.sharedPrefs(UserSession.spName + UserSession.getUserId()).edit().putString(response.getGroupInfo().getId() + "_last_tip", AppUtil.getCurrentDate()).apply();
                //距离粉丝团到期不足7天弹出消息提醒
                addGroupTaskReminder(daysLeft);
            }
        }
    }

    /**
     * The same event type is also delivered to onTaskResponse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FansApiGroupTaskPage.Response response) {
        groupTaskResponse = response;
        sendGroupTaskMessage();
    }

    @Override
    public void updateViewsVisibility() {
        super.updateViewsVisibility();
        // Hidden while isRoomSettled is true.
        int visibility = isRoomSettled() ? View.GONE : View.VISIBLE;
        messageContainer.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(messageContainer, visibility);
        Logger2.d(tag, "onIMListStatusChange isShowIMList = " + isRoomSettled() + " isShowingInputBottom " + isMute());
    }


    @Override
    public void startPk(PkStatus buddyStatus) {
        super.startPk(buddyStatus);
        if (rateContainer == null) {
            rateContainer = rootView.findViewById(R.id.flRateContainer);
        }
        if (buttonsView == null) {
            buttonsView = rootView.findViewById(R.id.rlBtns);
        }
        // The delay lets the PK views lay out before their positions are read.
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateListViewSize();
            }
        }, 200);
    }


    @Override
    public void updatePkInfo(PkStatus buddyStatus) {
        super.updatePkInfo(buddyStatus);
        updateListViewSize();
    }

    @Override
    public void showLiveViews() {
        super.showLiveViews();
        // Jumps to the end only when no unread badge shows.
        if (unreadView.getVisibility() != View.VISIBLE) {
            listView.setSelection(adapter.getCount() - 1);
        }
    }

    @Override
    public void onLiveFinish() {
        super.onLiveFinish();
        updateListViewSize();
    }

    public void flushPendingMessages() {
        if (AppUtil.isListEmpty(pendingMessages) || adapter == null || listView == null) {
            return;
        }
        messages.addAll(pendingMessages);
        pendingMessages.clear();
        // Oldest rows are dropped from the front so at most MAX_MESSAGE_COUNT stay. For example,
        // 980 shown plus 23 flushed gives 1003, so three are removed. At exactly 1000 nothing is
        // removed.
        if (CollectionUtils.isNotEmpty(messages) && messages.size() >= MAX_MESSAGE_COUNT) {
            //保证最多1000条数据在内存里面。超出则移除第一位数据
            int removeNum = messages.size() - MAX_MESSAGE_COUNT;
            for (int i = 0; i < removeNum; i++) {
                messages.remove(0);
            }
        }

        adapter.notifyDataSetChanged();
        // While the user is touching or flinging the list, it is not jumped to the end. Otherwise
        // the jump is repeated 100 ms later.
        if (!scrollingMsgList) {
            listView.setSelection(adapter.getCount() - 1);
            scrollToLatestDelayed();
        }
    }
}
