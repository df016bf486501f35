package com.ixdevex.uplive.model.json;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass;

import unnamed.ChatRoomRole;

/**
 * A red packet dropped in a room: its transaction, the kind of packet (a {@link ChatRoomRole}
 * type), the gift and amount it came with, when it began, and who sent it. It is read from a
 * notice's JSON or made from a red packet of a chat message.
 */
public class LiveRedPacketInfo {
    private String translateId;
    private long giftId;
    private long money;
    private long startTime;
    private int type;
    private long sendUid;
    private String sendUserName;
    private String sendAvatar;

    public LiveRedPacketInfo() {
    }

    /**
     * A packet of a new red packet message (gifto or delayed); type is its kind as the message
     * routing resolved it.
     */
    public LiveRedPacketInfo(UserRedpacketMsg.RedPacketInfo info, int type, Constant.UserInfo sender) {
        this.translateId = info.getRedpacketTransaction();
        this.startTime = info.getBeginTime();
        this.type = type;
        setSender(sender);
    }

    /**
     * A packet of the room's list of red packets: a gifto packet, or a delayed one.
     */
    public LiveRedPacketInfo(RedPacketInfoOuterClass.RedPacketInfo info) {
        this.giftId = info.getGiftId();
        this.type = info.getGiftType() == 1 ? ChatRoomRole.INSTANCE.getGiftoType()
                : ChatRoomRole.INSTANCE.resolveDelayType(info.getGiftType(), info.getRedPacketType());
    }

    /**
     * A packet that came with a gift: a normal one, or a delayed one.
     */
    public LiveRedPacketInfo(ConnectorUser.RedPacket redPacket, Constant.UserInfo sender) {
        this.translateId = redPacket.getRedpacketTransaction();
        this.type = ChatRoomRole.INSTANCE.isDelayRelated(redPacket.getRedPacketType())
                ? ChatRoomRole.INSTANCE.resolveDelayType(0, redPacket.getRedPacketType())
                : ChatRoomRole.INSTANCE.getNormalType();
        setSender(sender);
    }

    private void setSender(Constant.UserInfo sender) {
        if (sender != null) {
            this.sendUid = sender.getUId();
            this.sendUserName = sender.getUserName();
            this.sendAvatar = sender.getUserIcon();
        }
    }

    public int getType() {
        return type;
    }

    public long getSendUid() {
        return sendUid;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendAvatar() {
        return sendAvatar;
    }

    public String getTranslateId() {
        return translateId;
    }

    public void setTranslateId(String translateId) {
        this.translateId = translateId;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
