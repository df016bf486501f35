/*
 * Pairs the list of calendar days with the user's status model, and can be passed as a Parcelable.
 * Only items and statusModel are parceled. The inherited code and msg from ResponseBaseModel are
 * neither written nor read, so a copy read back from a parcel has both null.
 */
package com.ixdevex.uplive.model.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * The check-in calendar (seven days) and the user's state in it.
 */
public class CheckinInfoResponse extends ResponseBaseModel implements Parcelable {
    private List<CheckinConfigModel> items;
    private CheckinStatusModel statusModel;

    public CheckinInfoResponse() {
    }

    public List<CheckinConfigModel> getItems() {
        return items;
    }

    public void setItems(List<CheckinConfigModel> items) {
        this.items = items;
    }

    public CheckinStatusModel getStatusModel() {
        return statusModel;
    }

    public void setStatusModel(CheckinStatusModel statusModel) {
        this.statusModel = statusModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size first and then each element through its own
        // writeToParcel. A null list is written as -1, which createTypedArrayList reads back as
        // null.
        dest.writeTypedList(this.items);
        dest.writeParcelable(this.statusModel, flags);
    }

    protected CheckinInfoResponse(Parcel in) {
        this.items = in.createTypedArrayList(CheckinConfigModel.CREATOR);
        // writeParcelable stores the class name ahead of the data, so reading it needs a class
        // loader that can find CheckinStatusModel. A null status round-trips as null.
        this.statusModel = in.readParcelable(CheckinStatusModel.class.getClassLoader());
    }

    public static final Creator<CheckinInfoResponse> CREATOR = new Creator<CheckinInfoResponse>() {
        @Override
        public CheckinInfoResponse createFromParcel(Parcel source) {
            return new CheckinInfoResponse(source);
        }

        @Override
        public CheckinInfoResponse[] newArray(int size) {
            return new CheckinInfoResponse[size];
        }
    };
}
