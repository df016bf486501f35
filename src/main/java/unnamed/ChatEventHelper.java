package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.im.MessageHandler;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.FriendApplyModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.proto.BatchUserinfoGet;

import java.util.Collections;

/**
 * Shared by the handlers of incoming chat messages: the tag they log under, and the handling of a
 * message the IM connection received (ImEventListener). The message becomes a one-to-one
 * (ChatModel) or group (GroupChatModel) message of the chat store and the latest message of its
 * chat-list row; a friend request (type 16) from another user is also kept as a pending
 * application. The message is then posted on the bus (the open chat page shows it, and
 * ImMessageEvent lets the screen in front offer a link it carries), the chat lists and badges are
 * told, and MessageHandler decides on a notification, once the sender's user info is known.
 */
public final class ChatEventHelper {
    private static final String TAG = "ChatEventHelper";

    /**
     * Type of a friend request (the message that asks to become friends).
     */
    private static final int TYPE_FRIEND_REQUEST = 16;

    private static final MessageHandler messageHandler = new MessageHandler();

    private ChatEventHelper() {
    }

    public static String tag() {
        return TAG;
    }

    /**
     * Stores and hands on a received message; offline tells that it came with an offline pull.
     */
    public static void onMessage(Context context, IMMessage.GMessage message, boolean offline) {
        ChatManager chatManager = ChatManager.getInstance(context);
        boolean group = message.getGId() != 0;
        BaseChatModel model = group ? ChatModelUtils.createGroupChatModel(0) : ChatModelUtils.createChatModel(0);
        boolean mine = message.getSId() == UserSession.getUserId();
        model.setMsgid(message.getMsgid());
        model.setSid(message.getSId());
        model.setRid(message.getRId());
        model.setChatWithId(group ? message.getGId() : ChatModelUtils.getChatIdOf(message));
        model.setType(message.getType());
        model.setMType(message.getMType());
        model.setMFormat(message.getMFormat());
        model.setBody(message.getBody().toByteArray());
        model.setMsgVersion(message.getMsgVersion());
        model.setReceiveTime(message.getSendTime() > 0 ? message.getSendTime() : System.currentTimeMillis());
        model.setSendResult(BaseChatModel.SEND_RESULT_SUCCESS);
        model.setReadFlag(mine ? 1 : 0);
        model.setMsgFromType(BaseChatModel.MSG_FROM_TYPE_MESSAGE);
        model.setOffLineMessage(offline);
        chatManager.fillMessage(model, model.getChatWithId(), group ? 1 : 0);
        chatManager.saveMessage(model);
        chatManager.updateChatListModel(model);
        Logger2.d(TAG, "received " + model);

        DaoSession session = AppDatabase.getDaoSession(context);
        UserInfo sender = session == null ? null : session.getUserInfoDao().load(message.getSId());
        boolean known = mine || session == null || (sender != null && !TextUtils.isEmpty(sender.getUserName()));
        boolean friendRequest = !group && !mine && message.getType() == TYPE_FRIEND_REQUEST;
        if (friendRequest) {
            keepFriendRequest(context, model);
        }
        EventBusHelper.post(model);
        EventBusHelper.post(new ImMessageEvent(model));
        EventBusHelper.post(new ChatListEvent());
        EventBusHelper.post(new BadgeEvent());
        if (friendRequest) {
            EventBusHelper.post(new FriendApplyEvent());
        }

        if (known) {
            messageHandler.dispatchChatModel(model);
            return;
        }
        // The sender is not known here yet: their user info is fetched (and stored) first, so the
        // lists and the notification show their name.
        final String requestText = friendRequest ? textOf(model) : null;
        new UserInfoLoader2(context).fetchBatchUserInfo(BatchUserinfoGet.Request.newBuilder()
                .addAllUids(Collections.singletonList(message.getSId())).build(), response -> {
            if (requestText != null) {
                UserInfo info = session.getUserInfoDao().load(message.getSId());
                if (info != null) {
                    info.setFriendRequestMessage(requestText);
                    session.getUserInfoDao().insertOrReplace(info);
                }
                EventBusHelper.post(new FriendApplyEvent());
            }
            EventBusHelper.post(new ChatListEvent());
            messageHandler.dispatchChatModel(model);
        }, error -> messageHandler.dispatchChatModel(model));
    }

    /**
     * The request's sender waits among the friend applications, with the request's text.
     */
    private static void keepFriendRequest(Context context, BaseChatModel model) {
        try {
            DaoSession session = AppDatabase.getDaoSession(context);
            session.getFriendApplyModelDao().insertOrReplace(new FriendApplyModel(model.getSid()));
            UserInfo info = session.getUserInfoDao().load(model.getSid());
            if (info == null) {
                info = new UserInfo();
                info.setUid(model.getSid());
            }
            info.setFriendRequestMessage(textOf(model));
            session.getUserInfoDao().insertOrReplace(info);
            UserSession.setLastFriendRequestTime(model.getReceiveTime());
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    private static String textOf(BaseChatModel model) {
        return model.getMessage() instanceof IMMsgContent.MsgText ? ((IMMsgContent.MsgText) model.getMessage()).getContent() : null;
    }
}
