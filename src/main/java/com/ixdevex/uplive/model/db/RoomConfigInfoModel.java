/*
 * Carries a room's configuration response on top of ResponseBaseModel: two lists of red packets, a
 * fight chat message, the treasure and loud-speaker entries, and a phone-auth flag. Fields are set
 * one by one through setters and read back unchanged. Only hasRedPacks derives a value, by looking
 * at both packet lists.
 */
package com.ixdevex.uplive.model.db;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass;

import java.util.List;

import unnamed.ChatMessageModel;

/**
 * Configuration of a live room: red packets, the pending fight message, the treasure and the
 * loud speaker to show, and whether phone authentication is needed.
 */
public class RoomConfigInfoModel extends ResponseBaseModel {
    private long roomId;
    private List<RedPacketInfoOuterClass.RedPacketInfo> redPacketInfos;
    /**
     * Red packets tied to delayed gifts are kept apart from redPacketInfos, yet hasRedPacks counts
     * them just the same.
     */
    private List<RedPacketInfoOuterClass.RedPacketInfo> delayGiftRedPackInfos;
    private ChatMessageModel userFightMsg;
    private TreasureInfo treasureInfo;
    private LiveLoudSpeak loudSpeak;
    private int phoneAuth;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public List<RedPacketInfoOuterClass.RedPacketInfo> getRedPacketInfos() {
        return redPacketInfos;
    }

    public void setRedPacketInfos(List<RedPacketInfoOuterClass.RedPacketInfo> redPacketInfos) {
        this.redPacketInfos = redPacketInfos;
    }

    public List<RedPacketInfoOuterClass.RedPacketInfo> getDelayGiftRedPackInfos() {
        return delayGiftRedPackInfos;
    }

    public void setDelayGiftRedPackInfos(List<RedPacketInfoOuterClass.RedPacketInfo> delayGiftRedPackInfos) {
        this.delayGiftRedPackInfos = delayGiftRedPackInfos;
    }

    public ChatMessageModel getUserFightMsg() {
        return userFightMsg;
    }

    public void setUserFightMsg(ChatMessageModel userFightMsg) {
        this.userFightMsg = userFightMsg;
    }

    public TreasureInfo getTreasureInfo() {
        return treasureInfo;
    }

    public void setTreasureInfo(TreasureInfo treasureInfo) {
        this.treasureInfo = treasureInfo;
    }

    public LiveLoudSpeak getLoudSpeak() {
        return loudSpeak;
    }

    public void setLoudSpeak(LiveLoudSpeak loudSpeak) {
        this.loudSpeak = loudSpeak;
    }

    public int getPhoneAuth() {
        return phoneAuth;
    }

    public void setPhoneAuth(int phoneAuth) {
        this.phoneAuth = phoneAuth;
    }

    /**
     * True when either list holds at least one packet, with a null list counted as empty. A config
     * with redPacketInfos null and one delayed-gift packet returns true; both lists null or empty
     * return false.
     */
    public boolean hasRedPacks() {
        return (redPacketInfos != null && !redPacketInfos.isEmpty())
                || (delayGiftRedPackInfos != null && !delayGiftRedPackInfos.isEmpty());
    }
}
