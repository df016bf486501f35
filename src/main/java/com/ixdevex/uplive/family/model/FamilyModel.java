package com.ixdevex.uplive.family.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A family: its id, owner and brand.
 */
public class FamilyModel implements Parcelable {
    private long id;
    private long ownerId;
    private String name;
    private String brand;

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

    public long getOwnerUid() {
        return ownerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.ownerId);
        dest.writeString(this.name);
        dest.writeString(this.brand);
    }

    protected FamilyModel(Parcel in) {
        this.id = in.readLong();
        this.ownerId = in.readLong();
        this.name = in.readString();
        this.brand = in.readString();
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
