/*
 * Holds a feed's content values and passes them between screens as a Parcelable; convert fills it
 * from the first feed of a FeedListResult. The parcel writes and reads every field in one order.
 * The user model travels as a nested Parcelable and the topic as a Serializable.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedListResult;

/**
 * The content of a feed: text, resource urls (pictures or the video), cover, location and, for
 * a video shared from someone else, its source user. Also what the publish page edits.
 */
public class FeedContentModel implements Parcelable {
    private String text;
    /**
     * Public as well as behind its getter, so code can read or replace it directly.
     */
    public List<String> resourceUrls;
    private String coverUrl;
    private String location;
    private String resourceDesp;
    private int dynamicType;
    private FeedUserModel userModel;
    private boolean needClearTop;
    private ArrayList<String> existedCoverDirs;
    private List<String> topicList;
    private DynamicTopicOuterClass.DynamicTopic topic;
    private int from;

    public FeedContentModel() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getResourceUrls() {
        return resourceUrls;
    }

    public void setResourceUrls(List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getResourceDesp() {
        return resourceDesp;
    }

    public void setResourceDesp(String resourceDesp) {
        this.resourceDesp = resourceDesp;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public FeedUserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(FeedUserModel userModel) {
        this.userModel = userModel;
    }

    public boolean isNeedClearTop() {
        return needClearTop;
    }

    public void setNeedClearTop(boolean needClearTop) {
        this.needClearTop = needClearTop;
    }

    public ArrayList<String> getExistedCoverDirs() {
        return existedCoverDirs;
    }

    public void setExistedCoverDirs(ArrayList<String> existedCoverDirs) {
        this.existedCoverDirs = existedCoverDirs;
    }

    public List<String> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<String> topicList) {
        this.topicList = topicList;
    }

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Fills this model from the feed that result holds (its first), with user as the author, so
     * the feed can be shown as a card. The resource list is never null afterwards.
     */
    public FeedContentModel convert(FeedUserModel user, FeedListResult result) {
        // Every step tolerates null: a null result, a null or empty feed list, or a feed without
        // content simply skips the copy.
        List<FeedInfoModel> feeds = result != null ? result.getFeedList() : null;
        FeedInfoModel feed = feeds != null && !feeds.isEmpty() ? feeds.get(0) : null;
        FeedContentModel source = feed != null ? feed.getContent() : null;
        // With no source, every copied field keeps its earlier value; only the resource list and
        // the author are touched below.
        if (source != null) {
            // needClearTop, existedCoverDirs, from and the source's own userModel are not taken
            // from the source.
            text = source.text;
            // The lists are shared with the source rather than copied, so a change made through
            // either model shows in both.
            resourceUrls = source.resourceUrls;
            coverUrl = source.coverUrl;
            location = source.location;
            resourceDesp = source.resourceDesp;
            dynamicType = source.dynamicType;
            topicList = source.topicList;
            topic = source.topic;
        }
        // Covers a source without resources and the no-source case; for example, convert(user,
        // null) on a fresh model leaves text null and gives an empty list.
        if (resourceUrls == null) {
            resourceUrls = new ArrayList<>();
        }
        // The author is replaced on every call, even by null.
        userModel = user;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        // A null list is written so that createStringArrayList reads it back as null, not as an
        // empty list.
        dest.writeStringList(this.resourceUrls);
        dest.writeString(this.coverUrl);
        dest.writeString(this.location);
        dest.writeString(this.resourceDesp);
        dest.writeInt(this.dynamicType);
        // The nested user model is written through its own writeToParcel and read back with
        // FeedUserModel's class loader.
        dest.writeParcelable(this.userModel, flags);
        dest.writeByte(this.needClearTop ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.existedCoverDirs);
        dest.writeStringList(this.topicList);
        // The topic goes through Java serialization, so it is cast back on reading.
        dest.writeSerializable(this.topic);
        dest.writeInt(this.from);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must be added at the same place
     * in both, or every later value shifts.
     */
    protected FeedContentModel(Parcel in) {
        this.text = in.readString();
        this.resourceUrls = in.createStringArrayList();
        this.coverUrl = in.readString();
        this.location = in.readString();
        this.resourceDesp = in.readString();
        this.dynamicType = in.readInt();
        this.userModel = in.readParcelable(FeedUserModel.class.getClassLoader());
        this.needClearTop = in.readByte() != 0;
        this.existedCoverDirs = in.createStringArrayList();
        this.topicList = in.createStringArrayList();
        this.topic = (DynamicTopicOuterClass.DynamicTopic) in.readSerializable();
        this.from = in.readInt();
    }

    public static final Creator<FeedContentModel> CREATOR = new Creator<FeedContentModel>() {
        @Override
        public FeedContentModel createFromParcel(Parcel source) {
            return new FeedContentModel(source);
        }

        @Override
        public FeedContentModel[] newArray(int size) {
            return new FeedContentModel[size];
        }
    };
}
