/*
 * Holds a news item's id, title, label, owner id and page URL, and moves them between components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the five fields in the
 * same order, because the parcel holds only values and no names.
 */
package com.ixdevex.uplive.main.news.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news item opened from a push: its id, title, label, the user it belongs to and its page.
 */
public class NewsModel implements Parcelable {
    private String nid;
    private String title;
    private String label;
    /**
     * A primitive, so it reads 0 rather than null when never set.
     */
    private long vuid;
    private String h5url;

    public NewsModel() {
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getVuid() {
        return vuid;
    }

    public void setVuid(long vuid) {
        this.vuid = vuid;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5Url(String h5url) {
        this.h5url = h5url;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nid);
        dest.writeString(this.title);
        dest.writeString(this.label);
        dest.writeLong(this.vuid);
        dest.writeString(this.h5url);
    }

    protected NewsModel(Parcel in) {
        this.nid = in.readString();
        this.title = in.readString();
        this.label = in.readString();
        this.vuid = in.readLong();
        this.h5url = in.readString();
    }

    /**
     * Android's Parcelable machinery uses this static to rebuild items from a parcel, or to make
     * arrays of them.
     */
    public static final Creator<NewsModel> CREATOR = new Creator<NewsModel>() {
        @Override
        public NewsModel createFromParcel(Parcel source) {
            return new NewsModel(source);
        }

        @Override
        public NewsModel[] newArray(int size) {
            return new NewsModel[size];
        }
    };
}
