/*
 * Carries a game's web address, its progress and the room it belongs to between Android components
 * as a Parcelable. writeToParcel writes redirectUrl, progress and the nested LiveListModel in that
 * order. The Parcel constructor reads them back in the same order, so a new field must go at the
 * same position in both or every later read shifts.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A game played in a live room, opened in a web view; progress -2 marks a game that ended with
 * the live show.
 */
public class LiveGameModel implements Parcelable {
    private String redirectUrl;
    /**
     * Starts at 0 for a new model until a setter or the parcel gives it a value.
     */
    private int progress;
    private LiveListModel liveListModel;

    public LiveGameModel() {
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public LiveListModel getLiveListModel() {
        return liveListModel;
    }

    public void setLiveListModel(LiveListModel liveListModel) {
        this.liveListModel = liveListModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.redirectUrl);
        dest.writeInt(this.progress);
        // The room goes in as a nested Parcelable with its class name, and the constructor reads
        // it back with LiveListModel's class loader. A null liveListModel is written as null and
        // comes back null.
        dest.writeParcelable(this.liveListModel, flags);
    }

    protected LiveGameModel(Parcel in) {
        this.redirectUrl = in.readString();
        this.progress = in.readInt();
        this.liveListModel = in.readParcelable(LiveListModel.class.getClassLoader());
    }

    public static final Creator<LiveGameModel> CREATOR = new Creator<LiveGameModel>() {
        @Override
        public LiveGameModel createFromParcel(Parcel source) {
            return new LiveGameModel(source);
        }

        @Override
        public LiveGameModel[] newArray(int size) {
            return new LiveGameModel[size];
        }
    };
}
