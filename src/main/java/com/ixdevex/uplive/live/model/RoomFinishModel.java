/*
 * Carries the summary figures of a finished live room: start and end times, peak viewers, fan,
 * coin and like counts, a close reason and a duration. Each value is a plain field with a getter
 * and a setter, and the object is passed between components as a Parcelable.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class RoomFinishModel extends ResponseBaseModel implements Parcelable {

    private long startTime;
    private long endTime;
    private long peakViewers;
    private long fansCount;
    private long coinCount;
    private int closeReason;


    private long likeCount;
    /**
     * Stored on its own rather than derived from startTime and endTime, so the setter must be
     * called for it to be non-zero.
     */
    private long durationSeconds;

    public RoomFinishModel() {
    }

    public int getCloseReason() {
        return closeReason;
    }

    public long getDurationSeconds() {
        return durationSeconds;
    }

    public long getCoinCount() {
        return coinCount;
    }


    public long getFansCount() {
        return this.fansCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getPeakViewers() {
        return peakViewers;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setCloseReason(int closeReason) {
        this.closeReason = closeReason;
    }

    public void setDurationSeconds(long durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public void setCoinCount(long coinCount) {
        this.coinCount = coinCount;
    }


    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPeakViewers(long peakViewers) {
        this.peakViewers = peakViewers;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.peakViewers);
        dest.writeLong(this.fansCount);
        dest.writeLong(this.coinCount);
        dest.writeInt(this.closeReason);
        dest.writeLong(this.likeCount);
        dest.writeLong(this.durationSeconds);
    }

    /**
     * Mirrors writeToParcel field by field; reading closeReason as a long, or out of order, would
     * shift every value after it.
     */
    public RoomFinishModel(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.peakViewers = in.readLong();
        this.fansCount = in.readLong();
        this.coinCount = in.readLong();
        this.closeReason = in.readInt();
        this.likeCount = in.readLong();
        this.durationSeconds = in.readLong();
    }

    /**
     * Creator the Android Parcel framework uses to rebuild instances and arrays of this type.
     */
    public static final Creator<RoomFinishModel> CREATOR = new Creator<RoomFinishModel>() {
        @Override
        public RoomFinishModel createFromParcel(Parcel source) {
            return new RoomFinishModel(source);
        }

        @Override
        public RoomFinishModel[] newArray(int size) {
            return new RoomFinishModel[size];
        }
    };
}
