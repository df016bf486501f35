package unnamed;

import android.content.Context;

import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.GroupChatModel;
import com.ixdevex.uplive.chat.model.event.ChatSendResultEvent;
import com.ixdevex.uplive.live.model.LiveShareResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Static entry for the one-to-one and group chat messages the user writes: it stores them in the
 * local chat database through {@link ChatManager} and sends them over the IM connection.
 * <p>
 * A message that is sent stays marked sending until the IM reply, which marks it sent or failed.
 */
public class ChatMessageDao {
    private static final String TAG = "ChatMessageDao";
    /**
     * Text messages held back because they contain sensitive words. They are neither stored as
     * chat messages nor sent.
     */
    private static final List<BaseChatModel> sensitiveMessages = new ArrayList<>();

    /**
     * Stores the message and sends it.
     */
    public static void save(Context context, BaseChatModel chatModel) {
        store(context, chatModel);
        sendChatModel(context, chatModel);
    }

    /**
     * Same as {@link #save}: used when a message whose picture has been uploaded can go out.
     */
    public static void saveChatModel(Context context, BaseChatModel chatModel) {
        save(context, chatModel);
    }

    /**
     * Rewrites the stored row of a message whose content changed, under the given chat.
     */
    public static void updateChatModel(Context context, BaseChatModel chatModel, long chatWithId) {
        chatModel.setChatWithId(chatWithId);
        store(context, chatModel);
    }

    /**
     * Keeps a message with sensitive words apart; it is not stored in the chat or sent.
     */
    public static void saveSensitive(Context context, BaseChatModel chatModel) {
        synchronized (sensitiveMessages) {
            sensitiveMessages.add(chatModel);
        }
        Logger2.d(TAG, "saveSensitive " + chatModel);
    }

    /**
     * Stores a message that has already been delivered by other means, without sending it.
     */
    public static void saveMessage(Context context, BaseChatModel chatModel) {
        store(context, chatModel);
    }

    public static void insert(Context context, BaseChatModel chatModel) {
        store(context, chatModel);
    }

    public static void insertMessage(Context context, BaseChatModel chatModel) {
        store(context, chatModel);
    }

    /**
     * Pulls the offline user and system messages from the stored message versions.
     */
    public static void sync(final Context context) {
        final Context appContext = context.getApplicationContext();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ChatManager chatManager = ChatManager.getInstance(appContext);
                ImManager.getInstance().pullUserMsg(chatManager.getMsgVersion(0));
                ImManager.getInstance().pullSysMsg(chatManager.getMsgVersion(11));
            }
        });
    }

    /**
     * Hands an IM message to the connection.
     */
    public static void send(ImSendTask task) {
        ImCore.getInstance().send(task);
    }

    /**
     * Sends the text prompt that goes with a gift given from a profile. The gift itself has
     * already been sent through the mall.
     */
    public static BaseChatModel sendGiftMessage(Context context, String content, long targetUid, long giftId, boolean isGto) {
        Logger2.d(TAG, "sendGiftMessage giftId " + giftId + " isGto " + isGto + " to " + targetUid);
        return sendToUser(context, IMMsgContent.MsgText.newBuilder().setContent(content).build(), 0, targetUid, 0);
    }

    /**
     * Sends a live share as a bubble message to one user.
     */
    public static BaseChatModel sendShareMessage(Context context, LiveShareResponse share, long uid, int msgType) {
        return sendToUser(context, share.buildMsgBubble(), share.getShareType(), uid, msgType);
    }

    /**
     * Sends the same bubble to each user; returns the messages sent.
     */
    public static List<BaseChatModel> sendBubbleMessage(Context context, GeneratedMessageV3 bubble, int format, List<Long> uids, int msgType) {
        List<BaseChatModel> sent = new ArrayList<>();
        for (Long uid : uids) {
            sent.add(sendToUser(context, bubble, format, uid, msgType));
        }
        return sent;
    }

    public static void sendToUsers(Context context, GeneratedMessageV3 message, int format, List<Long> uids) {
        for (Long uid : uids) {
            sendToUser(context, message, format, uid, 0);
        }
    }

    public static BaseChatModel sendToGroup(Context context, GeneratedMessageV3 message, int format, long gid) {
        return sendToUser(context, message, format, gid, 1);
    }

    /**
     * Builds a message of the given content format to a user (msgType 0) or a group (msgType 1),
     * stores it and sends it.
     */
    public static BaseChatModel sendToUser(Context context, GeneratedMessageV3 message, int format, long chatWithId, int msgType) {
        BaseChatModel chatModel = new BaseChatModel.Builder(context)
                .setMessage(message)
                .setFormat(format)
                .setChatWithUid(chatWithId)
                .setMsgType(msgType)
                .build();
        save(context, chatModel);
        return chatModel;
    }

    /**
     * Records a group the user has just created, with the user as its owner.
     */
    public static void onGroupCreated(Context context, long gid, String groupName) {
        ChatManager chatManager = ChatManager.getInstance(context);
        chatManager.upsertGroupInfo(gid, 1, groupName);
        chatManager.updateGroupGuid(gid, UserSession.getUserId());
        EventBusHelper.post(new ChatListRefreshEvent());
    }

    private static void store(Context context, BaseChatModel chatModel) {
        ChatManager chatManager = ChatManager.getInstance(context);
        chatManager.saveMessage(chatModel);
        chatManager.updateChatListModel(chatModel);
    }

    private static void sendChatModel(Context context, final BaseChatModel chatModel) {
        final ChatManager chatManager = ChatManager.getInstance(context);
        IMMessage.GMessage.Builder builder = IMMessage.GMessage.newBuilder()
                .setSId(chatModel.getSid())
                .setMsgid(chatModel.getMsgid())
                .setType(chatModel.getType())
                .setMType(chatModel.getMType())
                .setMFormat(chatModel.getMFormat());
        if (chatModel instanceof GroupChatModel) {
            builder.setGId(chatModel.getChatWithId());
        } else {
            builder.setRId(chatModel.getChatWithId());
        }
        if (chatModel.getMessage() != null) {
            builder.setBody(chatModel.getMessage().toByteString());
        }
        send(new ImSendTask(builder.build()) {
            @Override
            public void onResult(int resultCode) {
                // 0 is the IM success code; anything else leaves the message failed. The chat
                // page that shows the message follows the stored result.
                int sendResult = resultCode == 0 ? BaseChatModel.SEND_RESULT_SUCCESS : BaseChatModel.SEND_RESULT_FAIL;
                chatManager.updateSendResult(chatModel, sendResult);
                EventBusHelper.post(new ChatSendResultEvent(chatModel.getId(), sendResult));
            }
        });
    }
}
