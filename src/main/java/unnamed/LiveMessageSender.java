package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.aig.domino.R;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.proto.RoomTreasureBoxTake;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Sends the user's own messages of a live room and shows them in the room.
 * <p>
 * Messages others must see (free text, the guard's line, a share, a translation result) go out
 * on the room's chat connection ({@link ServiceManager}). The server does not send the user's
 * own messages back (the room drops enabled messages from the own uid), so every message the user
 * sends is also shown at once in the user's own list: it is posted to the room's controller as
 * message {@link #MSG_SHOW} (1017) in a disabled {@link ChatMessageModel}, as the room does for
 * its own likes and follows. Paid messages (danmu, whisper, loudspeaker) are sent by their
 * purchase, so only the own copy is shown here. Hints and local notes are only shown.
 */
public final class LiveMessageSender {

    /** The controller message that shows a chat entry in the room. */
    private static final int MSG_SHOW = 1017;

    // Chat entry types of the room's list (ChatMessageModel message types).
    /** User text: a UserResponse with one UserRequest. */
    private static final int ENTRY_TEXT = 0;
    /** A gift entry; with a UserRedpacket payload it is a red packet. */
    private static final int ENTRY_GIFT = 1;
    /** A system line: the text is a TextMessageContent. */
    private static final int ENTRY_SYSTEM_TEXT = 12;
    /** A whisper: a User1v1 payload. */
    private static final int ENTRY_WHISPER = 29;

    // Message types this class gives the chat connection.
    /** Room text (UserRequest). */
    private static final int SEND_TEXT = 1;
    /** A user's share of the room (UserBroadcast). */
    private static final int SEND_SHARE = 10;
    /** Translation messages (UserMultiLang), which the room receives as type 30. */
    private static final int SEND_MULTI_LANG = 30;

    private static final String TAG = "LiveMessageSender";

    private LiveMessageSender() {
    }

    // ------------------------------------------------------------------ text

    /**
     * Sends text to the room and shows it in the own list.
     */
    public static void sendText(String content, BaseDialogView host, Constant.UserInfo userInfo) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ConnectorUser.UserRequest request = buildRequest(content, userInfo);
        sendToRoom(SEND_TEXT, request);
        show(host, textEntry(host, request, userInfo, SEND_TEXT));
    }

    /**
     * The room controller's form of {@link #sendText}.
     */
    public static void sendTextMessage(String content, BaseDialogView host, Constant.UserInfo userInfo) {
        sendText(content, host, userInfo);
    }

    /**
     * Text with blocked words: it is shown to the user only and does not reach the room.
     */
    public static void sendSensitiveText(String content, BaseDialogView host, Constant.UserInfo userInfo) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        show(host, textEntry(host, buildRequest(content, userInfo), userInfo, SEND_TEXT));
    }

    /**
     * A line the user's client adds on the user's behalf (for example the decor now playing); it
     * is shown in the own list only.
     */
    public static void sendLocalMessage(String content, BaseDialogView host, Constant.UserInfo userInfo) {
        sendSensitiveText(content, host, userInfo);
    }

    /**
     * A free line in danmu form (the guard's greeting after buying a guard): it goes to the room
     * as text and, when {@code show} is true, into the own list. With {@code show} false (input
     * locked) nothing is sent.
     */
    public static void send(String content, BaseDialogView host, Constant.UserInfo userInfo, long giftId, boolean show) {
        if (!show || TextUtils.isEmpty(content)) {
            return;
        }
        Logger2.debug(TAG, "send line of gift " + giftId);
        sendText(content, host, userInfo);
    }

    /**
     * A hint in danmu form (the first-gift hint): shown in the own list only, and only when
     * {@code show} is true.
     */
    public static void showTip(String content, BaseDialogView host, Constant.UserInfo userInfo, long giftId, boolean show) {
        if (!show) {
            return;
        }
        sendSensitiveText(content, host, userInfo);
    }

    /**
     * A request entry as the user sees it. With {@code localOnly} false it is also sent to the
     * room. {@code entryType} is the list type of the entry (0 for text) and {@code msgId} its
     * id, a new one when empty.
     */
    public static void sendUserResponse(BaseDialogView host, Constant.UserInfo userInfo, ConnectorUser.UserRequest request,
                                        int entryType, String msgId, boolean localOnly) {
        if (request == null) {
            return;
        }
        if (!localOnly) {
            sendToRoom(SEND_TEXT, request);
        }
        ChatMessageModel model = new ChatMessageModel(entryType);
        model.setProtoMessage(ConnectorUser.UserResponse.newBuilder().addUReq(request).build());
        model.setMessage(buildMessage(host, userInfo, SEND_TEXT, msgId));
        model.setUserInfo(userInfo);
        model.setExtraObject(request.getContent());
        model.setEnabled(false);
        show(host, model);
    }

    // ------------------------------------------------------------------ paid messages

    /**
     * The own copy of a bought danmu (shown when {@code show} is true); the purchase sent it.
     */
    public static void sendDanmu(String content, BaseDialogView host, Constant.UserInfo userInfo, long giftId, boolean show) {
        if (!show || TextUtils.isEmpty(content)) {
            return;
        }
        Logger2.debug(TAG, "danmu of gift " + giftId);
        show(host, textEntry(host, buildRequest(content, userInfo), userInfo, SEND_TEXT));
    }

    /**
     * The own copy of a bought loudspeaker line in room {@code roomId} of anchor
     * {@code authorUid} (shown when {@code show} is true); the purchase sent it.
     */
    public static void sendLoudSpeak(String content, BaseDialogView host, Constant.UserInfo userInfo,
                                     long roomId, long authorUid, boolean show) {
        if (!show || TextUtils.isEmpty(content)) {
            return;
        }
        Logger2.debug(TAG, "loudspeaker in room " + roomId + " of " + authorUid);
        show(host, textEntry(host, buildRequest(content, userInfo), userInfo, SEND_TEXT));
    }

    /**
     * The own copy of a bought whisper to {@code receiverUid}; the purchase sent it.
     */
    public static void sendWhisper(String content, BaseDialogView host, long receiverUid, String receiverName,
                                   Constant.UserInfo userInfo) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Logger2.debug(TAG, "whisper to " + receiverUid + " " + receiverName);
        ChatMessageModel model = new ChatMessageModel(ENTRY_WHISPER);
        model.setProtoMessage(ConnectorUser1V1.User1v1.newBuilder().setContent(content).build());
        model.setMessage(buildMessage(host, userInfo, SEND_TEXT, null));
        model.setUserInfo(userInfo);
        model.setExtraObject(content);
        model.setEnabled(false);
        show(host, model);
    }

    /**
     * The own copy of a bought red packet: a gift entry with the packet's details.
     */
    public static void sendRedpacMsg(BaseDialogView host, GiftOrderMessage sendParams, Constant.UserInfo userInfo) {
        if (sendParams == null) {
            return;
        }
        GiftModel gift = sendParams.getGiftInfo();
        UserRedpacketMsg.UserRedpacket.Builder packet = UserRedpacketMsg.UserRedpacket.newBuilder()
                .setTransactionId(nonNull(sendParams.getTransactionId()));
        if (gift != null) {
            packet.setGiftId(gift.getGiftId()).setGiftType(gift.getGiftType());
        }
        GiftSendResponse response = sendParams.getResponse();
        if (response != null) {
            addPackets(packet, response.getRedPackets());
            addPackets(packet, response.getShareRedPackets());
        }
        ChatMessageModel model = new ChatMessageModel(ENTRY_GIFT);
        model.setProtoMessage(packet.build());
        model.setMessage(buildMessage(host, userInfo, SEND_TEXT, sendParams.getTransactionId()));
        model.setUserInfo(userInfo);
        if (gift != null) {
            model.setGift(gift);
        }
        model.setEnabled(false);
        show(host, model);
    }

    private static void addPackets(UserRedpacketMsg.UserRedpacket.Builder packet, List<?> packets) {
        if (packets == null) {
            return;
        }
        for (Object item : packets) {
            if (item instanceof UserRedpacketMsg.RedPacketInfo) {
                packet.addRedPackets((UserRedpacketMsg.RedPacketInfo) item);
            } else if (item instanceof ConnectorUser.RedPacket) {
                ConnectorUser.RedPacket p = (ConnectorUser.RedPacket) item;
                packet.addRedPackets(UserRedpacketMsg.RedPacketInfo.newBuilder()
                        .setRedPacketType(p.getRedPacketType())
                        .setEffectiveTime(p.getEffectiveTime())
                        .setRedpacketTransaction(p.getRedpacketTransaction())
                        .build());
            }
        }
    }

    // ------------------------------------------------------------------ room notes

    /**
     * A system line in the room's list, for example who shared the room.
     */
    public static void sendSystemMessage(String text, BaseDialogView host) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatMessageModel model = new ChatMessageModel(ENTRY_SYSTEM_TEXT);
        model.setGift(new TextMessageContent(text));
        model.setEnabled(false);
        show(host, model);
    }

    /**
     * What the user took from a treasure box, as a system line: the gift (its name when the room
     * knows it) and the number.
     */
    public static void sendBoxResultMessage(BaseDialogView host, SessionUpdate response, Constant.UserInfo userInfo) {
        if (host == null || response == null || response.getBoxResult() == null) {
            return;
        }
        RoomTreasureBoxTake.Response result = response.getBoxResult();
        String giftName = giftName(host, result.getGiftId());
        Context context = host.getContext();
        if (context == null) {
            return;
        }
        sendSystemMessage(context.getString(R.string.box_take_message, giftName, String.valueOf(result.getNum())), host);
    }

    /**
     * A short toast over the room.
     */
    public static void showToast(String content, BaseDialogView host) {
        if (host == null || TextUtils.isEmpty(content)) {
            return;
        }
        host.post(() -> host.showToastShort(content));
    }

    // ------------------------------------------------------------------ share and translation

    /**
     * Tells the room the user shared it; the broadcast carries the share's kind and reward.
     */
    public static void send(BaseDialogView host, ConnectorUser.UserBroadcast broadcast, Constant.UserInfo userInfo) {
        if (broadcast == null) {
            return;
        }
        Logger2.debug(TAG, "share broadcast of " + (userInfo == null ? 0 : userInfo.getUId()) + " type " + broadcast.getShareType());
        sendToRoom(SEND_SHARE, broadcast);
    }

    /**
     * Sends the anchor's translated speech to the room: one entry per language (key) with its
     * text.
     */
    public static void sendTranslateResult(Map<String, String> result, BaseDialogView host) {
        if (result == null || result.isEmpty()) {
            return;
        }
        ConnectorUser.UserMultiLang.Builder multiLang = ConnectorUser.UserMultiLang.newBuilder();
        for (Map.Entry<String, String> entry : result.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            multiLang.addUMultiLangContent(ConnectorUser.UserMultiLangContent.newBuilder()
                    .setKey(entry.getKey())
                    .setContent(nonNull(entry.getValue()))
                    .build());
        }
        sendToRoom(SEND_MULTI_LANG, multiLang.build());
    }

    /**
     * A viewer's translation started: the room (its host, LiveController) is asked to translate
     * the speech (translation type 1). The chat server names the sender, userInfo.
     */
    public static void sendTranslateRequest(BaseDialogView host, Constant.UserInfo userInfo) {
        if (host == null) {
            return;
        }
        sendToRoom(SEND_MULTI_LANG, ConnectorUser.UserMultiLang.newBuilder().setTranslationType(1).build());
    }

    // ------------------------------------------------------------------ helpers

    private static ConnectorUser.UserRequest buildRequest(String content, Constant.UserInfo userInfo) {
        ConnectorUser.UserRequest.Builder builder = ConnectorUser.UserRequest.newBuilder().setContent(content);
        if (userInfo != null) {
            builder.setUserInfo(userInfo);
        }
        return builder.build();
    }

    private static ChatMessageModel textEntry(BaseDialogView host, ConnectorUser.UserRequest request, Constant.UserInfo userInfo, int sendType) {
        ChatMessageModel model = new ChatMessageModel(ENTRY_TEXT);
        model.setProtoMessage(ConnectorUser.UserResponse.newBuilder().addUReq(request).build());
        model.setMessage(buildMessage(host, userInfo, sendType, null));
        model.setUserInfo(userInfo);
        model.setExtraObject(request.getContent());
        model.setEnabled(false);
        return model;
    }

    private static GMessage buildMessage(BaseDialogView host, Constant.UserInfo userInfo, int type, String msgId) {
        long now = System.currentTimeMillis();
        GMessage.Builder builder = GMessage.newBuilder()
                .setMsgId(TextUtils.isEmpty(msgId) ? UUID.randomUUID().toString() : msgId)
                .setMType(type)
                .setSendTime(now)
                .setReceiveTime(now);
        long roomId = roomId(host);
        if (roomId > 0) {
            builder.setRoomId(roomId);
        }
        if (userInfo != null) {
            builder.setUserInfo(userInfo);
        }
        return builder.build();
    }

    private static long roomId(BaseDialogView host) {
        if (host instanceof BaseLiveManager && ((BaseLiveManager) host).liveView != null) {
            return ((BaseLiveManager) host).liveView.getRoomId2();
        }
        return 0;
    }

    private static String giftName(BaseDialogView host, long giftId) {
        if (host instanceof BaseLiveManager && ((BaseLiveManager) host).liveView != null) {
            GiftModel gift = ((BaseLiveManager) host).liveView.getGiftModelById(giftId);
            if (gift != null && !TextUtils.isEmpty(gift.getGiftName())) {
                return gift.getGiftName();
            }
        }
        return String.valueOf(giftId);
    }

    private static void sendToRoom(int type, Message message) {
        try {
            ServiceManager.getInstance().send(type, message);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    private static void show(BaseDialogView host, ChatMessageModel model) {
        if (host == null || model == null) {
            return;
        }
        host.sendMessage(host.obtainMessage(MSG_SHOW, model));
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
