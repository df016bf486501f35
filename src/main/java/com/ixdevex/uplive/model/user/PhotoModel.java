/*
 * Carries one picture or one album entry as plain fields and lets it cross between Android
 * components as a Parcelable. writeToParcel writes the seven fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Adding,
 * removing or reordering a field means changing both together, or the values land in the wrong
 * fields.
 */
package com.ixdevex.uplive.model.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture (url, local thumbnail and size) or, in the album list, an album (name, cover and
 * how many photos).
 */
public class PhotoModel implements Parcelable {
    private String url;
    private String thumbPath;
    private int width;
    private int height;
    private String albumName;
    private String coverPath;
    private int photoCount;

    /**
     * Used when building a model through setters; strings start null and numbers start 0.
     */
    public PhotoModel() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.thumbPath);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.albumName);
        dest.writeString(this.coverPath);
        dest.writeInt(this.photoCount);
    }

    /**
     * readString gives back null for a string written as null, so unset string fields survive the
     * round trip unchanged.
     */
    protected PhotoModel(Parcel in) {
        this.url = in.readString();
        this.thumbPath = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.albumName = in.readString();
        this.coverPath = in.readString();
        this.photoCount = in.readInt();
    }

    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel source) {
            return new PhotoModel(source);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable creator contract
            // expects.
            return new PhotoModel[size];
        }
    };
}
