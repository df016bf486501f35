/*
 * A label and level pair that can be passed both by Java serialization and as an Android Parcel.
 * The Parcel constructor reads the two strings in the same order writeToParcel writes them.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LabelInfoModel implements Serializable, Parcelable {
    public String label;
    public String level;

    public String getLabel() {
        return label;
    }

    public String getLevel() {
        return level;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Label is written before level; the Parcel constructor reads them back in that same
        // order, so both must change together.
        dest.writeString(this.label);
        dest.writeString(this.level);
    }

    public LabelInfoModel() {
    }

    public LabelInfoModel(Parcel in) {
        this.label = in.readString();
        this.level = in.readString();
    }

    public static final Creator<LabelInfoModel> CREATOR = new Creator<LabelInfoModel>() {
        @Override
        public LabelInfoModel createFromParcel(Parcel source) {
            return new LabelInfoModel(source);
        }

        @Override
        public LabelInfoModel[] newArray(int size) {
            return new LabelInfoModel[size];
        }
    };
}
