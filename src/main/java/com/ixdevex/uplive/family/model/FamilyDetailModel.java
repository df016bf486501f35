/*
 * Carries the user's family state between pages as a Parcelable. Only family and status go into
 * the parcel. writeToParcel and the Parcel constructor must use the same order, family first and
 * then status. CREATOR is what Android calls to rebuild the object.
 */
package com.ixdevex.uplive.family.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The user's family state: the family (if any) and the membership status (3 not joined).
 */
public class FamilyDetailModel extends ResponseBaseModel implements Parcelable {
    private FamilyModel family;
    private int status;

    public FamilyDetailModel() {
    }

    public FamilyModel getFamily() {
        return family;
    }

    public void setFamily(FamilyModel family) {
        this.family = family;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // family may be null: writeParcelable writes a null marker and readParcelable returns null
        // for it.
        dest.writeParcelable(this.family, flags);
        dest.writeInt(this.status);
    }

    protected FamilyDetailModel(Parcel in) {
        // Reads back in the order writeToParcel wrote. FamilyModel's class loader lets the nested
        // family be rebuilt.
        this.family = in.readParcelable(FamilyModel.class.getClassLoader());
        this.status = in.readInt();
    }

    public static final Creator<FamilyDetailModel> CREATOR = new Creator<FamilyDetailModel>() {
        @Override
        public FamilyDetailModel createFromParcel(Parcel source) {
            return new FamilyDetailModel(source);
        }

        @Override
        public FamilyDetailModel[] newArray(int size) {
            return new FamilyDetailModel[size];
        }
    };
}
