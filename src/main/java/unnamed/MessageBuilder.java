package unnamed;

import android.content.Context;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.ChatListModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Turns the body of a stored IM message back into its content message, by the message's format:
 * 0 text, 1 text with a link, 2 picture, 3 picture with a link, 7 bubble, 8 gift, 9 10 13 14 15
 * gift rewards, 11 feed video, 12 feed topic. A group message whose type is a group notice holds
 * a GroupNotice. A format without a content message gives null. Also copies a message into the
 * chat-list row of its chat.
 */
public class MessageBuilder {

    /**
     * Message types of group notices (created, invited, admin and owner changes, dismissed...).
     */
    private static final Set<Integer> GROUP_NOTICE_TYPES = new HashSet<>(Arrays.asList(
            265, 266, 268, 269, 270, 272, 273, 274, 275, 276, 277, 278, 288, 290, 311));

    public MessageBuilder(Context context) {
    }

    /**
     * The content of a single-chat message with chatWithId; unread tells whether it is still
     * unread. Throws when the body does not parse as its format's message.
     */
    public GeneratedMessageV3 buildSingleMessage(ByteString body, int mFormat, long chatWithId, boolean unread)
            throws InvalidProtocolBufferException {
        switch (mFormat) {
            case 0:
                return IMMsgContent.MsgText.parseFrom(body);
            case 1:
                return IMMsgContent.MsgGotoText.parseFrom(body);
            case 2:
                return IMMsgContent.MsgPic.parseFrom(body);
            case 3:
                return IMMsgContent.MsgGotoPic.parseFrom(body);
            case 7:
                return IMMsgContent.MsgBubble.parseFrom(body);
            case 8:
                return IMMsgContent.MsgGift.parseFrom(body);
            case 9:
            case 10:
            case 13:
            case 14:
            case 15:
                return IMMsgContent.MsgGiftReward.parseFrom(body);
            case 11:
                return IMMsgContent.MsgFeedVideo.parseFrom(body);
            case 12:
                return IMMsgContent.MsgFeedTopic.parseFrom(body);
            default:
                return null;
        }
    }

    /**
     * The content of a message of group gid: a GroupNotice for the notice types, otherwise as
     * for a single chat.
     */
    public GeneratedMessageV3 buildGroupMessage(int mType, ByteString body, int mFormat, long gid, boolean unread)
            throws InvalidProtocolBufferException {
        if (GROUP_NOTICE_TYPES.contains(mType)) {
            return IMMsgContent.GroupNotice.parseFrom(body);
        }
        return buildSingleMessage(body, mFormat, gid, unread);
    }

    /**
     * Makes chatListModel show chatModel as its chat's latest message. A group chat's row carries
     * the group id.
     */
    public void fillChatListModel(BaseChatModel chatModel, ChatListModel chatListModel) {
        chatListModel.setSid(chatModel.getSid());
        chatListModel.setRid(chatModel.getRid());
        chatListModel.setChatWithId(chatModel.getChatWithId());
        chatListModel.setType(chatModel.getType());
        chatListModel.setMType(chatModel.getMType());
        chatListModel.setMFormat(chatModel.getMFormat());
        chatListModel.setBody(chatModel.getBody());
        chatListModel.setReceiveTime(chatModel.getReceiveTime());
        chatListModel.setMessage(chatModel.getMessage());
        chatListModel.setGid(chatModel.getChatType() == 1 ? chatModel.getChatWithId() : 0);
        // The preview is built again from the new message.
        chatListModel.setStr3(null);
    }
}
