/*
 * Carries one int option for opening a live room and passes it between Android components as a
 * Parcel, which writeToParcel fills and CREATOR reads back through the protected Parcel
 * constructor.
 */
package com.ixdevex.uplive.model.json;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extra parameters for opening a live room, e.g. the text type to send (funCode).
 */
public class RoomExtraInfo implements Parcelable {
    private int funCode;

    public RoomExtraInfo() {
    }

    public int getFunCode() {
        return funCode;
    }

    public void setFunCode(int funCode) {
        this.funCode = funCode;
    }

    public RoomExtraInfo(int funCode) {
        this.funCode = funCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel holds only this one int, and the Parcel constructor reads exactly one int
        // back, so any new field must be written and read in the same order in both places.
        dest.writeInt(this.funCode);
    }

    protected RoomExtraInfo(Parcel in) {
        this.funCode = in.readInt();
    }

    public static final Creator<RoomExtraInfo> CREATOR = new Creator<RoomExtraInfo>() {
        @Override
        public RoomExtraInfo createFromParcel(Parcel source) {
            return new RoomExtraInfo(source);
        }

        @Override
        public RoomExtraInfo[] newArray(int size) {
            return new RoomExtraInfo[size];
        }
    };
}
