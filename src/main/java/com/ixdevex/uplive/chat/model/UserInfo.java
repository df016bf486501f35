/*
 * Holds another user's profile in nineteen fields, filled by the long constructor, by setters, or
 * from a Parcel. writeToParcel and the Parcel constructor move the same nineteen fields in the
 * same order, and the static CREATOR is what Android uses to rebuild an object from that stream.
 * Four fields (uid, userName, avatar, vipLevel) are public, so they can also be read or written
 * without going through the accessors.
 */
package com.ixdevex.uplive.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Basic profile of another user as the chat pages show it, cached in the USER_INFO table by uid.
 * Passed between screens as the "KEY_USER_INFO" extra.
 */
public class UserInfo implements Parcelable {
    /**
     * uid is a boxed Long, so it can be null; that is why the Parcel code writes it with
     * writeValue instead of writeLong.
     */
    public Long uid;
    public String userName;
    public String avatar;
    private int gender;
    private int grade;
    private int officialAuth;
    private String upliveCode;
    public int vipLevel;
    private String location;
    private String city;
    private String country;
    // profile settings JSON kept with the country, see ProfileSettingsModel
    private String setting;
    // premium (membership) info
    private String M3;
    // family id
    private String M5;
    private String avatarFrame;
    private String familyBrand;
    private int followType;
    private String friendRequestMessage;
    // extra JSON, may carry nickName
    private String str2;

    /**
     * Parameters follow the field declaration order. Many neighbours share a type (gender, grade
     * and officialAuth are ints, and most others are Strings), so a swapped argument still
     * compiles.
     */
    public UserInfo(Long uid, String userName, String avatar, int gender, int grade, int officialAuth, String upliveCode, int vipLevel, String location, String city, String country, String setting, String M3, String M5, String avatarFrame, String familyBrand, int followType, String friendRequestMessage, String str2) {
        this.uid = uid;
        this.userName = userName;
        this.avatar = avatar;
        this.gender = gender;
        this.grade = grade;
        this.officialAuth = officialAuth;
        this.upliveCode = upliveCode;
        this.vipLevel = vipLevel;
        this.location = location;
        this.city = city;
        this.country = country;
        this.setting = setting;
        this.M3 = M3;
        this.M5 = M5;
        this.avatarFrame = avatarFrame;
        this.familyBrand = familyBrand;
        this.followType = followType;
        this.friendRequestMessage = friendRequestMessage;
        this.str2 = str2;
    }

    /**
     * Leaves uid and every String null and every int 0, for code that fills the object through
     * setters.
     */
    public UserInfo() {
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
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

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getM3() {
        return M3;
    }

    public void setM3(String M3) {
        this.M3 = M3;
    }

    public String getM5() {
        return M5;
    }

    public void setM5(String M5) {
        this.M5 = M5;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public String getFamilyBrand() {
        return familyBrand;
    }

    public void setFamilyBrand(String familyBrand) {
        this.familyBrand = familyBrand;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public String getFriendRequestMessage() {
        return friendRequestMessage;
    }

    public void setFriendRequestMessage(String friendRequestMessage) {
        this.friendRequestMessage = friendRequestMessage;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    /**
     * The country comes with the user's profile settings JSON, which is kept next to it.
     */
    public void setCountry(String country, String setting) {
        // Unlike setCountry(String), this also overwrites setting, even with null.
        this.country = country;
        this.setting = setting;
    }

    @Override
    public String toString() {
        // Prints only seven of the nineteen fields, so a log line does not show location, setting
        // or the other fields.
        return "UserInfo{uid=" + uid + ", userName=" + userName + ", avatar=" + avatar + ", gender=" + gender
                + ", grade=" + grade + ", vipLevel=" + vipLevel + ", country=" + country + "}";
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors; every field here is a plain value.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before the value, so a null uid is carried as null and read
        // back as null.
        dest.writeValue(this.uid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        // The write order is the wire format: the Parcel constructor must read the same fields in
        // exactly this order, with matching int or String calls, or every later field is read from
        // the wrong position.
        dest.writeInt(this.gender);
        dest.writeInt(this.grade);
        dest.writeInt(this.officialAuth);
        dest.writeString(this.upliveCode);
        dest.writeInt(this.vipLevel);
        dest.writeString(this.location);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.setting);
        dest.writeString(this.M3);
        dest.writeString(this.M5);
        dest.writeString(this.avatarFrame);
        dest.writeString(this.familyBrand);
        dest.writeInt(this.followType);
        dest.writeString(this.friendRequestMessage);
        // A new field must be written here and read in the Parcel constructor at the same place,
        // normally at the end after str2.
        dest.writeString(this.str2);
    }

    /**
     * Called from CREATOR.createFromParcel. It reads from the parcel's current position, so it
     * must consume exactly what writeToParcel wrote for the next object in the parcel to be read
     * correctly.
     */
    protected UserInfo(Parcel in) {
        // The cast to Long holds because writeToParcel stored a Long or null in this first slot.
        this.uid = (Long) in.readValue(Long.class.getClassLoader());
        this.userName = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.grade = in.readInt();
        this.officialAuth = in.readInt();
        this.upliveCode = in.readString();
        this.vipLevel = in.readInt();
        this.location = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.setting = in.readString();
        this.M3 = in.readString();
        this.M5 = in.readString();
        this.avatarFrame = in.readString();
        this.familyBrand = in.readString();
        this.followType = in.readInt();
        this.friendRequestMessage = in.readString();
        this.str2 = in.readString();
    }

    /**
     * Android's Parcelable contract looks up this public static field by name to rebuild UserInfo
     * objects, so it must keep this name and stay static.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, used when a whole
            // UserInfo array is read from a parcel.
            return new UserInfo[size];
        }
    };
}
