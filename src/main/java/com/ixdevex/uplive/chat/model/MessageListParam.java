/*
 * Parcelable options for opening the message list: whether to show the tool bar, which entry the
 * screen was opened from, and the previous screen's resource id. The no-argument constructor gives
 * a visible tool bar and fromWhere 0, which equals FROM_NORMAL.
 */
package com.ixdevex.uplive.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class MessageListParam implements Parcelable {
    public static final int FROM_NORMAL = 0;
    //从直播间进入
    public static final int FROM_LIVE_ROOM = 1;


    public MessageListParam() {
    }

    /**
     * 是否显示功能栏
     */
    public boolean showToolBar = true;

    /**
     * 从哪个入口进入
     */
    public int fromWhere;
    /**
     * 上一个界面的资源id
     */
    public int parentResId;

    @NonNull
    @Override
    public String toString() {
        // parentResId is not included.
        return super.toString() + " showToolBar = " + showToolBar + " ," +
                "fromWhere = " + fromWhere;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor, and the boolean is sent as one byte that
        // reads back true when nonzero.
        dest.writeByte((byte) (showToolBar ? 1 : 0));
        dest.writeInt(this.fromWhere);
        dest.writeInt(this.parentResId);
    }

    public MessageListParam(Parcel in) {
        this.showToolBar = in.readByte() != 0;
        this.fromWhere = in.readInt();
        this.parentResId = in.readInt();
    }

    public static final Creator<MessageListParam> CREATOR = new Creator<MessageListParam>() {
        @Override
        public MessageListParam createFromParcel(Parcel source) {
            return new MessageListParam(source);
        }

        @Override
        public MessageListParam[] newArray(int size) {
            return new MessageListParam[size];
        }
    };
}
