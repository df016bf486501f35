/*
 * Carries two values, the day count and whether check-in is enabled, as a Parcelable. It is nested
 * inside CheckinInfoResponse through writeParcelable.
 */
package com.ixdevex.uplive.model.checkin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's check-in state: how many days in a row, and whether today can still be checked in.
 */
public class CheckinStatusModel implements Parcelable {
    private int checkinDays;
    /**
     * The flag defaults to false, and the day count to 0, until set.
     */
    private boolean checkinEnabled;

    public CheckinStatusModel() {
    }

    public int getCheckinDays() {
        return checkinDays;
    }

    public void setCheckinDays(int checkinDays) {
        this.checkinDays = checkinDays;
    }

    public boolean isCheckinEnabled() {
        return checkinEnabled;
    }

    public void setCheckinEnabled(boolean checkinEnabled) {
        this.checkinEnabled = checkinEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.checkinDays);
        // The boolean is stored as a byte, 1 or 0, because Parcel.writeBoolean exists only from
        // API level 29.
        dest.writeByte(this.checkinEnabled ? (byte) 1 : (byte) 0);
    }

    protected CheckinStatusModel(Parcel in) {
        this.checkinDays = in.readInt();
        // Any nonzero byte reads as true, so only 0 gives false.
        this.checkinEnabled = in.readByte() != 0;
    }

    public static final Creator<CheckinStatusModel> CREATOR = new Creator<CheckinStatusModel>() {
        @Override
        public CheckinStatusModel createFromParcel(Parcel source) {
            return new CheckinStatusModel(source);
        }

        @Override
        public CheckinStatusModel[] newArray(int size) {
            return new CheckinStatusModel[size];
        }
    };
}
