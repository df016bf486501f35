/*
 * Holds one user's profile fields for display and carries most of them through a Parcel. The
 * setters fill the fields, and writeToParcel and the Parcel constructor copy ten of them in one
 * fixed order. officialAuthInfos and selected are not in the parcel, so after a round trip they
 * are null and false.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.proto.ProfileInfoOuterClass;

import java.util.List;

/**
 * The author of a feed (or of a comment), as the feed list shows it.
 */
public class FeedUserModel implements Parcelable {
    private long uid;
    private String userName;
    private String avatar;
    private int gender;
    private String countryCode;
    private int officialAuth;
    private String officialAuthContent;
    private int vipLevel;
    private String premiumInfo;
    private String fixedAvartarFramInfo;
    /**
     * A list of generated protobuf messages; the getter returns and the setter stores this same
     * reference, with no copy made.
     */
    private List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthInfos;
    /**
     * Selection state for the screen using the model; it exists only in memory.
     */
    private boolean selected;

    public FeedUserModel() {
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getOfficialAuthContent() {
        return officialAuthContent;
    }

    public void setOfficialAuthContent(String officialAuthContent) {
        this.officialAuthContent = officialAuthContent;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getPremiumInfo() {
        return premiumInfo;
    }

    public void setPremiumInfo(String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public String getFixedAvartarFramInfo() {
        return fixedAvartarFramInfo;
    }

    public void setFixedAvartarFramInfo(String fixedAvartarFramInfo) {
        this.fixedAvartarFramInfo = fixedAvartarFramInfo;
    }

    public List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthInfos() {
        return officialAuthInfos;
    }

    public void setOfficialAuthInfos(List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthInfos) {
        this.officialAuthInfos = officialAuthInfos;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ten writes must stay in the same order as the reads in the Parcel constructor,
        // because the parcel is read back by position only.
        dest.writeLong(this.uid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeString(this.countryCode);
        dest.writeInt(this.officialAuth);
        dest.writeString(this.officialAuthContent);
        dest.writeInt(this.vipLevel);
        dest.writeString(this.premiumInfo);
        dest.writeString(this.fixedAvartarFramInfo);
    }

    /**
     * Reads the ten parcelled fields in write order; officialAuthInfos stays null and selected
     * stays false on the new object.
     */
    protected FeedUserModel(Parcel in) {
        this.uid = in.readLong();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.countryCode = in.readString();
        this.officialAuth = in.readInt();
        this.officialAuthContent = in.readString();
        this.vipLevel = in.readInt();
        this.premiumInfo = in.readString();
        this.fixedAvartarFramInfo = in.readString();
    }

    public static final Creator<FeedUserModel> CREATOR = new Creator<FeedUserModel>() {
        @Override
        public FeedUserModel createFromParcel(Parcel source) {
            return new FeedUserModel(source);
        }

        @Override
        public FeedUserModel[] newArray(int size) {
            return new FeedUserModel[size];
        }
    };
}
