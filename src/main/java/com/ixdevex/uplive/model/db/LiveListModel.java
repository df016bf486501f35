/*
 * Holds a live room's list and watch-page data as plain fields, plus derived checks built on uid,
 * roomId, multipleType and enterNeedDiamond. The raw chat/room JSON string is kept beside a lazily
 * parsed JsonObject: the string setters clear the object and parseChatAndLiveRoomJsonInfo fills
 * it. updateByIntoResponse overwrites a few state fields from a room's into reply. writeToParcel
 * and the Parcel constructor move the scalar fields, pkInfo, liveLabelList and tagList in one
 * fixed order, so any field added to one must be added to the other at the same position.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.main.news.model.NewsModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.json.LiveListPkInfo;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.AdvertisementInfoOuterClass;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedItem;
import unnamed.LanguageLabelModel2;

/**
 * A live room as the live lists show it and as it is handed to the watch page ("roominfo"):
 * the anchor, the room and its state (PK, voice, paid, private...), and, for list rows that
 * are not rooms (see LiveListItemModel), the banners, buttons, labels or news they carry. The
 * proto-backed parts are not parcelled.
 */
public class LiveListModel implements Parcelable {
    /**
     * Anchor id; isAvalible needs it above zero.
     */
    private long uid;
    private String username;
    private String avatar;
    private String bigAvatar;
    private int gender;
    private String signature;
    private int grade;
    private String location;
    /**
     * Boxed so a missing room stays null. getRoomIdlongValue reads that null as 0, and
     * writeValue/readValue keep the null across a parcel.
     */
    private Long roomId;
    private int onlineTotal;
    private String onlineTotalStr;
    private String roomTitle;
    private String liveMsg;
    private int officialAuth;
    private String officialAuthContent;
    private int qualityAuth;
    private String upliveCode;
    private String countryCode;
    private String distance;
    private int liveType;
    /**
     * Only a value above zero makes isRechargeLive true; 0 or a negative value gives false.
     */
    private long enterNeedDiamond;
    private boolean voiceFlag;
    private String ab;
    private String labels;
    private boolean landscape;
    private int roomType;
    private String roomTypeInfo;
    private String gameType;
    private String gameName;
    private boolean delayRedPacketFlag;
    /**
     * Source text for chatAndLiveRoomInfo. The text is parcelled while the parsed object is not,
     * so a copy made from a parcel must call parseChatAndLiveRoomJsonInfo again before reading the
     * object.
     */
    private String chatAndLiveRoomJsonInfo;
    private boolean chatFlag;
    private boolean roomFlag;
    private String liveCoverUrl;
    private int fixed;
    /**
     * isMultiLive treats only the value 1 as multi-live; every other value, including the default
     * 0, gives false.
     */
    private int multipleType;
    private int position;
    private boolean pking;
    private boolean audioMode;
    /**
     * updateByIntoResponse overwrites this from the into reply, together with privateLiveFlag,
     * voiceFlag and liveMsg.
     */
    private long fee;
    private boolean hasAgreePay;
    private String key;
    private boolean privateLiveFlag;
    private boolean shouldShowHint;
    private long userRoomHisId;
    private String multiLiveRoomBgUrl;
    private String borderPicUrl;
    private String countryLimit;
    private String vipLimit;
    private int viewType;
    private int roomExtGameType;
    private String avatarFrame;
    private String premiumInfo;
    private int vipLevel;
    private int followType;
    private boolean showGuide;
    /**
     * Not written to the parcel, so it is null in a copy made by CREATOR.
     */
    private FeedItem feedAdapterItems;
    private long lastTime;
    /** Never null: LiveWatchDc.isPking logs it for rooms opened from ids alone (links, history). */
    private LiveListPkInfo pkInfo = new LiveListPkInfo();
    /**
     * Parcelled, unlike the other list fields except tagList.
     */
    private List<Integer> liveLabelList;
    private List<String> tagList;
    /**
     * followUserModels through chatAndLiveRoomInfo are never written by writeToParcel. A copy made
     * by CREATOR therefore has every one of them null, and callers that reach them after
     * unparcelling must handle null.
     */
    private List<FollowUserModel> followUserModels;
    private List<BannerModel> bannerModels;
    private Object bannerModel;
    private List<LiveDetailInfoOuterClass.LiveLabel> labelModels;
    private List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetailInfoList;
    private List<FeedHotList.Button> buttonList;
    private LanguageLabelModel2 languageLabelModel;
    private List<NewsModel> news;
    private List<?> countryIcons;
    /**
     * Cache of the parsed JSON. It is null when nothing has been parsed yet, when the text is
     * empty, or when parsing failed. Both JSON string setters reset it to null.
     */
    private JsonObject chatAndLiveRoomInfo;

    public LiveListModel() {
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBigAvatar() {
        return bigAvatar;
    }

    public void setBigAvatar(String bigAvatar) {
        this.bigAvatar = bigAvatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Can return null; use getRoomIdlongValue where a missing room should read as 0.
     */
    public Long getRoomId() {
        return roomId;
    }

    /**
     * Accepts null, which isAvalible then treats as room 0.
     */
    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public int getOnlineTotal() {
        return onlineTotal;
    }

    public void setOnlineTotal(int onlineTotal) {
        this.onlineTotal = onlineTotal;
    }

    public String getOnlineTotalStr() {
        return onlineTotalStr;
    }

    public void setOnlineTotalStr(String onlineTotalStr) {
        this.onlineTotalStr = onlineTotalStr;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getLiveMsg() {
        return liveMsg;
    }

    public void setLiveMsg(String liveMsg) {
        this.liveMsg = liveMsg;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getOfficialAuthContent() {
        return officialAuthContent;
    }

    public void setOfficialAuthContent(String officialAuthContent) {
        this.officialAuthContent = officialAuthContent;
    }

    public int getQualityAuth() {
        return qualityAuth;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public long getEnterNeedDiamond() {
        return enterNeedDiamond;
    }

    public void setEnterNeedDiamond(long enterNeedDiamond) {
        this.enterNeedDiamond = enterNeedDiamond;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public String getAb() {
        return ab;
    }

    public void setAb(String ab) {
        this.ab = ab;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getRoomTypeInfo() {
        return roomTypeInfo;
    }

    public void setRoomTypeInfo(String roomTypeInfo) {
        this.roomTypeInfo = roomTypeInfo;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public boolean isDelayRedPacketFlag() {
        return delayRedPacketFlag;
    }

    public void setDelayRedPacketFlag(boolean delayRedPacketFlag) {
        this.delayRedPacketFlag = delayRedPacketFlag;
    }

    public String getChatAndLiveRoomJsonInfo() {
        return chatAndLiveRoomJsonInfo;
    }

    public void setChatAndLiveRoomJsonInfo(String chatAndLiveRoomJsonInfo) {
        this.chatAndLiveRoomJsonInfo = chatAndLiveRoomJsonInfo;
        // Drops the old parsed object. Without this, parseChatAndLiveRoomJsonInfo would return
        // early on the stale object and never read the new text.
        this.chatAndLiveRoomInfo = null;
    }

    public boolean isChatFlag() {
        return chatFlag;
    }

    public void setChatFlag(boolean chatFlag) {
        this.chatFlag = chatFlag;
    }

    public boolean isRoomFlag() {
        return roomFlag;
    }

    public void setRoomFlag(boolean roomFlag) {
        this.roomFlag = roomFlag;
    }

    public String getLiveCoverUrl() {
        return liveCoverUrl;
    }

    public void setLiveCoverUrl(String liveCoverUrl) {
        this.liveCoverUrl = liveCoverUrl;
    }

    public int getFixed() {
        return fixed;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public int getMultipleType() {
        return multipleType;
    }

    public void setMultipleType(int multipleType) {
        this.multipleType = multipleType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isPking() {
        return pking;
    }

    public void setPking(boolean pking) {
        this.pking = pking;
    }

    public boolean isAudioMode() {
        return audioMode;
    }

    public void setAudioMode(boolean audioMode) {
        this.audioMode = audioMode;
    }

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public boolean isHasAgreePay() {
        return hasAgreePay;
    }

    public void setHasAgreePay(boolean hasAgreePay) {
        this.hasAgreePay = hasAgreePay;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isPrivateLiveFlag() {
        return privateLiveFlag;
    }

    public void setPrivateLiveFlag(boolean privateLiveFlag) {
        this.privateLiveFlag = privateLiveFlag;
    }

    public boolean isShouldShowHint() {
        return shouldShowHint;
    }

    public void setShouldShowHint(boolean shouldShowHint) {
        this.shouldShowHint = shouldShowHint;
    }

    public long getUserRoomHisId() {
        return userRoomHisId;
    }

    public void setUserRoomHisId(long userRoomHisId) {
        this.userRoomHisId = userRoomHisId;
    }

    public String getMultiLiveRoomBgUrl() {
        return multiLiveRoomBgUrl;
    }

    public void setMultiLiveRoomBgUrl(String multiLiveRoomBgUrl) {
        this.multiLiveRoomBgUrl = multiLiveRoomBgUrl;
    }

    public String getBorderPicUrl() {
        return borderPicUrl;
    }

    public void setBorderPicUrl(String borderPicUrl) {
        this.borderPicUrl = borderPicUrl;
    }

    public String getCountryLimit() {
        return countryLimit;
    }

    public void setCountryLimit(String countryLimit) {
        this.countryLimit = countryLimit;
    }

    public String getVipLimit() {
        return vipLimit;
    }

    public void setVipLimit(String vipLimit) {
        this.vipLimit = vipLimit;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getRoomExtGameType() {
        return roomExtGameType;
    }

    public void setRoomExtGameType(int roomExtGameType) {
        this.roomExtGameType = roomExtGameType;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public String getPremiumInfo() {
        return premiumInfo;
    }

    public void setPremiumInfo(String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public FeedItem getFeedAdapterItems() {
        return feedAdapterItems;
    }

    public void setFeedAdapterItems(FeedItem feedAdapterItems) {
        this.feedAdapterItems = feedAdapterItems;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public LiveListPkInfo getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(LiveListPkInfo pkInfo) {
        this.pkInfo = pkInfo;
    }

    public List<Integer> getLiveLabelList() {
        return liveLabelList;
    }

    public void setLiveLabelList(List<Integer> liveLabelList) {
        this.liveLabelList = liveLabelList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<FollowUserModel> getFollowUserModels() {
        return followUserModels;
    }

    public void setFollowUserModels(List<FollowUserModel> followUserModels) {
        this.followUserModels = followUserModels;
    }

    public List<BannerModel> getBannerModels() {
        return bannerModels;
    }

    public void setBanners(List<BannerModel> bannerModels) {
        this.bannerModels = bannerModels;
    }

    public Object getBannerModel() {
        return bannerModel;
    }

    public void setBannerModel(Object bannerModel) {
        this.bannerModel = bannerModel;
    }

    public List<LiveDetailInfoOuterClass.LiveLabel> getLabelModels() {
        return labelModels;
    }

    public void setLabelModels(List<LiveDetailInfoOuterClass.LiveLabel> labelModels) {
        this.labelModels = labelModels;
    }

    public List<LabelDetailInfoOuterClass.LabelDetailInfo> getLabelDetailInfoList() {
        return labelDetailInfoList;
    }

    public void setLabelDetailInfoList(List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetailInfoList) {
        this.labelDetailInfoList = labelDetailInfoList;
    }

    public List<FeedHotList.Button> getButtonList() {
        return buttonList;
    }

    public void setButtons(List<FeedHotList.Button> buttonList) {
        this.buttonList = buttonList;
    }

    public LanguageLabelModel2 getLanguageLabelModel() {
        return languageLabelModel;
    }

    public void setLanguageLabelModel(LanguageLabelModel2 languageLabelModel) {
        this.languageLabelModel = languageLabelModel;
    }

    public List<NewsModel> getNews() {
        return news;
    }

    public void setNews(List<NewsModel> news) {
        this.news = news;
    }

    public List<?> getCountryIcons() {
        return countryIcons;
    }

    public void setCountryIcons(List<?> countryIcons) {
        this.countryIcons = countryIcons;
    }

    public JsonObject getChatAndLiveRoomInfo() {
        return chatAndLiveRoomInfo;
    }

    /**
     * parseChatAndLiveRoomJsonInfo returns early while this object is non-null. An object set here
     * stays in place until one of the JSON string setters clears it.
     */
    public void setChatAndLiveRoomInfo(JsonObject chatAndLiveRoomInfo) {
        this.chatAndLiveRoomInfo = chatAndLiveRoomInfo;
    }

    /**
     * Unboxes roomId with null read as 0, so callers can compare against 0 without a null check.
     * For example, a row with no room gives 0.
     */
    public long getRoomIdlongValue() {
        return roomId != null ? roomId : 0;
    }

    /**
     * Overload of setRoomId(Long). A primitive long argument binds here and is autoboxed into the
     * field, while a Long argument, including null, binds to the boxed version.
     */
    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * Whether this row is a room that can be opened: it has an anchor and a room.
     */
    public boolean isAvalible() {
        // Both ids must be positive. For example, uid 42 with roomId null reads the room as 0 and
        // returns false, and uid 0 with roomId 7 also returns false.
        return uid > 0 && getRoomIdlongValue() > 0;
    }

    public boolean isMultiLive() {
        // Exact comparison with 1; values such as 2 are not multi-live here.
        return multipleType == 1;
    }

    /**
     * Entering the room costs diamonds.
     */
    public boolean isRechargeLive() {
        return enterNeedDiamond > 0;
    }

    /**
     * Sets the JSON text and both flags in one call. Like the one-argument setter, it clears the
     * parsed cache so the next parse uses the new text.
     */
    public void setChatAndLiveRoomJsonInfo(String chatAndLiveRoomJsonInfo, boolean chatFlag, boolean roomFlag) {
        this.chatAndLiveRoomJsonInfo = chatAndLiveRoomJsonInfo;
        this.chatFlag = chatFlag;
        this.roomFlag = roomFlag;
        this.chatAndLiveRoomInfo = null;
    }

    /**
     * Parses chatAndLiveRoomJsonInfo once; getChatAndLiveRoomInfo then gives the object, or null
     * when there is no valid JSON.
     */
    public void parseChatAndLiveRoomJsonInfo() {
        // Returns early in two cases. If a parsed object already exists, repeated calls cost
        // nothing. If the text is null or empty, chatAndLiveRoomInfo is left as it is.
        if (chatAndLiveRoomInfo != null || TextUtils.isEmpty(chatAndLiveRoomJsonInfo)) {
            return;
        }
        try {
            // getAsJsonObject throws IllegalStateException for valid JSON that is not an object,
            // for example "[1,2]". The parser throws its own runtime exceptions on malformed text.
            // Both land in the catch below.
            chatAndLiveRoomInfo = JsonParser.parseString(chatAndLiveRoomJsonInfo).getAsJsonObject();
        } catch (RuntimeException e) {
            // On failure the cache stays null, so the next call parses the same text again instead
            // of remembering the failure.
            chatAndLiveRoomInfo = null;
        }
    }

    /**
     * Takes the state the room's into reply reports: price, privacy, voice mode and stream.
     */
    public void updateByIntoResponse(RoomInfoModel roomInfoModel) {
        // A null reply leaves every field unchanged.
        if (roomInfoModel == null) {
            return;
        }
        // Only fee, privateLiveFlag, voiceFlag and liveMsg are copied. Fields such as uid, roomId
        // and enterNeedDiamond keep the values from the list row.
        setFee(roomInfoModel.getFee());
        setPrivateLiveFlag(roomInfoModel.isPrivateLiveFlag());
        setVoiceFlag(roomInfoModel.isVoiceLive());
        setLiveMsg(roomInfoModel.getLiveMsg());
    }

    /**
     * Covers only the ids, the name and the layout fields. The JSON, the lists and the proto parts
     * never appear in it.
     */
    @Override
    public String toString() {
        return "LiveListModel{uid=" + uid + ", roomId=" + roomId + ", username=" + username + ", viewType=" + viewType
                + ", liveType=" + liveType + ", position=" + position + "}";
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format. The Parcel constructor reads the same fields in the
     * same order, so a single mismatch or skipped field shifts every later read and can corrupt
     * all the fields after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeString(this.username);
        dest.writeString(this.avatar);
        dest.writeString(this.bigAvatar);
        dest.writeInt(this.gender);
        dest.writeString(this.signature);
        dest.writeInt(this.grade);
        dest.writeString(this.location);
        // writeValue writes a type tag before the value, which lets a null roomId survive.
        // readValue in the constructor restores it as null.
        dest.writeValue(this.roomId);
        dest.writeInt(this.onlineTotal);
        dest.writeString(this.onlineTotalStr);
        dest.writeString(this.roomTitle);
        dest.writeString(this.liveMsg);
        dest.writeInt(this.officialAuth);
        dest.writeString(this.officialAuthContent);
        dest.writeInt(this.qualityAuth);
        dest.writeString(this.upliveCode);
        dest.writeString(this.countryCode);
        dest.writeString(this.distance);
        dest.writeInt(this.liveType);
        dest.writeLong(this.enterNeedDiamond);
        // Each boolean goes as one byte, 1 for true and 0 for false. The constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.voiceFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.ab);
        dest.writeString(this.labels);
        dest.writeByte(this.landscape ? (byte) 1 : (byte) 0);
        dest.writeInt(this.roomType);
        dest.writeString(this.roomTypeInfo);
        dest.writeString(this.gameType);
        dest.writeString(this.gameName);
        dest.writeByte(this.delayRedPacketFlag ? (byte) 1 : (byte) 0);
        // Only the JSON text is written. The parsed chatAndLiveRoomInfo has to be rebuilt on the
        // reading side with parseChatAndLiveRoomJsonInfo.
        dest.writeString(this.chatAndLiveRoomJsonInfo);
        dest.writeByte(this.chatFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.roomFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.liveCoverUrl);
        dest.writeInt(this.fixed);
        dest.writeInt(this.multipleType);
        dest.writeInt(this.position);
        dest.writeByte(this.pking ? (byte) 1 : (byte) 0);
        dest.writeByte(this.audioMode ? (byte) 1 : (byte) 0);
        dest.writeLong(this.fee);
        dest.writeByte(this.hasAgreePay ? (byte) 1 : (byte) 0);
        dest.writeString(this.key);
        dest.writeByte(this.privateLiveFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shouldShowHint ? (byte) 1 : (byte) 0);
        dest.writeLong(this.userRoomHisId);
        dest.writeString(this.multiLiveRoomBgUrl);
        dest.writeString(this.borderPicUrl);
        dest.writeString(this.countryLimit);
        dest.writeString(this.vipLimit);
        dest.writeInt(this.viewType);
        dest.writeInt(this.roomExtGameType);
        dest.writeString(this.avatarFrame);
        dest.writeString(this.premiumInfo);
        dest.writeInt(this.vipLevel);
        dest.writeInt(this.followType);
        dest.writeByte(this.showGuide ? (byte) 1 : (byte) 0);
        dest.writeLong(this.lastTime);
        // pkInfo is written as a nested Parcelable, including its class name, and is read back
        // with that class's loader.
        dest.writeParcelable(this.pkInfo, flags);
        // liveLabelList goes through the generic writeList, which tags each Integer with its type.
        dest.writeList(this.liveLabelList);
        // tagList is written last and must stay last in the constructor too. writeStringList
        // records a null list, so createStringArrayList returns null for it.
        dest.writeStringList(this.tagList);
    }

    /**
     * Mirrors writeToParcel field for field. Fields not written there, such as the proto lists,
     * banners, news, the feed item and the parsed JSON, keep Java defaults, which is null for
     * objects.
     */
    protected LiveListModel(Parcel in) {
        this.uid = in.readLong();
        this.username = in.readString();
        this.avatar = in.readString();
        this.bigAvatar = in.readString();
        this.gender = in.readInt();
        this.signature = in.readString();
        this.grade = in.readInt();
        this.location = in.readString();
        // The cast is needed because readValue returns Object. Long's class loader is enough
        // because Long is a platform class.
        this.roomId = (Long) in.readValue(Long.class.getClassLoader());
        this.onlineTotal = in.readInt();
        this.onlineTotalStr = in.readString();
        this.roomTitle = in.readString();
        this.liveMsg = in.readString();
        this.officialAuth = in.readInt();
        this.officialAuthContent = in.readString();
        this.qualityAuth = in.readInt();
        this.upliveCode = in.readString();
        this.countryCode = in.readString();
        this.distance = in.readString();
        this.liveType = in.readInt();
        this.enterNeedDiamond = in.readLong();
        this.voiceFlag = in.readByte() != 0;
        this.ab = in.readString();
        this.labels = in.readString();
        this.landscape = in.readByte() != 0;
        this.roomType = in.readInt();
        this.roomTypeInfo = in.readString();
        this.gameType = in.readString();
        this.gameName = in.readString();
        this.delayRedPacketFlag = in.readByte() != 0;
        this.chatAndLiveRoomJsonInfo = in.readString();
        this.chatFlag = in.readByte() != 0;
        this.roomFlag = in.readByte() != 0;
        this.liveCoverUrl = in.readString();
        this.fixed = in.readInt();
        this.multipleType = in.readInt();
        this.position = in.readInt();
        this.pking = in.readByte() != 0;
        this.audioMode = in.readByte() != 0;
        this.fee = in.readLong();
        this.hasAgreePay = in.readByte() != 0;
        this.key = in.readString();
        this.privateLiveFlag = in.readByte() != 0;
        this.shouldShowHint = in.readByte() != 0;
        this.userRoomHisId = in.readLong();
        this.multiLiveRoomBgUrl = in.readString();
        this.borderPicUrl = in.readString();
        this.countryLimit = in.readString();
        this.vipLimit = in.readString();
        this.viewType = in.readInt();
        this.roomExtGameType = in.readInt();
        this.avatarFrame = in.readString();
        this.premiumInfo = in.readString();
        this.vipLevel = in.readInt();
        this.followType = in.readInt();
        this.showGuide = in.readByte() != 0;
        this.lastTime = in.readLong();
        // Replaces the object made by the field initializer with the parcelled one, since field
        // initializers run before this constructor body.
        this.pkInfo = in.readParcelable(LiveListPkInfo.class.getClassLoader());
        // The list must exist before readList, which appends into the list it is given rather than
        // returning a new one.
        this.liveLabelList = new ArrayList<Integer>();
        in.readList(this.liveLabelList, Integer.class.getClassLoader());
        // Returns a fresh ArrayList, or null when a null list was written.
        this.tagList = in.createStringArrayList();
    }

    /**
     * Parcelable needs this public static CREATOR field, which the platform looks up by name to
     * rebuild instances from a parcel.
     */
    public static final Creator<LiveListModel> CREATOR = new Creator<LiveListModel>() {
        @Override
        public LiveListModel createFromParcel(Parcel source) {
            return new LiveListModel(source);
        }

        @Override
        public LiveListModel[] newArray(int size) {
            // Used when an array of models is unparcelled; every slot starts as null until filled.
            return new LiveListModel[size];
        }
    };
}
