/*
 * Holds one feed's ids, counters and flags together with its content, author and share models, and
 * passes it between screens as a Parcelable. The all-columns constructor fills only the plain
 * fields and the three JSON strings; content, userInfo and shareModel start null and are set
 * separately. The transient fields are not written to the parcel, so a copy read back has them at
 * their defaults. getShareImageUrl and getTopicInfo derive their results from the stored fields.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.proto.DynamicAnchorLiveInfoOuterClass;

import java.util.List;

/**
 * One feed (dynamic). The followed-feed first page is cached in the FEED_INFO_MODEL table by
 * rid; the content, author and share models are stored as their JSON (cotentStr, userinfoStr,
 * shareStr) and parsed back after loading.
 */
public class FeedInfoModel implements Parcelable {
    /**
     * A boxed Long so it can be null; both setRid overloads write it.
     */
    private Long rid;
    public long dynamicId;
    private long uid;
    private int dynamicType;
    private long createTime;
    private long updateTime;
    private int commentNum;
    private int likeNum;
    private int shareNum;
    private int playNum;
    private int liked;
    private int status;
    private int official;
    private int followStatus;
    private int squareStatus;
    private int from;
    /**
     * Written by both setM1 and setAb.
     */
    private String m1;
    private long topicId;
    private String topicName;
    /**
     * JSON forms of content, userInfo and shareModel. Nothing here keeps a string and its parsed
     * object in step, so setting one leaves the other unchanged.
     */
    private String cotentStr;
    private String userinfoStr;
    private String shareStr;
    /**
     * Public as well as behind its getter; getShareImageUrl reads it.
     */
    public FeedContentModel content;
    private FeedUserModel userInfo;
    private FeedShareModel shareModel;
    /**
     * Not written to the parcel, so it is null after a parcel round trip.
     */
    private transient DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo liveInfo;
    /**
     * Along with viewTypeForVideo and showLianFlag, left out of the parcel, so these read back as
     * 0 or false.
     */
    private transient int position;
    private transient int viewTypeForVideo;
    private transient boolean showLianFlag;

    /**
     * Fills only the stored columns; content, userInfo, shareModel and the transient fields keep
     * their defaults.
     */
    public FeedInfoModel(Long rid, long dynamicId, long uid, int dynamicType, long createTime, long updateTime, int commentNum, int likeNum, int shareNum, int playNum, int liked, int status, int official, int followStatus, int squareStatus, int from, String m1, long topicId, String topicName, String cotentStr, String userinfoStr, String shareStr) {
        this.rid = rid;
        this.dynamicId = dynamicId;
        this.uid = uid;
        this.dynamicType = dynamicType;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.commentNum = commentNum;
        this.likeNum = likeNum;
        this.shareNum = shareNum;
        this.playNum = playNum;
        this.liked = liked;
        this.status = status;
        this.official = official;
        this.followStatus = followStatus;
        this.squareStatus = squareStatus;
        this.from = from;
        this.m1 = m1;
        this.topicId = topicId;
        this.topicName = topicName;
        this.cotentStr = cotentStr;
        this.userinfoStr = userinfoStr;
        this.shareStr = shareStr;
    }

    /**
     * Leaves every field at its default, with rid null.
     */
    public FeedInfoModel() {
    }

    public Long getRid() {
        return rid;
    }

    public void setRid(Long rid) {
        this.rid = rid;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    /**
     * liked is stored as 1 for a dynamic the user likes, 0 otherwise.
     */
    public boolean isLiked() {
        // Any value other than 1 counts as not liked; for example, 2 gives false.
        return liked == 1;
    }

    public void setLiked(boolean liked) {
        // Writes 1 or 0, the two values isLiked distinguishes.
        this.liked = liked ? 1 : 0;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOfficial() {
        return official;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getSquareStatus() {
        return squareStatus;
    }

    public void setSquareStatus(int squareStatus) {
        this.squareStatus = squareStatus;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getM1() {
        return m1;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getCotentStr() {
        return cotentStr;
    }

    public void setCotentStr(String cotentStr) {
        this.cotentStr = cotentStr;
    }

    public String getUserinfoStr() {
        return userinfoStr;
    }

    public void setUserinfoStr(String userinfoStr) {
        this.userinfoStr = userinfoStr;
    }

    public String getShareStr() {
        return shareStr;
    }

    public void setShareStr(String shareStr) {
        this.shareStr = shareStr;
    }

    public FeedContentModel getContent() {
        return content;
    }

    public void setContent(FeedContentModel content) {
        this.content = content;
    }

    public FeedUserModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(FeedUserModel userInfo) {
        this.userInfo = userInfo;
    }

    public FeedShareModel getShareModel() {
        return shareModel;
    }

    public void setShareModel(FeedShareModel shareModel) {
        this.shareModel = shareModel;
    }

    public DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getViewTypeForVideo() {
        return viewTypeForVideo;
    }

    /**
     * Writes viewTypeForVideo, which getViewTypeForVideo returns.
     */
    public void setViewType(int viewTypeForVideo) {
        this.viewTypeForVideo = viewTypeForVideo;
    }

    public boolean isShowLianFlag() {
        return showLianFlag;
    }

    public void setShowLianFlag(boolean showLianFlag) {
        this.showLianFlag = showLianFlag;
    }

    /**
     * Overload of setRid(Long) that stores a non-null boxed value on every call.
     */
    public void setRid(long rid) {
        this.rid = rid;
    }

    /**
     * Writes m1, the same field that setM1 writes.
     */
    public void setAb(String ab) {
        this.m1 = ab;
    }

    public void setTopicInfo(long topicId, String topicName) {
        this.topicId = topicId;
        this.topicName = topicName;
    }

    public TopicInfo getTopicInfo() {
        // A new TopicInfo on each call, built from the current id and name; later setters do not
        // change one already returned.
        return new TopicInfo(topicId, topicName);
    }

    /**
     * The image to share: the cover for a video, else the first resource. Empty when there is no
     * content.
     */
    public String getShareImageUrl(PP_SHARE_CHANNEL channel) {
        // With no content, the result is the empty string rather than null.
        if (content == null) {
            return "";
        }
        // A null or empty cover falls through to the resources; for example, a cover of "" with
        // resources [a, b] returns a.
        if (content.getCoverUrl() != null && content.getCoverUrl().length() > 0) {
            return content.getCoverUrl();
        }
        List<String> urls = content.getResourceUrls();
        // Empty as well when the resource list is null or empty.
        return urls != null && !urls.isEmpty() ? urls.get(0) : "";
    }

    /**
     * The topic a feed belongs to.
     */
    public static class TopicInfo {
        private final long topicId;
        private final String topicName;

        public TopicInfo(long topicId, String topicName) {
            this.topicId = topicId;
            this.topicName = topicName;
        }

        public long getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null rid is written too; readValue gives
        // it back as null or a Long.
        dest.writeValue(this.rid);
        dest.writeLong(this.dynamicId);
        dest.writeLong(this.uid);
        dest.writeInt(this.dynamicType);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.commentNum);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.shareNum);
        dest.writeInt(this.playNum);
        dest.writeInt(this.liked);
        dest.writeInt(this.status);
        dest.writeInt(this.official);
        dest.writeInt(this.followStatus);
        dest.writeInt(this.squareStatus);
        dest.writeInt(this.from);
        dest.writeString(this.m1);
        dest.writeLong(this.topicId);
        dest.writeString(this.topicName);
        dest.writeString(this.cotentStr);
        dest.writeString(this.userinfoStr);
        dest.writeString(this.shareStr);
        // The nested models follow the strings; each may be null, which writeParcelable writes and
        // readParcelable returns as null.
        dest.writeParcelable(this.content, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.shareModel, flags);
    }

    /**
     * Reads in writeToParcel's exact order; a field added to one side must go at the same place in
     * the other, or every later value shifts.
     */
    protected FeedInfoModel(Parcel in) {
        // The cast back to Long also passes a null through unchanged.
        this.rid = (Long) in.readValue(Long.class.getClassLoader());
        this.dynamicId = in.readLong();
        this.uid = in.readLong();
        this.dynamicType = in.readInt();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.commentNum = in.readInt();
        this.likeNum = in.readInt();
        this.shareNum = in.readInt();
        this.playNum = in.readInt();
        this.liked = in.readInt();
        this.status = in.readInt();
        this.official = in.readInt();
        this.followStatus = in.readInt();
        this.squareStatus = in.readInt();
        this.from = in.readInt();
        this.m1 = in.readString();
        this.topicId = in.readLong();
        this.topicName = in.readString();
        this.cotentStr = in.readString();
        this.userinfoStr = in.readString();
        this.shareStr = in.readString();
        // Each nested model is rebuilt with its own class's loader.
        this.content = in.readParcelable(FeedContentModel.class.getClassLoader());
        this.userInfo = in.readParcelable(FeedUserModel.class.getClassLoader());
        this.shareModel = in.readParcelable(FeedShareModel.class.getClassLoader());
    }

    public static final Creator<FeedInfoModel> CREATOR = new Creator<FeedInfoModel>() {
        @Override
        public FeedInfoModel createFromParcel(Parcel source) {
            return new FeedInfoModel(source);
        }

        @Override
        public FeedInfoModel[] newArray(int size) {
            return new FeedInfoModel[size];
        }
    };
}
