/*
 * A diamond amount model holding a count, a diamond total, a bonus total and a reference to a
 * dialog. Only diamonds and bonusDiamonds go into a Parcel, so a copy rebuilt from a Parcel has
 * count 0 and no dialog.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.live.dc.holder.LiveDiamondDialog;

public class LiveDiamondModel implements Parcelable {
    /**
     * Kept in memory only; writeToParcel does not carry it.
     */
    private LiveDiamondDialog dialog;
    /**
     * 数量
     */
    private int count;
    private long diamonds;
    private long bonusDiamonds;

    public LiveDiamondDialog getDialog() {
        return dialog;
    }

    public void setDialog(LiveDiamondDialog dialog) {
        this.dialog = dialog;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(long diamonds) {
        this.diamonds = diamonds;
    }

    public long getBonusDiamonds() {
        return bonusDiamonds;
    }

    public void setBonusDiamonds(long bonusDiamonds) {
        this.bonusDiamonds = bonusDiamonds;
    }

    /**
     * The int and long constructors fill different fields: the int goes to count and the long goes
     * to diamonds.
     */
    public LiveDiamondModel(int count) {
        this.count = count;
    }

    public LiveDiamondModel(long diamonds) {
        this.diamonds = diamonds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LiveDiamondModel() {
    }

    /**
     * Reads diamonds and then bonusDiamonds, the same order writeToParcel writes them.
     */
    public LiveDiamondModel(Parcel in) {
        this.diamonds = in.readLong();
        this.bonusDiamonds = in.readLong();
    }

    public static final Parcelable.Creator<LiveDiamondModel> CREATOR = new Parcelable.Creator<LiveDiamondModel>() {
        @Override
        public LiveDiamondModel createFromParcel(Parcel source) {
            return new LiveDiamondModel(source);
        }

        @Override
        public LiveDiamondModel[] newArray(int size) {
            return new LiveDiamondModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.diamonds);
        dest.writeLong(this.bonusDiamonds);
    }
}
