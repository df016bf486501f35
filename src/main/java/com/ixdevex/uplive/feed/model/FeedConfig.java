/*
 * Carries the options a feed list is opened with, across intents and fragment arguments, as a
 * Parcelable. Every field is a plain value set through the setters or constructors. The parcel
 * form writes and reads them in one fixed order.
 */
package com.ixdevex.uplive.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a feed list is opened: whose feeds (vuid, 0 for the followed feed), its type (2 is the
 * square), whether it is a standalone page that shows the user's own publishing items, and
 * where it was opened from.
 */
public class FeedConfig implements Parcelable {
    private long vuid;
    private boolean showPublishing;
    private int feedType;
    private boolean mine;
    private boolean needRefresh;
    private boolean fromPublish;
    private int source;

    public FeedConfig() {
    }

    public long getVuid() {
        return vuid;
    }

    public void setVuid(long vuid) {
        this.vuid = vuid;
    }

    public boolean isShowPublishing() {
        return showPublishing;
    }

    public void setShowPublishing(boolean showPublishing) {
        this.showPublishing = showPublishing;
    }

    public int getFeedType() {
        return feedType;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean isFromPublish() {
        return fromPublish;
    }

    public void setFromPublish(boolean fromPublish) {
        this.fromPublish = fromPublish;
    }

    /**
     * Returns the source field, which is set through setSource.
     */
    public int getFrom() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * feedType, mine, needRefresh, fromPublish and source keep their defaults of 0 or false.
     */
    public FeedConfig(long vuid, boolean showPublishing) {
        this.vuid = vuid;
        this.showPublishing = showPublishing;
    }

    public FeedConfig(long vuid, boolean showPublishing, int feedType) {
        this(vuid, showPublishing);
        this.feedType = feedType;
    }

    /**
     * Chainable form of setFeedType; for example, new FeedConfig(uid, false).setType(2) builds and
     * types a config in one expression.
     */
    public FeedConfig setType(int feedType) {
        this.feedType = feedType;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; each boolean is written as
        // one byte, 1 for true and 0 for false.
        dest.writeLong(this.vuid);
        dest.writeByte(this.showPublishing ? (byte) 1 : (byte) 0);
        dest.writeInt(this.feedType);
        dest.writeByte(this.mine ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fromPublish ? (byte) 1 : (byte) 0);
        dest.writeInt(this.source);
    }

    protected FeedConfig(Parcel in) {
        this.vuid = in.readLong();
        // Any non-zero byte reads back as true.
        this.showPublishing = in.readByte() != 0;
        this.feedType = in.readInt();
        this.mine = in.readByte() != 0;
        this.needRefresh = in.readByte() != 0;
        this.fromPublish = in.readByte() != 0;
        this.source = in.readInt();
    }

    public static final Creator<FeedConfig> CREATOR = new Creator<FeedConfig>() {
        @Override
        public FeedConfig createFromParcel(Parcel source) {
            return new FeedConfig(source);
        }

        @Override
        public FeedConfig[] newArray(int size) {
            return new FeedConfig[size];
        }
    };
}
