/*
 * Bundles the media picker or preview settings so they can travel between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor, which
 * CREATOR calls when unparcelling, reads them back in that same order. Adding or moving a field
 * means changing both places alike. The other accessors just store and return values.
 */
package com.ixdevex.uplive.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

/**
 * What the media picker or previewer shows and where the result goes: the chat to send to, the
 * pictures (uris or photo models) and which one is current.
 */
public class Config implements Parcelable {
    private int forWhat;
    private int chatType;
    private int previewType;
    private long sendToUid;
    private String currentUri;
    private List<String> uris;
    private List<PhotoModel> models;
    /**
     * type and mType are public and have no accessors, yet they are still parcelled after models.
     */
    public int type;
    public int mType;

    public Config() {
    }

    public int getForWhat() {
        return forWhat;
    }

    public void setForWhat(int forWhat) {
        this.forWhat = forWhat;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getPreviewType() {
        return previewType;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    public long getSendToUid() {
        return sendToUid;
    }

    public void setSendToUid(long sendToUid) {
        this.sendToUid = sendToUid;
    }

    public String getCurrentUri() {
        return currentUri;
    }

    public void setCurrentUri(String currentUri) {
        this.currentUri = currentUri;
    }

    public List<String> getUris() {
        return uris;
    }

    public void setUris(List<String> uris) {
        this.uris = uris;
    }

    public List<PhotoModel> getModels() {
        return models;
    }

    public void setModels(List<PhotoModel> models) {
        this.models = models;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.forWhat);
        dest.writeInt(this.chatType);
        dest.writeInt(this.previewType);
        dest.writeLong(this.sendToUid);
        dest.writeString(this.currentUri);
        // writeStringList and writeTypedList accept a null list, and the matching create calls
        // read it back as null.
        dest.writeStringList(this.uris);
        // Each PhotoModel is written through its own writeToParcel, so the constructor must read
        // them back with PhotoModel.CREATOR.
        dest.writeTypedList(this.models);
        dest.writeInt(this.type);
        dest.writeInt(this.mType);
    }

    protected Config(Parcel in) {
        this.forWhat = in.readInt();
        this.chatType = in.readInt();
        this.previewType = in.readInt();
        this.sendToUid = in.readLong();
        this.currentUri = in.readString();
        // Reads must mirror the write order exactly: a Parcel carries no field names, so one
        // mismatch shifts every later value.
        this.uris = in.createStringArrayList();
        this.models = in.createTypedArrayList(PhotoModel.CREATOR);
        this.type = in.readInt();
        this.mType = in.readInt();
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel source) {
            return new Config(source);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
