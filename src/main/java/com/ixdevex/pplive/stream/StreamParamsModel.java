/*
 * Holds the encoder and session settings for one live stream and carries them between components
 * as a Parcelable. Setters fill it and getters read it back. getWidth/getHeight and their
 * conference variants turn a stored resolution index into pixel sizes through the shared
 * VIDEO_WIDTHS and VIDEO_HEIGHTS tables. writeToParcel and the Parcel constructor move every field
 * in one fixed order, and CREATOR rebuilds an instance from that stream. toString prints all
 * fields for logging.
 */
package com.ixdevex.pplive.stream;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class StreamParamsModel implements Parcelable {

    //分辨率
    public static int[] VIDEO_WIDTHS = new int[]{240, 360, 480, 544, 720, 1088, 240};
    /**
     * A resolution index picks the same position in both tables, so index 2 gives 480x848 and
     * index 6 gives 240x320; each table has seven entries, so the valid indexes are 0 to 6.
     */
    public static int[] VIDEO_HEIGHTS = new int[]{424, 640, 848, 960, 1280, 1920, 320};

    /**
     * Values for roomType; isGrid9Live tests for ROOM_TYPE_GRID_9, and a new model starts as
     * ROOM_TYPE_NORMAL.
     */
    public static final int ROOM_TYPE_NORMAL = 0;
    public static final int ROOM_TYPE_GRID_9 = 1;

    private int liveType;//直播类型
    private int videoFPS = 15;
    /**
     * 665600 is 650 * 1024; conferenceVideoBitRate starts at the same value but is set and read
     * separately.
     */
    private int videoBitRate = 665600;//视频码率
    private int conferenceVideoBitRate = 665600;
    private int audioSampleRate = 44100;
    /**
     * Evaluates to 98304.
     */
    private int audioBitRate = 96 * 1024;
    private int keyFrameInterval = 30;
    private boolean hardwareEncode = false;

    /**
     * An index into VIDEO_WIDTHS/VIDEO_HEIGHTS, not a pixel count; the default 2 selects 480x848.
     * conferenceVideoResolution defaults the same way but is independent.
     */
    private int resolution = 2;
    private int conferenceVideoResolution = 2;
    private boolean openBeautity = true;
    private String localLanguage;
    private String cdnUrl;
    private List<String> targetLanguages;
    private boolean isUseDymanicBitrate;//是否开启动态码率
    private boolean voiceFlag = false;
    private long uid;
    private int roomType = ROOM_TYPE_NORMAL;
    private String username;
    private long anchorUid;

    private boolean isPullOnly;//是否是只拉流模式用
    private boolean isDirectPublish;//是否直接推流

    public boolean isGrid9Live() {
        return roomType == ROOM_TYPE_GRID_9;
    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    /**
     * Reads the height table at conferenceVideoResolution; setConferenceVideoResolution stores any
     * value, and an index outside 0..6 throws ArrayIndexOutOfBoundsException here and in
     * getConferenceWidth.
     */
    public int getConferenceHeight() {
        return VIDEO_HEIGHTS[conferenceVideoResolution];
    }

    public int getConferenceVideoBitRate() {
        return conferenceVideoBitRate;
    }

    public int getConferenceVideoResolution() {
        return conferenceVideoResolution;
    }

    public int getConferenceWidth() {
        return VIDEO_WIDTHS[conferenceVideoResolution];
    }

    /**
     * Same lookup as the conference getters, driven by resolution instead: resolution 4 returns
     * 1280 here and 720 from getWidth.
     */
    public int getHeight() {
        return VIDEO_HEIGHTS[resolution];
    }

    public int getKeyFrameInterval() {
        return keyFrameInterval;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getResolution() {
        return resolution;
    }

    public int getRoomType() {
        return roomType;
    }

    public List<String> getTargetLanguages() {
        return targetLanguages;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Never returns null: an unset or null username reads back as an empty string, while toString
     * and writeToParcel still see the raw null.
     */
    public String getUsername() {
        if (username == null)
            return "";
        return username;
    }

    public int getVideoBitRate() {
        return videoBitRate;
    }

    public int getVideoFPS() {
        return videoFPS;
    }

    public int getWidth() {
        return VIDEO_WIDTHS[resolution];
    }

    public boolean isDirectPublish() {
        return isDirectPublish;
    }

    public boolean isHardwareEncode() {
        return hardwareEncode;
    }

    public boolean isOpenBeautity() {
        return openBeautity;
    }

    public boolean isPullOnly() {
        return isPullOnly;
    }

    public boolean isUseDymanicBitrate() {
        return isUseDymanicBitrate;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    public void setAnchorUid(long anchorUid) {
        this.anchorUid = anchorUid;
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public void setConferenceVideoBitRate(int conferenceVideoBitRate) {
        this.conferenceVideoBitRate = conferenceVideoBitRate;
    }

    public void setConferenceVideoResolution(int conferenceVideoResolution) {
        this.conferenceVideoResolution = conferenceVideoResolution;
    }

    public void setDirectPublish(boolean directPublish) {
        isDirectPublish = directPublish;
    }

    public void setHardwareEncode(boolean hardwareEncode) {
        this.hardwareEncode = hardwareEncode;
    }

    public void setKeyFrameInterval(int keyFrameInterval) {
        this.keyFrameInterval = keyFrameInterval;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setOpenBeautity(boolean openBeautity) {
        this.openBeautity = openBeautity;
    }

    public void setPullOnly(boolean pullOnly) {
        isPullOnly = pullOnly;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setTargetLanguages(List<String> targetLanguages) {
        this.targetLanguages = targetLanguages;
    }

    public void setLocalLanguage(String localLanguage) {
        this.localLanguage = localLanguage;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUseDymanicBitrate(boolean useDymanicBitrate) {
        isUseDymanicBitrate = useDymanicBitrate;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoBitRate(int videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    public void setVideoFPS(int videoFPS) {
        this.videoFPS = videoFPS;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    @NonNull
    @Override
    public String toString() {
        // super.toString() yields the class name, '@' and the hash code, and the substring from
        // '@' keeps only '@' plus the hash. The result looks like StreamParamsModel@1b2c3d[
        // followed by one tab-indented field per line, and it keeps the hard-coded simple name
        // even for subclasses.
        return StreamParamsModel.class.getSimpleName() + super.toString().substring(super.toString().indexOf("@")) + "[" +
                "\n\tuid=" + uid +
                "\n\tusername=" + username +
                "\n\tliveType=" + liveType +
                "\n\troomType=" + roomType +
                "\n\tanchorUid=" + anchorUid +
                "\n\tisPullOnly=" + isPullOnly +
                "\n\tisDirectPublish=" + isDirectPublish +
                "\n\tvoiceFlag=" + voiceFlag +
                "\n\tlocalLanguage=" + localLanguage +
                "\n\tisUseDymanicBitrate=" + isUseDymanicBitrate +
                "\n\thardwareEncode=" + hardwareEncode +
                "\n\tresolution=" + resolution +
                "\n\tconferenceVideoResolution=" + conferenceVideoResolution +
                "\n\topenBeautity=" + openBeautity +
                "\n\tcdnUrl=" + cdnUrl +
                "\n\tvideoFPS=" + videoFPS +
                "\n\tvideoBitRate=" + videoBitRate +
                "\n\tconferenceVideoBitRate=" + conferenceVideoBitRate +
                "\n\taudioBitRate=" + audioBitRate +
                "\n\taudioSampleRate=" + audioSampleRate +
                "\n\tkeyFrameInterval=" + keyFrameInterval +
                "]";
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the field defaults above: 15 fps, resolution index 2, beauty on and the normal room
     * type.
     */
    public StreamParamsModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering or adding a field on only one side shifts every later read onto the
     * wrong data.
     */
    public StreamParamsModel(Parcel in) {
        this.liveType = in.readInt();
        this.videoFPS = in.readInt();
        this.videoBitRate = in.readInt();
        this.conferenceVideoBitRate = in.readInt();
        this.audioSampleRate = in.readInt();
        this.audioBitRate = in.readInt();
        this.keyFrameInterval = in.readInt();
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        this.hardwareEncode = in.readByte() != 0;
        this.resolution = in.readInt();
        this.conferenceVideoResolution = in.readInt();
        this.openBeautity = in.readByte() != 0;
        this.localLanguage = in.readString();
        this.cdnUrl = in.readString();
        // Returns a new ArrayList, or null when a null list was written, so targetLanguages can be
        // null after unparceling.
        this.targetLanguages = in.createStringArrayList();
        this.isUseDymanicBitrate = in.readByte() != 0;
        this.voiceFlag = in.readByte() != 0;
        this.uid = in.readLong();
        this.roomType = in.readInt();
        this.username = in.readString();
        this.anchorUid = in.readLong();
        this.isPullOnly = in.readByte() != 0;
        this.isDirectPublish = in.readByte() != 0;
    }

    /**
     * This field order is the wire format read back by the Parcel constructor, so the two must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.liveType);
        dest.writeInt(this.videoFPS);
        dest.writeInt(this.videoBitRate);
        dest.writeInt(this.conferenceVideoBitRate);
        dest.writeInt(this.audioSampleRate);
        dest.writeInt(this.audioBitRate);
        dest.writeInt(this.keyFrameInterval);
        dest.writeByte(this.hardwareEncode ? (byte) 1 : (byte) 0);
        dest.writeInt(this.resolution);
        dest.writeInt(this.conferenceVideoResolution);
        dest.writeByte(this.openBeautity ? (byte) 1 : (byte) 0);
        dest.writeString(this.localLanguage);
        dest.writeString(this.cdnUrl);
        dest.writeStringList(this.targetLanguages);
        dest.writeByte(this.isUseDymanicBitrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.voiceFlag ? (byte) 1 : (byte) 0);
        dest.writeLong(this.uid);
        dest.writeInt(this.roomType);
        dest.writeString(this.username);
        dest.writeLong(this.anchorUid);
        dest.writeByte(this.isPullOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDirectPublish ? (byte) 1 : (byte) 0);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<StreamParamsModel> CREATOR = new Creator<StreamParamsModel>() {
        @Override
        public StreamParamsModel createFromParcel(Parcel source) {
            return new StreamParamsModel(source);
        }

        @Override
        public StreamParamsModel[] newArray(int size) {
            return new StreamParamsModel[size];
        }
    };
}
