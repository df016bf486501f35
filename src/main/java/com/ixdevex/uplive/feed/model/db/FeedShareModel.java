/*
 * Holds four share strings (a title, a description, a general url and a Facebook url) and moves
 * them between Android components as a Parcelable. Every field starts null and is filled only by
 * the setters or by reading a parcel.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Share info of a feed.
 */
public class FeedShareModel implements Parcelable {
    private String title;
    private String desc;
    private String shareUrl;
    private String facebookShareUrl;

    public FeedShareModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getFacebookShareUrl() {
        return facebookShareUrl;
    }

    public void setFacebookShareUrl(String facebookShareUrl) {
        this.facebookShareUrl = facebookShareUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings are written in the same order the Parcel constructor reads them, and
        // writeString keeps nulls, so unset fields come back null.
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.shareUrl);
        dest.writeString(this.facebookShareUrl);
    }

    /**
     * Adding a field means adding it at the same position here and in writeToParcel, or every
     * later field is read into the wrong slot.
     */
    protected FeedShareModel(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.shareUrl = in.readString();
        this.facebookShareUrl = in.readString();
    }

    public static final Creator<FeedShareModel> CREATOR = new Creator<FeedShareModel>() {
        @Override
        public FeedShareModel createFromParcel(Parcel source) {
            return new FeedShareModel(source);
        }

        @Override
        public FeedShareModel[] newArray(int size) {
            return new FeedShareModel[size];
        }
    };
}
