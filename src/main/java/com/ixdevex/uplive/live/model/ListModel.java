/*
 * Carries the swipeable room list and the start index between screens as a Parcelable.
 * writeToParcel writes the list and then the position, and the Parcel constructor reads them back
 * in that same order, which must stay matched.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

/**
 * The rooms the live watch page can swipe through, and the one it starts at.
 */
public class ListModel implements Parcelable {
    private List<LiveListModel> list;
    private int position;

    public ListModel() {
    }

    public List<LiveListModel> getList() {
        return list;
    }

    public void setList(List<LiveListModel> list) {
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns 0 for a null list, so callers need not check the list first.
     */
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The contents hold no file descriptors, so this is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.list);
        dest.writeInt(this.position);
    }

    protected ListModel(Parcel in) {
        this.list = in.createTypedArrayList(LiveListModel.CREATOR);
        this.position = in.readInt();
    }

    public static final Creator<ListModel> CREATOR = new Creator<ListModel>() {
        @Override
        public ListModel createFromParcel(Parcel source) {
            return new ListModel(source);
        }

        @Override
        public ListModel[] newArray(int size) {
            return new ListModel[size];
        }
    };
}
