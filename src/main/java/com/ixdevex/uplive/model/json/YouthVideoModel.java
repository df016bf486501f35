/*
 * A youth-mode video with an id, title, cover address and video address. It implements Parcelable
 * so it can pass between Android components: writeToParcel writes the four fields, the protected
 * Parcel constructor reads them back in the same order, and CREATOR is the entry point the
 * platform calls to rebuild an instance.
 */
package com.ixdevex.uplive.model.json;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video of youth mode.
 */
public class YouthVideoModel implements Parcelable {
    private long id;
    private String title;
    private String coverUrl;
    private String videoUrl;

    public YouthVideoModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the long first, then title, cover and video; the Parcel constructor reads
        // in exactly this sequence, so swapping two string writes would silently swap those fields
        // on the reading side.
        dest.writeLong(this.id);
        // writeString accepts null and readString returns null for it, so title or addresses that
        // were never set stay null after the round trip.
        dest.writeString(this.title);
        dest.writeString(this.coverUrl);
        dest.writeString(this.videoUrl);
    }

    protected YouthVideoModel(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.coverUrl = in.readString();
        this.videoUrl = in.readString();
    }

    public static final Creator<YouthVideoModel> CREATOR = new Creator<YouthVideoModel>() {
        @Override
        public YouthVideoModel createFromParcel(Parcel source) {
            return new YouthVideoModel(source);
        }

        @Override
        public YouthVideoModel[] newArray(int size) {
            return new YouthVideoModel[size];
        }
    };
}
