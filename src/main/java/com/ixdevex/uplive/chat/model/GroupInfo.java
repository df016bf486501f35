/*
 * Holds one group's details and passes them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same twelve fields in the same order, so a
 * field added to one must be added to the other at the same position. status, M3 and M4 are not
 * written, so they come back as 0 or null after a round trip. isNormalGroup classifies the group
 * by comparing the string groupType with the two integer type constants.
 */
package com.ixdevex.uplive.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Description : 群组信息
 */
public class GroupInfo implements Parcelable {
    //粉丝团
    public static int GROUP_TYPE_FANS_GROUP = 1;
    //家族
    public static int GROUP_TYPE_FAMILY = 2;

    public Long gid;//群id

    public String name;//名称

    public int identity;//群成员角色

    public long guid;

    public int total;//当前总成员

    public int limit;//上限

    public int createTime;

    public int status;//群状态

    public List<String> avatars;

    public int msgOnoff;//是否免打扰

    //群类型 ，现有类型：1 粉丝团  2 家族
    public String groupType;

    public String announcement;//群公告

    public String M3;
    public String M4;

    /**
     * UI selection flag. It travels through the parcel but is not a constructor argument, so the
     * full constructor leaves it false.
     */
    public boolean selectedStatus = false;//当前选中状态

    /**
     * Compares groupType with the constants turned into strings: "1" and "2" give false, and any
     * other value, for example "3" or an empty string, gives true. A null groupType throws
     * NullPointerException.
     */
    public boolean isNormalGroup(){
      boolean result = !groupType.equals(String.valueOf(GroupInfo.GROUP_TYPE_FANS_GROUP)) && !groupType.equals(String.valueOf(GroupInfo.GROUP_TYPE_FAMILY));
      return result;
    }

    public boolean isSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(boolean selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public GroupInfo(Parcel in) {
        // readValue is used because gid is a boxed Long that may be null; it pairs with writeValue
        // in writeToParcel. Each following read must stay in the same order as the writes.
        gid = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        identity = in.readInt();
        guid = in.readLong();
        total = in.readInt();
        limit = in.readInt();
        createTime = in.readInt();
        // createStringArrayList pairs with writeStringList, and a null list that was written reads
        // back as null.
        avatars = in.createStringArrayList();
        msgOnoff = in.readInt();
        groupType = in.readString();
        announcement = in.readString();
        // The boolean travels as one byte; any nonzero value reads back as true.
        selectedStatus = in.readByte() != 0;
    }

    /**
     * Required by Parcelable so the framework can rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel in) {
            return new GroupInfo(in);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public Long getGid() {
        return gid;
    }

    /**
     * Unboxes gid and maps null to 0, so callers that need a primitive never hit a
     * NullPointerException.
     */
    public long getGidlongValue() {
        return gid != null ? gid : 0;
    }
    public void setGid(Long gid) {
        this.gid = gid;
    }
    /**
     * Overload for primitives; the value is boxed into the Long field.
     */
    public void setGid(long gid) {
        this.gid = gid;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public long getGuid() {
        return guid;
    }

    public void setGuid(long guid) {
        this.guid = guid;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getM3() {
        return M3;
    }

    public void setM3(String m3) {
        this.M3 = m3;
    }

    public String getM4() {
        return M4;
    }

    public void setM4(String m4) {
        this.M4 = m4;
    }

    public int getMsgOnoff() {
        return msgOnoff;
    }

    public void setMsgOnoff(int msgOnoff) {
        this.msgOnoff = msgOnoff;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Sets every field except selectedStatus, which keeps its default of false.
     */
    public GroupInfo(Long gid, String name, int identity, long guid, int total, int limit, int createTime, int status, List<String> avatars, int msgOnoff, String groupType, String announcement, String m3, String m4) {
        this.gid = gid;
        this.name = name;
        this.identity = identity;
        this.guid = guid;
        this.total = total;
        this.limit = limit;
        this.createTime = createTime;
        this.status = status;
        this.avatars = avatars;
        this.msgOnoff = msgOnoff;
        this.groupType = groupType;
        this.announcement = announcement;
        this.M3 = m3;
        this.M4 = m4;
    }

    @Override
    @NonNull
    public String toString() {
        // Shows only gid, name and groupType.
        return "{gid =" + getGid() + ", name= " + getName() + " ," +
                "groupType =" + getGroupType() + "} ";
    }

    public GroupInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(gid);
        dest.writeString(name);
        dest.writeInt(identity);
        dest.writeLong(guid);
        dest.writeInt(total);
        dest.writeInt(limit);
        dest.writeInt(createTime);
        dest.writeStringList(avatars);
        dest.writeInt(msgOnoff);
        dest.writeString(groupType);
        dest.writeString(announcement);
        // Written as 1 or 0 to match the readByte check in the Parcel constructor.
        dest.writeByte((byte) (selectedStatus ? 1 : 0));
    }
}
