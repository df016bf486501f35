/*
 * Holds one family's data and moves it between pages as a Parcelable. FamilyModifySingleManager
 * reads it from its "key" extra and edits its name and brand in place after a save.
 * FamilyModifyFragment gets it out of a FamilyDetailModel. A model built with the no-argument
 * constructor has id 0, which the editor treats as a family not yet created. writeToParcel and the
 * Parcel constructor must list the nine fields in the same order and with the same types, or every
 * field after the first mismatch is read wrong.
 */
package com.ixdevex.uplive.family.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A family: its id, owner and brand, and what its card shows (avatar, description, owner name,
 * member count and hot value).
 */
public class FamilyModel implements Parcelable {
    /**
     * Stays 0 for a family that has not been created. When FamilyModifySingleManager saves such a
     * family it posts SUCCESS_CREATE instead of SUCCESS_MODIFY.
     */
    private long id;
    private long ownerId;
    private String name;
    /**
     * Shown as the card's paiName, and edited as TYPE_BRAND in the single-field editor.
     */
    private String brand;
    private String avatar;
    private String desc;
    private String ownerName;
    private int memberCount;
    private long hot;

    public FamilyModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public long getHot() {
        return hot;
    }

    public void setHot(long hot) {
        this.hot = hot;
    }

    /**
     * Returns ownerId, the same value as getOwnerId.
     */
    public long getOwnerUid() {
        return ownerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: id, ownerId, five strings, memberCount, then hot.
        dest.writeLong(this.id);
        dest.writeLong(this.ownerId);
        dest.writeString(this.name);
        dest.writeString(this.brand);
        dest.writeString(this.avatar);
        dest.writeString(this.desc);
        dest.writeString(this.ownerName);
        dest.writeInt(this.memberCount);
        dest.writeLong(this.hot);
    }

    /**
     * Reads back in exactly the order written. writeString and readString carry nulls, so unset
     * text fields stay null.
     */
    protected FamilyModel(Parcel in) {
        this.id = in.readLong();
        this.ownerId = in.readLong();
        this.name = in.readString();
        this.brand = in.readString();
        this.avatar = in.readString();
        this.desc = in.readString();
        this.ownerName = in.readString();
        this.memberCount = in.readInt();
        this.hot = in.readLong();
    }

    public static final Creator<FamilyModel> CREATOR = new Creator<FamilyModel>() {
        @Override
        public FamilyModel createFromParcel(Parcel source) {
            return new FamilyModel(source);
        }

        @Override
        public FamilyModel[] newArray(int size) {
            return new FamilyModel[size];
        }
    };
}
