package com.ixdevex.uplive.video.videolist;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import unnamed.Logger2;

/**
 * Which short video list a screen shows: recommended, newest, nearby, or a topic's hot or new
 * videos, with the topic and a tag naming the list for tracking. It travels to the list's fragment
 * in its arguments.
 */
public class VideoListConfig implements Parcelable {

    public enum VideoType {
        RECOMMEND,
        NEW,
        NEARBY,
        TOPIC_HOT,
        TOPIC_NEW;

        /**
         * The type's number, its place in this list: TOPIC_HOT and TOPIC_NEW are 3 and 4.
         */
        public int getValue() {
            return ordinal();
        }
    }

    private VideoType videoType = VideoType.RECOMMEND;
    private String tag;
    private DynamicTopicOuterClass.DynamicTopic topic;

    public VideoListConfig() {
    }

    protected VideoListConfig(Parcel in) {
        int type = in.readInt();
        videoType = type >= 0 && type < VideoType.values().length ? VideoType.values()[type] : VideoType.RECOMMEND;
        tag = in.readString();
        byte[] topicBytes = in.createByteArray();
        if (topicBytes != null) {
            try {
                topic = DynamicTopicOuterClass.DynamicTopic.parseFrom(topicBytes);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public VideoListConfig setVideoType(VideoType videoType) {
        this.videoType = videoType == null ? VideoType.RECOMMEND : videoType;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public VideoListConfig setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public VideoListConfig setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(videoType.ordinal());
        dest.writeString(tag);
        dest.writeByteArray(topic == null ? null : topic.toByteArray());
    }

    public static final Creator<VideoListConfig> CREATOR = new Creator<VideoListConfig>() {
        @Override
        public VideoListConfig createFromParcel(Parcel source) {
            return new VideoListConfig(source);
        }

        @Override
        public VideoListConfig[] newArray(int size) {
            return new VideoListConfig[size];
        }
    };
}
