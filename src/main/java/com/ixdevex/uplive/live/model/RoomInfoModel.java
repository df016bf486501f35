/*
 * Holds one live room's state as the client sees it: server address, stream JSON, OBS push
 * credentials, PK and multi-live flags, fee and gift settings, and the data returned when entry is
 * refused. Derived queries such as isLiveHouse, canStartPk, getLiveTypeId and getDefaultUrl are
 * recomputed from liveMode, fee, gift and flag fields on every call rather than stored. Two
 * countdowns are kept as absolute times: setObsValidTime and setExpireDuration turn a relative
 * duration into a deadline at the moment they are called, and isValid, getObsDelayTime and
 * isObsUrlExpired later compare that deadline with the current clock. Stream URLs are parsed from
 * the multiRateJson and liveMsg JSON strings on each request. writeToParcel and the Parcel
 * constructor carry a fixed list of fields in one shared order; fields outside that list come back
 * at their declared defaults.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.ppnio.UserType;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.FansGroupInfo;
import com.ixdevex.uplive.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.RoomConf;
import com.ixdevex.uplive.proto.RoomListTopOuterClass;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.RoomNormalMultiliveJoin;
import com.ixdevex.uplive.proto.RoomStickerOuterClass;
import com.ixdevex.uplive.proto.RoomTurnTableOuterClass;
import com.ixdevex.uplive.proto.account.AccountForbidden;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.Logger2;
import unnamed.LiveRoomUtils;
import unnamed.PushUrlModel;

/**
 * 直播间信息<br/>
 */
public class RoomInfoModel extends ResponseBaseModel implements Parcelable {
    /**
     * Keys into the multiRateJson object, each naming the stream URL for one resolution;
     * getResolutionList checks the 320, 720 and 1080 keys, and getResolutionUrl can also read the
     * 480 key.
     */
    private static final String mutiRateUrl320Key = "mutiRateUrl_320";
    private static final String mutiRateUrl480Key = "mutiRateUrl_480";
    private static final String mutiRateUrl720Key = "mutiRateUrl_720";
    private static final String mutiRateUrl1080Key = "mutiRateUrl_1080";

    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<RoomInfoModel> CREATOR = new Parcelable.Creator<RoomInfoModel>() {
        @Override
        public RoomInfoModel createFromParcel(Parcel source) {
            return new RoomInfoModel(source);
        }

        @Override
        public RoomInfoModel[] newArray(int size) {
            return new RoomInfoModel[size];
        }
    };

    private long uid;
    private long joinTime;//用户进入直播间时间

    private String liveTitle;// 标题
    private String roomTitle;
    private String liveMsg;//直播间的播放地址相关的JSON字码

    private ZegoParams zegoParams, zegoParamsCache;// 参与实时音视频需要用到的通道信息

    private String ip;//直播间服务ip
    private int port;//直播间服务器关联的端口

    private String roomKey;
    private long roomId;
    private long liveTime;

    public List<Long> userIds;

    public List<String> userLabels;//主播标签信息
    private List<String> tagList;

    public List<Long> guestIds;//嘉宾用户id

    private boolean limitedFlag;//是否限制进入
    public boolean rePush;
    public long limitNum;
    public boolean inviteFlag;   //是否可以邀请

    private boolean pushEnabled;
    private boolean obsOn;
    private boolean streamReady;//流是否准备好了
    private boolean muted;//是否被禁言

    private boolean allowPkFlag;
    private boolean allowVoicePkFlag;//是否支持语音pk
    private long pkEndTime;//pk结束时间
    private boolean pkPrivate;//私人pk

    private String obsKey;
    private boolean obsPushEnabled;

    private int mountId;
    private boolean dressingFlag;//是否在换装，true = 换装

    public long userRoomHisId;
    private AccountForbidden.ForbiddenReasonType forbiddenReason;
    private String notice;//公告
    public int giftId;
    public boolean forceUserOut;

    public boolean allowTruthAndDareFlag;
    private boolean privateLiveFlag;//是否为私密直播间标识
    private int liveMode;
    public List<RoomConf.Gift> gifts;//打赏礼物列表
    public RoomConf.Gift gift;//本次打赏的礼物

    private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable;//转盘活动
    private List<String> extraTags;
    private List<RoomListTopOuterClass.RoomListTop> roomListTops;

    //obs推流所需要的信息
    private String rtmpServer, rtmpServerPri;//主播obs推流的rtmp地址
    private String liveIdStr, liveIdStrPri;//主播obs推流需要填写的key

    private ByteString extraBytes;
    private String multiRateJson;//多码率信息

    private boolean voiceLive;//语音直播间
    //多人直播间参数
    private int multiLiveType;//2：PK

    private UserInfoExtraInfo userInfoExtraInfo;

    private List<RoomStickerOuterClass.RoomSticker> roomStickers;//直播间贴纸集合
    private boolean controlPowerFlag;//观众连线开关

    public int extraCount;
    public List<Integer> divide;

    private List<Integer> typeIds;
    /**
     * Fresh instances start at 3 rather than 0; the Parcel constructor overwrites it with the
     * value that was written.
     */
    private int roomType = 3;//直播间类型
    private boolean extraEnabled;

    /**
     * Five minutes in milliseconds (5 * 60 * 1000 = 300000); it is only a stored duration, and the
     * deadline moves only when setObsValidTime is called.
     */
    private long obsValidTime = 5 * 60 * 1000;
    /**
     * Stays 0 until setExpireDuration runs, either directly or through updateObsInfo.
     */
    private long expireDuration = 0;

    /**
     * Both deadlines start at construction time, so until their setters run, isValid on an OBS
     * request and isObsUrlExpired both see a deadline that has already passed.
     */
    private long obsValidDeadline = System.currentTimeMillis();
    private long obsUrlValidTime = System.currentTimeMillis();
    private boolean applyMultiliveFlag;//是否能排麦

    private String remark;//备注
    private long keepTime;
    private int awakenType;
    private int awakenMfLiveTypeId;
    private String multiLiveRoomBgUrl;
    private LiveModelOuterClass.LiveModel requestLiveModel;
    private long fee;//收费值/钻石
    private boolean autoPlay;

    private int awakenMultiliveTypeId;

    private UserType userType;
    private int carouselIndex;
    private long liveHouseUid;//飞行房uid
    private long liveHouseHostUid;//飞行房房主
    private boolean interactFlag;
    private long originTime;
    private long liveHousePlayTime;//飞行房互动参数

    private long giftDisplayTime;//弹幕展示时长
    private int pkCount;
    private String wishGift;//礼物心愿标题
    private boolean wishGiftSwitch;//礼物心愿开关
    private long roomCostTime;//本轮扣费时间

    private FansGroupInfo fansGroupInfo;//粉丝抱团信息

    private int roomStatus;

    private RoomNormalInto.ErrorResponseData errorResponseData;//错误返回协议数据
    private boolean landscape;
    private String channel;
    private int pollType;
    private int multiSeat;
    private int remainTime;
    private RoomNormalMultiliveJoin.Response multiLiveInfo;
    private long applyHistoryId;

    public RoomInfoModel() {
        // Logs super.toString() rather than this.toString(), which would build the whole field
        // dump.
        Logger2.trace("RoomInfoModel", "new instance=" + super.toString());
    }

    /**
     * Milliseconds until obsUrlValidTime, negative once it has passed; for example, a deadline 3
     * hours ahead gives 10800000.
     */
    private long getObsUrlLeftValidTime() {
        return obsUrlValidTime - System.currentTimeMillis();//obs剩余时间
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public boolean isLimitedFlag() {
        return limitedFlag;
    }

    public void setInteractFlag(boolean interactFlag) {
        this.interactFlag = interactFlag;
    }

    public long getGiftDisplayTime() {
        return giftDisplayTime;
    }

    public boolean isInteractFlag() {
        return interactFlag;
    }

    public void setGiftDisplayTime(long giftDisplayTime) {
        this.giftDisplayTime = giftDisplayTime;
    }

    public long getOriginTime() {
        return originTime;
    }

    public boolean isLiveHouse() {
        return this.liveMode == 5 || this.liveHouseUid > 0; //liveMode == 5 或 liveHouseUid>0 为飞行房，否则普通直播间
    }

    public void setOriginTime(long originTime) {
        this.originTime = originTime;
    }

    public long getLiveHouseHostUid() {
        return liveHouseHostUid;
    }

    public boolean isLiveHousePlaying() {
        return liveHousePlayTime > 0; //飞行房互动参数大于0则正在互动
    }

    public void setLiveHouseHostUid(long liveHouseHostUid) {
        // Zero or negative values are ignored, so a later update that lacks a host uid keeps the
        // one stored earlier.
        if (liveHouseHostUid > 0) {
            this.liveHouseHostUid = liveHouseHostUid;
        }
    }

    public long getLiveHouseUid() {
        return liveHouseUid;
    }

    public boolean isPkPrivate() {
        return pkPrivate;
    }

    public void setLiveHouseUid(long liveHouseUid) {
        // Same rule as the host uid: only positive values replace the stored uid, so isLiveHouse
        // cannot be switched off through this setter.
        if (liveHouseUid > 0) {
            this.liveHouseUid = liveHouseUid;
        }
    }

    public String getRemark() {
        return remark;
    }

    public boolean isNormalLive() { //返回值true=单人直播和多人直播间
        return getLiveMode() == 0 || getLiveMode() == 1;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLiveIdStr() {
        return liveIdStr;
    }

    public boolean isObsLive() {
        return getLiveMode() == 4;
    }

    public void setLiveIdStr(String liveIdStr) {
        this.liveIdStr = liveIdStr;
    }

    public String getLiveIdStrPri() {
        return liveIdStrPri;
    }

    public boolean isObsUrlExpired() {
        // Counts the URL as expired once 2 hours (7200000 ms) or less remain. With 3 hours left it
        // is fresh; with 1 hour left, or with the deadline passed, it is expired.
        return getObsUrlLeftValidTime() <= 2 * 60 * 60 * 1000;
    }

    public void setLiveIdStrPri(String liveIdStrPri) {
        this.liveIdStrPri = liveIdStrPri;
    }

    public int getLiveMode() {
        return liveMode;
    }

    public boolean isRePush() {
        return rePush;
    }

    public void setLiveMode(int liveMode) {
        this.liveMode = liveMode;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public boolean isRequestObs() { //返回值true=是obs直播
        // Compares enum constants by identity; a null requestLiveModel gives false.
        return getRequestLiveModel() == LiveModelOuterClass.LiveModel.OBSPUSH;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public List<String> getExtraTags() {
        return extraTags;
    }

    public boolean isInviteFlag() {
        return inviteFlag;
    }

    public void setExtraTags(List<String> extraTags) {
        this.extraTags = extraTags;
    }

    public int getAwakenType() {
        return awakenType;
    }

    public boolean isValid() {//返回值true=有效
        // Any room not requested as OBS is valid. For an OBS request with a deadline 60 s ahead,
        // it stays valid for those 60 s and turns invalid afterwards.
        return !isRequestObs() || System.currentTimeMillis() <= this.obsValidDeadline;//obs稍后开播检验有效期
    }

    public void setMountId(int mountId) {
        this.mountId = mountId;
    }

    public int getMultiLiveType() {
        return multiLiveType;
    }

    public boolean isVoiceLive() {
        return voiceLive;
    }

    public void setAwakenType(int awakenType) {
        this.awakenType = awakenType;
    }

    public String getMultiRateJson() {
        return multiRateJson;
    }

    public boolean isWishGiftSwitch() {
        return wishGiftSwitch;
    }

    public void setPkPrivate(boolean pkPrivate) {
        this.pkPrivate = pkPrivate;
    }

    public String getNotice() {
        return notice;
    }

    public void increaseLiveTime() {
        // Adds 1000 on each call; the unit follows whatever setLiveTime stored.
        this.liveTime = this.liveTime + 1000;
    }

    public void setMultiLiveType(int multiLiveType) {
        this.multiLiveType = multiLiveType;
    }

    public List<Long> getUserIds() {
        return userIds;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setMultiRateJson(String multiRateJson) {
        this.multiRateJson = multiRateJson;
    }

    public long getObsDelayTime() {
        // Clamped at zero. A deadline 90 s ahead gives 90000; a deadline already past gives 0
        // rather than a negative value.
        long result = Math.max(0, getObsValidDeadline() - System.currentTimeMillis());
        return result;
    }

    public void setStreamReady(boolean streamReady) {
        this.streamReady = streamReady;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setObsOn(boolean obsOn) {
        this.obsOn = obsOn;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    public long getObsUrlValidTime() {
        return obsUrlValidTime;
    }

    public void setAllowPkFlag(boolean allowPkFlag) {
        this.allowPkFlag = allowPkFlag;
    }

    public void setObsValidTime(long obsValidTime) {
        // The deadline is taken from the clock at call time, so calling this again restarts the
        // countdown from now.
        this.obsValidTime = obsValidTime;
        this.obsValidDeadline = System.currentTimeMillis() + obsValidTime;
    }

    public long getObsValidTime() {
        return obsValidTime;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public void setPkEndTime(long pkEndTime) {
        this.pkEndTime = pkEndTime;
    }

    public long getPkEndTime() {
        return pkEndTime;
    }

    public void setAllowTruthAndDare(boolean allowTruthAndDareFlag) {
        this.allowTruthAndDareFlag = allowTruthAndDareFlag;
    }

    public void setObsKey(String obsKey) {
        this.obsKey = obsKey;
    }

    public String getObsKey() {
        return obsKey;
    }

    public void setObsPushEnabled(boolean obsPushEnabled) {
        this.obsPushEnabled = obsPushEnabled;
    }

    public void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }

    public String getRoomKey() {
        return roomKey;
    }

    public void setAllowVoicePkFlag(boolean allowVoicePkFlag) {
        this.allowVoicePkFlag = allowVoicePkFlag;
    }

    public void setRePush(boolean rePush) {
        this.rePush = rePush;
    }

    public AccountForbidden.ForbiddenReasonType getForbiddenReason() {
        return forbiddenReason;
    }

    public void setLiveHousePlayTime(long liveHousePlayTime) {
        // Only positive values are stored, so once isLiveHousePlaying is true it cannot be reset
        // through this setter.
        if (liveHousePlayTime > 0) {
            this.liveHousePlayTime = liveHousePlayTime;
        }
    }

    public void setForbiddenReason(AccountForbidden.ForbiddenReasonType forbiddenReason) {
        this.forbiddenReason = forbiddenReason;
    }

    public LiveModelOuterClass.LiveModel getRequestLiveModel() {
        return requestLiveModel;
    }

    public void setApplyMultiliveFlag(boolean applyMultiliveFlag) {
        this.applyMultiliveFlag = applyMultiliveFlag;
    }

    public void setRequestLiveModel(LiveModelOuterClass.LiveModel requestLiveModel) {
        this.requestLiveModel = requestLiveModel;
    }

    public List<Integer> getResolutionList() {
        // A null or empty JSON string gives null, not an empty list; hasResolutionList treats both
        // cases as no list.
        if (!TextUtils.isEmpty(multiRateJson)) {
            List<Integer> list = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // The JSON is parsed again on every call. It must be an object holding each of the
            // checked keys with a string value.
            JsonObject jsonObject = parser.parse(multiRateJson).getAsJsonObject();

            // Each non-empty URL adds its string resource id, and getResolutionUrl later uses
            // those ids as keys. For example, {320:"a", 720:"", 1080:"c"} yields
            // [resolution_normal, resolution_xd].
            if (!TextUtils.isEmpty(jsonObject.get(mutiRateUrl320Key).getAsString())) {
                list.add(R.string.resolution_normal);
            }
            if (!TextUtils.isEmpty(jsonObject.get(mutiRateUrl720Key).getAsString())) {
                list.add(R.string.resolution_hd);
            }
            if (!TextUtils.isEmpty(jsonObject.get(mutiRateUrl1080Key).getAsString())) {
                list.add(R.string.resolution_xd);
            }
            return list;
        }
        return null;
    }

    public void setLimitNum(long limitNum) {
        this.limitNum = limitNum;
    }

    public void setInviteFlag(boolean inviteFlag) {
        this.inviteFlag = inviteFlag;
    }

    public boolean canStartPk() { //返回值true=可以发起PK
        // Any payment setting blocks PK: a private room, a nonzero fee, a nonzero giftId, or a
        // gift whose id is nonzero. Past that, video PK needs allowPkFlag outside liveMode 1,
        // while a voice room needs allowVoicePkFlag. Example: fee 0, no gift, allowPkFlag true,
        // liveMode 1, not voice gives false.
        return (!isPrivateLiveFlag() && getFee() == 0 && getGiftId2() == 0 && (getGift() == null || getGift().getGiftId() == 0))
                && ((isAllowPkFlag() && getLiveMode() != 1)
                || (isVoiceLive() && isAllowVoicePkFlag()));
    }

    public String getResolutionUrl(int resolution) {
        JsonParser parser = new JsonParser();
        // Parses multiRateJson each time, so the caller needs a non-empty JSON object here;
        // getResolutionList returning non-null is the usual check.
        JsonObject jsonObject = parser.parse(multiRateJson).getAsJsonObject();
        // The switch keys on string resource ids from getResolutionList; any other id falls
        // through to the empty string.
        switch (resolution) {
            case R.string.resolution_normal:
                return jsonObject.get(mutiRateUrl320Key).getAsString();
            case R.string.resolution_standard:
                return jsonObject.get(mutiRateUrl480Key).getAsString();
            case R.string.resolution_hd:
                return jsonObject.get(mutiRateUrl720Key).getAsString();
            case R.string.resolution_xd:
                return jsonObject.get(mutiRateUrl1080Key).getAsString();
        }
        return "";
    }

    public void setCarouselIndex(int carouselIndex) {
        this.carouselIndex = carouselIndex;
    }

    public void setRoomTurnTable(RoomTurnTableOuterClass.RoomTurnTable roomTurnTable) {
        this.roomTurnTable = roomTurnTable;
    }

    public void copyObsAddress(BaseDialogView context, long liveHouseUid) {
        // A null context does nothing: no copy, no log and no toast.
        if (context != null) {
            // The liveHouseUid argument, not the field, picks the pair. A positive uid copies the
            // Pri server and key, which updateObsInfo fills when fee > 0; otherwise the public
            // pair is copied. Server and key are joined by a newline.
            String copyText = liveHouseUid > 0 ? context.getString(R.string.obs_address) + this.getRtmpServerPri() + "\n" +
                    context.getString(R.string.obs_address_key) + this.getLiveIdStrPri()
                    : context.getString(R.string.obs_address) + this.getRtmpServer() + "\n" +
                    context.getString(R.string.obs_address_key) + this.getLiveIdStr();

            LiveRoomUtils.copyToClipboard(context, copyText);
            Logger2.log("copyObsAddress copyText = " + copyText);

            context.showToastShort(R.string.obs_copy_success);
        }
    }

    public RoomTurnTableOuterClass.RoomTurnTable getRoomTurnTable() {
        return roomTurnTable;
    }

    public void setAwakenMfLiveTypeId(int awakenMfLiveTypeId) {
        this.awakenMfLiveTypeId = awakenMfLiveTypeId;
    }

    public void setRtmpServer(String rtmpServer) {
        this.rtmpServer = rtmpServer;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getRtmpServer() {
        return rtmpServer;
    }

    public void setAwakenMultiliveTypeId(int awakenMultiliveTypeId) {
        this.awakenMultiliveTypeId = awakenMultiliveTypeId;
    }

    public void setRtmpServerPri(String rtmpServerPri) {
        this.rtmpServerPri = rtmpServerPri;
    }

    public long getLiveHousePlayTime() {
        return liveHousePlayTime;
    }

    public String getRtmpServerPri() {
        return rtmpServerPri;
    }

    public void setExtraEnabled(boolean extraEnabled) {
        this.extraEnabled = extraEnabled;
    }

    public void setRoomStickers(List<RoomStickerOuterClass.RoomSticker> roomStickers) {
        this.roomStickers = roomStickers;
    }

    public long getLimitNum() {
        return limitNum;
    }

    public List<RoomStickerOuterClass.RoomSticker> getRoomStickers() {
        return roomStickers;
    }

    public void setPkCount(int pkCount) {
        this.pkCount = pkCount;
    }

    public void setRoomListTops(List<RoomListTopOuterClass.RoomListTop> roomListTops) {
        this.roomListTops = roomListTops;
    }

    public int getCarouselIndex() {
        return carouselIndex;
    }

    public List<RoomListTopOuterClass.RoomListTop> getRoomListTops() {
        return roomListTops;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }

    public int getAwakenMfLiveTypeId() {
        return awakenMfLiveTypeId;
    }

    public List<String> getUserLabels() {
        return userLabels;
    }

    public void setGuestIds(List<Long> guestIds) {
        this.guestIds = guestIds;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public long getFee() {
        return fee;
    }

    public RoomConf.Gift getGift() {
        return gift;
    }

    public String getIp() {
        return ip;
    }

    public String getLiveMsg() {
        return liveMsg;
    }

    public ByteString getM1() {
        return extraBytes;
    }

    public int getMountId() {
        return mountId;
    }

    public String getMultiLiveRoomBgUrl() {
        return multiLiveRoomBgUrl;
    }

    public int getPort() {
        return port;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public long getUid() {
        return uid;
    }

    public long getUserRoomHisId() {
        return userRoomHisId;
    }

    public int getAwakenMultiliveTypeId() {
        return awakenMultiliveTypeId;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setTypeIds(List<Integer> typeIds) {
        this.typeIds = typeIds;
    }

    public int getPkCount() {
        return pkCount;
    }

    public List<Integer> getTypeIds() {
        return typeIds;
    }

    public void setControlPowerFlag(boolean controlPowerFlag) {
        this.controlPowerFlag = controlPowerFlag;
    }

    public void setVoiceLive(boolean voiceLive) {
        this.voiceLive = voiceLive;
    }

    public boolean isMultiLive() {
        return getLiveMode() == 1;
    }

    public boolean isPking() {
        return multiLiveType == 2;
    }

    public boolean isPrivateLiveFlag() {
        return privateLiveFlag;
    }

    public List<Long> getGuestIds() {
        return guestIds;
    }

    public String getWishGift() {
        return wishGift;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setWishGift(String wishGift) {
        this.wishGift = wishGift;
    }

    public int getRoomType() {
        return roomType;
    }

    public ZegoParams getZegoParams() {//实时音视频参数
        return zegoParams;
    }

    public void setExtraCount(int extraCount) {
        this.extraCount = extraCount;
    }

    public void setWishGiftSwitch(boolean wishGiftSwitch) {
        this.wishGiftSwitch = wishGiftSwitch;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public boolean isStreamReady() {
        return streamReady;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setZegoParams(ZegoParams zegoParams) {
        // Concatenating this calls the overridden toString, so each call builds the full field
        // dump for the log.
        Logger2.trace("RoomInfoModel", "setZegoParams.zegoParam=" + zegoParams + ",this=" + this);
        this.zegoParams = zegoParams;
    }

    public int getExtraCount() {
        return extraCount;
    }

    public boolean isObsOn() {
        return obsOn;
    }

    public void setRoomCostTime(long roomCostTime) {
        this.roomCostTime = roomCostTime;
    }

    public boolean hasResolutionList() {
        // Parses multiRateJson again through getResolutionList on every call.
        return AppUtil.isListNotEmpty(getResolutionList());
    }

    public String getDefaultUrl() {
        // In liveMode 2 the 720 URL from multiRateJson wins when non-empty. Otherwise, or in any
        // other mode, the URL comes from the "0" key of liveMsg.
        if (getLiveMode() == 2) {//多人（pk）
            String defaultUrl = this.getResolutionUrl(R.string.resolution_hd);
            if (!TextUtils.isEmpty(defaultUrl)) {
                Logger2.debug("roomInfoModel", "default url " + defaultUrl);
                return defaultUrl;
            }
        }
        // Any failure while reading liveMsg is caught and gives "": a null string, a value that is
        // not an object, or a missing "0" key. For example, liveMsg {"0":"u"} returns "u".
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(getLiveMsg()).getAsJsonObject();
            String url = jsonObject.get("0").getAsString();
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log("getDefaultUrl error = " + e.getMessage());
        }
        return "";
    }

    public boolean isAllowPkFlag() {
        return allowPkFlag;
    }

    public void setDivide(List<Integer> divide) {
        this.divide = divide;
    }

    public void updateObsInfo(PushUrlModel pushUrlModel) {
        // A null model leaves everything unchanged.
        if (pushUrlModel != null) {
            // The fee picks which credential pair is overwritten: paid rooms fill rtmpServerPri
            // and liveIdStrPri, free rooms fill rtmpServer and liveIdStr. The other pair keeps its
            // old values.
            if (this.getFee() > 0) {//OBS直播收费
                this.setRtmpServerPri(pushUrlModel.getRtmpServer());
                this.setLiveIdStrPri(pushUrlModel.getLiveId());
            } else {
                this.setRtmpServer(pushUrlModel.getRtmpServer());
                this.setLiveIdStr(pushUrlModel.getLiveId());
            }
            // Restarts the URL expiry clock from now in both branches, so isObsUrlExpired is
            // measured from this update.
            this.setExpireDuration(pushUrlModel.getExpireRemainTime());
            Logger2.log("updateObsInfo pushUrlModel = " + pushUrlModel);
        }
    }

    public long getRoomCostTime() {
        return roomCostTime;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setDressingFlag(boolean dressingFlag) {
        this.dressingFlag = dressingFlag;
    }

    public List<Integer> getDivide() {
        return divide;
    }

    public boolean isAllowTruthAndDare() {
        return allowTruthAndDareFlag;
    }

    public void setErrorResponseData(RoomNormalInto.ErrorResponseData errorResponseData) {
        this.errorResponseData = errorResponseData;
    }

    public RoomNormalInto.ErrorResponseData getErrorResponseData() {
        return errorResponseData;
    }

    /**
     * The VIP level the room asks for when entry was refused with SC_LIVE_ROOM_MF_VIP_LIMIT, null
     * when the refusal carried none.
     */
    public RoomNormalInto.ErrorResponseData.MfLimit getMfLimit() {
        // The hasMfLimit check matters because a protobuf getter on an unset message field returns
        // the default instance rather than null.
        return errorResponseData != null && errorResponseData.hasMfLimit() ? errorResponseData.getMfLimit() : null;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * 1 when the room's multi-live seats are loaded at entry and refreshed later, 0 when the room
     * is not polled.
     */
    public int getPollType() {
        return pollType;
    }

    public void setPollType(int pollType) {
        this.pollType = pollType;
    }

    public boolean needPolling() {
        // Any nonzero pollType counts as polling, not only 1.
        return pollType != 0;
    }

    public int getMultiSeat() {
        return multiSeat;
    }

    public void setMultiSeat(int multiSeat) {
        this.multiSeat = multiSeat;
    }

    /**
     * The seconds left of the user's paid conference time.
     */
    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public RoomNormalMultiliveJoin.Response getMultiLiveInfo() {
        return multiLiveInfo;
    }

    public void setMultiLiveInfo(RoomNormalMultiliveJoin.Response multiLiveInfo) {
        this.multiLiveInfo = multiLiveInfo;
    }

    public long getApplyHistoryId() {
        return applyHistoryId;
    }

    public void setApplyHistoryId(long applyHistoryId) {
        this.applyHistoryId = applyHistoryId;
    }

    public boolean isObsPushEnabled() {
        return obsPushEnabled;
    }

    public void setExpireDuration(long expireDuration) {
        this.expireDuration = expireDuration;
        // The deadline is now plus the duration. With 3 hours (10800000 ms) set, isObsUrlExpired
        // turns true after about 1 hour, when 2 hours or less remain.
        this.obsUrlValidTime = System.currentTimeMillis() + expireDuration;
    }

    public long getExpireDuration() {
        return expireDuration;
    }

    public boolean isAllowVoicePkFlag() {
        return allowVoicePkFlag;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public boolean isApplyMultiliveFlag() {
        return applyMultiliveFlag;
    }

    public void setUserInfoExtraInfo(UserInfoExtraInfo userInfoExtraInfo) {
        this.userInfoExtraInfo = userInfoExtraInfo;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public void setGift(RoomConf.Gift gift) {
        this.gift = gift;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLiveMsg(String liveMsg) {
        this.liveMsg = liveMsg;
    }

    public void setM1(ByteString extraBytes) {
        this.extraBytes = extraBytes;
    }

    public void setMultiLiveRoomBgUrl(String multiLiveRoomBgUrl) {
        this.multiLiveRoomBgUrl = multiLiveRoomBgUrl;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPrivateLiveFlag(boolean privateLiveFlag) {
        this.privateLiveFlag = privateLiveFlag;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserRoomHisId(long userRoomHisId) {
        this.userRoomHisId = userRoomHisId;
    }

    public UserInfoExtraInfo getUserInfoExtraInfo() {
        return userInfoExtraInfo;
    }

    public boolean isExtraEnabled() {
        return extraEnabled;
    }

    public void updateFansGroupInfo(FansApiGroupTaskPage.Response response) {
        // The stored info is replaced only when both the fans part and the group part are
        // non-null; otherwise the earlier fansGroupInfo, possibly null, is kept.
        if (response != null) {
            if (response.getFansInfo() != null && response.getGroupInfo() != null) {
                // A fresh object is built each time, so fields beyond level and group name are not
                // carried over from the previous info.
                fansGroupInfo = new FansGroupInfo();
                fansGroupInfo.setFansLevel(response.getFansInfo().getFansLevel());
                fansGroupInfo.setFansGroupName(response.getGroupInfo().getName());
            }
        }
    }

    @Override
    public String toString() {
        // The text is built as one concatenation before the single append, so an exception from
        // any getter leaves the builder empty and the method returns "". Time-based values such as
        // isValid and getObsDelayTime reflect the clock at the moment of the call.
        StringBuilder builder = new StringBuilder();
        try {
            builder.append(" code " + code + " uid = " + uid + " roomId = " + roomId + " multilivingType = " + multiLiveType
                    + " ,mountId = " + mountId + " ,dressingFlag = " + dressingFlag + " ,notice = " + notice
                    + " ,rePush = " + isRePush() + " ,limitNum = " + getLimitNum()
                    + " isForceUserOut = " + isForceUserOut() + " ,getIp = " + getIp() + " ,getPort = " + getPort() + " ,isEnable = " + hasPushInfo()
                    + " ,title = " + getRoomTitle() + " ,gift = " + getGift() + " ,gift Id = " + getGiftId2()
                    + " ,fee = " + getFee() + " ,isAllowPkFlag = " + isAllowPkFlag() + " ,isValid = " + isValid()
                    + " ,getExpireRemainTime = " + getExpireDuration() + " ,isObsUrlExpired = " + isObsUrlExpired()
                    + " ,getObsUrlValidTime = " + getObsUrlValidTime() + " ,getObsUrlLeftValidTime = " + getObsUrlLeftValidTime()
                    + " ,getObsValidTime = " + getObsValidTime() + " ,getOBSDealyTime = " + getObsDelayTime() + ",isObs = " + isObsLive()
                    + " ,isRequestObs = " + isRequestObs() + ",getMountId = " + getMountId() + " ,getRtmpServer = " + getRtmpServer() + ",getLiveIdStr = " + getLiveIdStr()
                    + " ,getRtmpServerPri = " + getRtmpServerPri() + " ,getLiveIdStrPri = " + getLiveIdStrPri()
                    + " ,canStartPK = " + canStartPk() + " ,isVoiceLive = " + isVoiceLive() + " ,getUserRoomHisId = " + getUserRoomHisId()
                    + " ,getAwakenMfLiveTypeId = " + getAwakenMfLiveTypeId() + " ,getRequestLiveModel = " + getRequestLiveModel()
                    + " ,getAwakenMultiliveTypeId =" + getAwakenMultiliveTypeId() + " ,isControlPower = " + isControlPowerFlag()
                    + ",isAllowVoicePkFlag=" + isAllowVoicePkFlag() + " ,isMultiLive =" + isMultiLive() + " ,getMultilivingType =" + getMultiLiveType()
                    + " divide = " + divide + ",isApplyMultiliveFlag 排麦开关 =" + isApplyMultiliveFlag()
                    + " ,allowTruthAndDareFlag =" + allowTruthAndDareFlag + ",liveTime =" + liveTime
                    + ",getKeepTime = " + getKeepTime() + ",getUserLabels = " + getUserLabels()
                    + " ,isPking = " + isPking() + ",isLiveHouse = " + isLiveHouse()
                    + ",getLiveHouseUid = " + getLiveHouseUid() + ",isLiveHousePlaying = " + isLiveHousePlaying()
                    + " ,zegoParams=" + zegoParams + " ,liveMsg = " + liveMsg + " ,getWishGift =" + getWishGift() + ",isWishGiftSwitch = " + isWishGiftSwitch()
                    + " this=" + super.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public FansGroupInfo getFansGroupInfo() {
        return fansGroupInfo;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setForceUserOut(boolean forceUserOut) {
        this.forceUserOut = forceUserOut;
    }

    public int getGiftId2() {
        // Returns the plain giftId field, which is separate from gift.getGiftId(); canStartPk
        // checks both.
        return giftId;
    }

    public boolean isControlPowerFlag() {
        return controlPowerFlag;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getLiveTypeId() {
        // The checks run in order of precedence: voice comes before multi-live (liveMode 1), which
        // comes before liveMode 2, and anything else gives 0. A voice room in liveMode 1 therefore
        // returns 3, not 6.
        int typeId = 0;
        if (isVoiceLive()) {
            typeId = 3; // 语音直播
        } else if (isMultiLive()) {
            typeId = 6; // 连麦
        } else if (getLiveMode() == 2) {
            typeId = 9; // 哆PK 直播间
        }
        return typeId;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setGifts(List<RoomConf.Gift> gifts) {
        this.gifts = gifts;
    }

    public RoomInfoModel(Parcel in) {
        // Field initialisers have already run at this point, so both OBS deadlines are set to the
        // time of unparcelling, and fields that were not written keep their declared defaults.
        this.userLabels = in.createStringArrayList();

        // Fresh lists are created because readList appends into an existing list; the Long class
        // loader resolves the boxed elements.
        this.userIds = new ArrayList<>();
        in.readList(this.userIds, Long.class.getClassLoader());

        this.guestIds = new ArrayList<>();
        in.readList(this.guestIds, Long.class.getClassLoader());

        this.roomId = in.readLong();
        this.ip = in.readString();
        this.port = in.readInt();
        // ByteString travels as a Java-serialized object, mirroring writeSerializable on the
        // writing side.
        this.extraBytes = (ByteString) in.readSerializable();
        this.liveMsg = in.readString();
        this.roomKey = in.readString();
        this.pushEnabled = in.readByte() != 0;
        this.obsOn = in.readByte() != 0;
        this.streamReady = in.readByte() != 0;
        this.uid = in.readLong();
        // -1 marks a null enum. Any other value is an ordinal into values(), so both sides must
        // use the same UserType declaration order.
        int tmpUserType = in.readInt();
        if(tmpUserType == -1) {
            this.userType = null;
        } else {
            this.userType = UserType.values()[tmpUserType];
        }
        this.pkCount = in.readInt();
        this.liveTitle = in.readString();
        this.muted = in.readByte() != 0;
        this.roomStatus = in.readInt();
        this.roomType = in.readInt();
        this.awakenType = in.readInt();
        // Reads back the nested ZegoParams with its own class loader; the zegoParamsCache field is
        // not restored.
        this.zegoParams = in.readParcelable(ZegoParams.class.getClassLoader());
        this.obsKey = in.readString();
        this.pkPrivate = in.readByte() != 0;
        this.pkEndTime = in.readLong();
        this.dressingFlag = in.readByte() != 0;
        this.fee = in.readLong();
        this.privateLiveFlag = in.readByte() != 0;
        this.roomCostTime = in.readLong();
        this.obsPushEnabled = in.readByte() != 0;
        this.voiceLive = in.readByte() != 0;
        this.applyMultiliveFlag = in.readByte() != 0;
        this.carouselIndex = in.readInt();
        this.awakenMfLiveTypeId = in.readInt();
        this.awakenMultiliveTypeId = in.readInt();
        this.keepTime = in.readLong();
        this.liveMode = in.readInt();
        this.giftDisplayTime = in.readLong();

        // Uses the same -1 or ordinal scheme as userType, so ForbiddenReasonType must keep its
        // constant order between the writing and reading sides.
        int tempForbiddenReason = in.readInt();
        if(tempForbiddenReason == -1) {
            this.forbiddenReason = null;
        } else {
            this.forbiddenReason = AccountForbidden.ForbiddenReasonType.values()[tempForbiddenReason];
        }
        this.joinTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the contract with the Parcel constructor; adding or moving a
        // field means changing both places at the same spot.
        dest.writeStringList(this.userLabels);
        dest.writeList(this.userIds);
        dest.writeList(this.guestIds);
        dest.writeLong(this.roomId);
        dest.writeString(this.ip);
        dest.writeInt(this.port);
        dest.writeSerializable(this.extraBytes);
        dest.writeString(this.liveMsg);
        dest.writeString(this.roomKey);
        dest.writeByte(this.pushEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.obsOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.streamReady ? (byte) 1 : (byte) 0);
        dest.writeLong(this.uid);

        // Writes -1 for null because an enum ordinal is never negative.
        if(this.userType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.userType.ordinal());
        }

        dest.writeInt(this.pkCount);
        dest.writeString(this.liveTitle);
        dest.writeByte(this.muted ? (byte) 1 : (byte) 0);
        dest.writeInt(this.roomStatus);
        dest.writeInt(this.roomType);
        dest.writeInt(this.awakenType);
        dest.writeParcelable(this.zegoParams, flags);
        dest.writeString(this.obsKey);
        dest.writeByte(this.pkPrivate ? (byte) 1 : (byte) 0);
        dest.writeLong(this.pkEndTime);
        dest.writeByte(this.dressingFlag ? (byte) 1 : (byte) 0);
        dest.writeLong(this.fee);
        dest.writeByte(this.privateLiveFlag ? (byte) 1 : (byte) 0);
        dest.writeLong(this.roomCostTime);
        dest.writeByte(this.obsPushEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.voiceLive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.applyMultiliveFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.carouselIndex);
        dest.writeInt(this.awakenMfLiveTypeId);
        dest.writeInt(this.awakenMultiliveTypeId);
        dest.writeLong(this.keepTime);
        dest.writeInt(this.liveMode);
        dest.writeLong(this.giftDisplayTime);
        // Same null sentinel as userType; the constructor maps -1 back to null.
        if(this.forbiddenReason == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.forbiddenReason.ordinal());
        }

        dest.writeLong(this.joinTime);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public List<RoomConf.Gift> getGifts() {
        return gifts;
    }

    public boolean isDressingFlag() {
        return dressingFlag;
    }

    public void setLimitedFlag(boolean limitedFlag) {
        this.limitedFlag = limitedFlag;
    }

    public long getObsValidDeadline() {
        return obsValidDeadline;
    }

    public boolean hasPushInfo() {
        // Needs both a non-empty ip and non-null extraBytes; the port is not checked.
        return !TextUtils.isEmpty(ip) && extraBytes != null;
    }

    public void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }

    public long getKeepTime() {
        return keepTime;
    }

    public boolean isForceUserOut() {
        return forceUserOut;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }
}
