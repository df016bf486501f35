/*
 * Carries the identifiers, URLs and flags for one Zego stream session, plus the conference room
 * id, token and expiry, between components as a Parcelable. Callers fill it with setters and read
 * it with getters. writeToParcel and the Parcel constructor copy the fields in one matching order,
 * and CREATOR rebuilds an instance from a parcel. remainTime is set and read but is not in the
 * parcel, so a copy that crossed a parcel holds 0. toString prints the stream-related fields for
 * logging.
 */
package com.ixdevex.pplive.stream.conference;

import android.os.Parcel;
import android.os.Parcelable;

public class ZegoParams implements Parcelable {
    /**
     * Entry point the platform uses to rebuild instances; createFromParcel hands the parcel to the
     * Parcel constructor, which must read in writeToParcel's order.
     */
    public static final Creator<ZegoParams> CREATOR = new Creator<ZegoParams>() {
        @Override
        public ZegoParams createFromParcel(Parcel in) {
            return new ZegoParams(in);
        }

        @Override
        public ZegoParams[] newArray(int size) {
            return new ZegoParams[size];
        }
    };


    private String channelName;
    private String streamId;
    private String livePublishUrl;
    private String mixStreamId;
    private String hostStreamUrl;
    private String oppositeStreamUrl;
    private int uid;
    private boolean voiceFlag = false;
    private int liveType;
    private int index;
    private String hostStreamId;
    private String oppositeStreamId;
    /**
     * True for a new instance; the Parcel constructor replaces it with whatever byte was written.
     */
    private boolean playFromRoom = true;
    private String httpFlvPlayUrl;
    /**
     * Also true by default, and restored from the parcel the same way as playFromRoom.
     */
    private boolean mixSwitch = true;
    /**
     * The conference room the params are for, and the credentials for joining it with their
     * expiry.
     */
    private int roomId;
    private String token;
    private long expireTime;
    /**
     * Neither written by writeToParcel nor read by the Parcel constructor, so its value lives only
     * on the object it was set on.
     */
    private int remainTime;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * The seconds left of a paid conference, carried over into the room info once.
     */
    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public void setPlayFromRoom(boolean playFromRoom) {
        this.playFromRoom = playFromRoom;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getHostStreamId() {
        return hostStreamId;
    }

    public String getHostStreamUrl() {
        return hostStreamUrl;
    }

    public String getHttpFlvPlayUrl() {
        return httpFlvPlayUrl;
    }

    public int getIndex() {
        return index;
    }

    public String getLivePublishUrl() {
        return livePublishUrl;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getMixStreamId() {
        return mixStreamId;
    }

    public String getOppositeStreamId() {
        return oppositeStreamId;
    }

    public String getOppositeStreamUrl() {
        return oppositeStreamUrl;
    }

    public String getStreamId() {
        return streamId;
    }

    public int getUid() {
        return uid;
    }

    public boolean isMixSwitch() {
        return mixSwitch;
    }

    public boolean isPlayFromRoom() {
        return playFromRoom;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setHostStreamId(String hostStreamId) {
        this.hostStreamId = hostStreamId;
    }

    public void setHostStreamUrl(String hostStreamUrl) {
        this.hostStreamUrl = hostStreamUrl;
    }

    public void setHttpFlvPlayUrl(String httpFlvPlayUrl) {
        this.httpFlvPlayUrl = httpFlvPlayUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        // Combines the hard-coded simple name with the '@hash' tail of Object.toString, for
        // example ZegoParams@4f1a2c( then the fields. roomId, token, expireTime and remainTime are
        // not printed.
        return ZegoParams.class.getSimpleName() + super.toString().substring(super.toString().indexOf("@")) + "(" +
                "\n\tuid=" + uid +
                ",liveType=" + liveType +
                ",voiceFlag=" + voiceFlag +
                ",index=" + index +
                ",playFromRoom=" + playFromRoom +
                "\n\tchannelName=" + channelName +
                "\n\tstreamId=   " + streamId +
                "\n\tmixStreamId=" + mixStreamId +
                "\n\tlivePublishURL=" + livePublishUrl +
                "\n\thostStreamUrl=" + hostStreamUrl +
                "\n\toppositeStreamId=" + oppositeStreamId +
                "\n\toppositeStreamUrl=" + oppositeStreamUrl +
                "\n\thttpFlvPlayUrl=" + httpFlvPlayUrl +
                "\n\tmixSwitch=" + mixSwitch +
                "\n\t)";
    }

    public void setLivePublishUrl(String livePublishUrl) {
        this.livePublishUrl = livePublishUrl;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setMixStreamId(String mixStreamId) {
        this.mixStreamId = mixStreamId;
    }

    /**
     * 0 since the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the wire format: four strings, uid, the voiceFlag byte, liveType, index, four
     * more strings, the playFromRoom byte, httpFlvPlayUrl, the mixSwitch byte, roomId, token and
     * expireTime. The Parcel constructor reads the same sequence, so any change here needs the
     * same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelName);
        dest.writeString(this.streamId);
        dest.writeString(this.livePublishUrl);
        dest.writeString(this.mixStreamId);
        dest.writeInt(this.uid);
        // Booleans are one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (this.voiceFlag ? 1 : 0));
        dest.writeInt(this.liveType);
        dest.writeInt(this.index);
        dest.writeString(this.hostStreamUrl);
        dest.writeString(this.oppositeStreamUrl);
        dest.writeString(this.hostStreamId);
        dest.writeString(this.oppositeStreamId);
        dest.writeByte((byte) (this.playFromRoom ? 1 : 0));
        dest.writeString(this.httpFlvPlayUrl);
        dest.writeByte((byte) (this.mixSwitch ? 1 : 0));
        dest.writeInt(this.roomId);
        dest.writeString(this.token);
        dest.writeLong(this.expireTime);
    }

    public void setMixSwitch(boolean mixSwitch) {
        this.mixSwitch = mixSwitch;
    }

    public void setOppositeStreamId(String oppositeStreamId) {
        this.oppositeStreamId = oppositeStreamId;
    }

    public void setOppositeStreamUrl(String oppositeStreamUrl) {
        this.oppositeStreamUrl = oppositeStreamUrl;
    }

    /**
     * Leaves strings null and numbers 0, with playFromRoom and mixSwitch true.
     */
    public ZegoParams() {
    }

    /**
     * Mirrors writeToParcel field for field. Reading a string where an int was written, or
     * stopping early, would misalign every later field. remainTime keeps its default of 0.
     */
    public ZegoParams(Parcel in) {
        this.channelName = in.readString();
        this.streamId = in.readString();
        this.livePublishUrl = in.readString();
        this.mixStreamId = in.readString();
        this.uid = in.readInt();
        this.voiceFlag = in.readByte() != 0;
        this.liveType = in.readInt();
        this.index = in.readInt();
        this.hostStreamUrl = in.readString();
        this.oppositeStreamUrl = in.readString();
        this.hostStreamId = in.readString();
        this.oppositeStreamId = in.readString();
        this.playFromRoom = in.readByte() != 0;
        this.httpFlvPlayUrl = in.readString();
        this.mixSwitch = in.readByte() != 0;
        this.roomId = in.readInt();
        this.token = in.readString();
        this.expireTime = in.readLong();
    }
}
