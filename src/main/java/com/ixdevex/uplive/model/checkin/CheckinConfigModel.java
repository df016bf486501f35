/*
 * Carries one check-in day as a Parcelable bean. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: day, type, num, then giftName, propName, icon and
 * receivedIcon. Parcel reads are positional, so a field added to one side only would shift every
 * value after it. CheckinInfoResponse reads lists of this class through CREATOR.
 */
package com.ixdevex.uplive.model.checkin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day of the check-in calendar and its reward: kind (1 coins, 2 exp, 3 gift, 4 and 5
 * props), how many, the names and the icons before and after it is received.
 */
public class CheckinConfigModel implements Parcelable {
    private int day;
    private int type;
    private int num;
    private String giftName;
    private String propName;
    private String icon;
    private String receivedIcon;

    /**
     * The no-argument constructor leaves the ints at 0 and the strings null, to be filled through
     * the setters.
     */
    public CheckinConfigModel() {
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getReceivedIcon() {
        return receivedIcon;
    }

    public void setReceivedIcon(String receivedIcon) {
        this.receivedIcon = receivedIcon;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three ints come first, then four strings. The order must match the constructor below
        // field for field.
        dest.writeInt(this.day);
        dest.writeInt(this.type);
        dest.writeInt(this.num);
        dest.writeString(this.giftName);
        dest.writeString(this.propName);
        dest.writeString(this.icon);
        dest.writeString(this.receivedIcon);
    }

    /**
     * Reads back in exactly the write order. A null string written by writeString comes back as
     * null.
     */
    protected CheckinConfigModel(Parcel in) {
        this.day = in.readInt();
        this.type = in.readInt();
        this.num = in.readInt();
        this.giftName = in.readString();
        this.propName = in.readString();
        this.icon = in.readString();
        this.receivedIcon = in.readString();
    }

    /**
     * CREATOR rebuilds an instance through the protected Parcel constructor. newArray gives typed
     * arrays of the requested size.
     */
    public static final Creator<CheckinConfigModel> CREATOR = new Creator<CheckinConfigModel>() {
        @Override
        public CheckinConfigModel createFromParcel(Parcel source) {
            return new CheckinConfigModel(source);
        }

        @Override
        public CheckinConfigModel[] newArray(int size) {
            return new CheckinConfigModel[size];
        }
    };
}
