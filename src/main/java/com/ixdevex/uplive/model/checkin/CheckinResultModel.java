/*
 * Carries the outcome of one check-in as a Parcelable bean. It does not extend ResponseBaseModel,
 * so its only result code is the int resultCode. The parcel order mixes ints and strings:
 * resultCode, awardType, awardNum, awardName, awardIcon, checkinDays, checkinTimes. The
 * constructor reads them back in exactly that order. A mismatch would read string data as ints or
 * the reverse, and corrupt every field after it.
 */
package com.ixdevex.uplive.model.checkin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of checking in: the result code, the reward (kind, how many, name, icon) and the days
 * checked in.
 */
public class CheckinResultModel implements Parcelable {
    /**
     * A plain int, separate from the ResultResponse.Code enum used by the API models. It is 0
     * until set.
     */
    private int resultCode;
    private int awardType;
    private int awardNum;
    private String awardName;
    private String awardIcon;
    private int checkinDays;
    private int checkinTimes;

    /**
     * The default constructor leaves all four ints at 0 and both strings null.
     */
    public CheckinResultModel() {
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getAwardType() {
        return awardType;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public int getAwardNum() {
        return awardNum;
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public String getAwardIcon() {
        return awardIcon;
    }

    public void setAwardIcon(String awardIcon) {
        this.awardIcon = awardIcon;
    }

    public int getCheckinDays() {
        return checkinDays;
    }

    public void setCheckinDays(int checkinDays) {
        this.checkinDays = checkinDays;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        dest.writeInt(this.awardType);
        dest.writeInt(this.awardNum);
        dest.writeString(this.awardName);
        dest.writeString(this.awardIcon);
        // checkinDays and checkinTimes are two separate counters that sit last in the order. They
        // are written after the two award strings.
        dest.writeInt(this.checkinDays);
        dest.writeInt(this.checkinTimes);
    }

    /**
     * This must mirror writeToParcel step for step.
     */
    protected CheckinResultModel(Parcel in) {
        this.resultCode = in.readInt();
        this.awardType = in.readInt();
        this.awardNum = in.readInt();
        this.awardName = in.readString();
        this.awardIcon = in.readString();
        this.checkinDays = in.readInt();
        this.checkinTimes = in.readInt();
    }

    /**
     * The Parcel constructor is protected, so CREATOR is the public way to build one from a
     * parcel.
     */
    public static final Creator<CheckinResultModel> CREATOR = new Creator<CheckinResultModel>() {
        @Override
        public CheckinResultModel createFromParcel(Parcel source) {
            return new CheckinResultModel(source);
        }

        @Override
        public CheckinResultModel[] newArray(int size) {
            return new CheckinResultModel[size];
        }
    };
}
