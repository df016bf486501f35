/*
 * Describes the PK a listed room is taking part in and carries it between Android components as a
 * Parcelable. Values arrive through setters, through updateByStatus from a live PkStatus, or
 * through the Parcel constructor. reset clears the PK but keeps this side's identity.
 * writeToParcel and the Parcel constructor share one field order, so a new field must be written
 * and read at the same position in both.
 */
package com.ixdevex.uplive.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PkStatus;

/**
 * The PK a listed room is in: this side (uid, room, name, avatar, fight exp) and the other side
 * (the z fields), with its id, state and times.
 */
public class LiveListPkInfo implements Parcelable {
    private String pkUuid;
    /**
     * 1 while a PK is running and 0 otherwise, as updateByStatus and reset set it.
     */
    private int status;
    private long pkStartTime;
    private long pkEndTime;
    private long uid;
    private long roomId;
    private String userName;
    private String avatar;
    private long fightExp;
    /**
     * Fields with the z prefix describe the opposing anchor; those without describe this room's
     * side.
     */
    private long zUid;
    private long zRoomId;
    private String zuserName;
    private String zavatar;
    private long zFightExp;

    /**
     * Lets a blank instance be made and filled through setters, besides the Parcel constructor.
     */
    public LiveListPkInfo() {
    }

    public String getPkUuid() {
        return pkUuid;
    }

    public void setPkUuid(String pkUuid) {
        this.pkUuid = pkUuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getPkStartTime() {
        return pkStartTime;
    }

    public void setPkStartTime(long pkStartTime) {
        this.pkStartTime = pkStartTime;
    }

    public long getPkEndTime() {
        return pkEndTime;
    }

    public void setPkEndTime(long pkEndTime) {
        this.pkEndTime = pkEndTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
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

    public long getFightExp() {
        return fightExp;
    }

    public void setFightExp(long fightExp) {
        this.fightExp = fightExp;
    }

    public long getZUid() {
        return zUid;
    }

    public void setZUid(long zUid) {
        this.zUid = zUid;
    }

    public long getZRoomId() {
        return zRoomId;
    }

    public void setZRoomId(long zRoomId) {
        this.zRoomId = zRoomId;
    }

    public String getZuserName() {
        return zuserName;
    }

    public void setZuserName(String zuserName) {
        this.zuserName = zuserName;
    }

    public String getZavatar() {
        return zavatar;
    }

    public void setZavatar(String zavatar) {
        this.zavatar = zavatar;
    }

    public long getZFightExp() {
        return zFightExp;
    }

    public void setZFightExp(long zFightExp) {
        this.zFightExp = zFightExp;
    }

    /**
     * Takes the state of a running PK from the room's PK status: this side is the current anchor,
     * the z side the one they fight.
     */
    public void updateByStatus(PkStatus pkStatus) {
        // pkStartTime, roomId, avatar and zavatar are not touched here, so they keep whatever an
        // earlier setter, parcel or reset left.
        pkUuid = pkStatus.getPkUuid();
        // Only the running flag is kept: a true isPking becomes 1 and a false one becomes 0.
        status = pkStatus.isPking() ? 1 : 0;
        pkEndTime = pkStatus.getPkEndTime();
        uid = pkStatus.getCurrentAuthorUid();
        userName = pkStatus.getPkCurrentUserName();
        // The cast to long drops any fractional part, so a fight value of 12.9 would be stored as
        // 12. The enemy value below is cast the same way.
        fightExp = (long) pkStatus.getCurrentFight();
        zUid = pkStatus.getPkWithUid();
        zRoomId = pkStatus.getEnemyRoomId();
        zuserName = pkStatus.getPkWithUserName();
        zFightExp = (long) pkStatus.getEnemyFight();
    }

    /**
     * Clears the PK: the room is no longer in one.
     */
    public void reset() {
        // uid, roomId, userName and avatar are left as they are. The room's own side survives the
        // reset while every PK and opponent field goes back to 0 or null.
        pkUuid = null;
        status = 0;
        pkStartTime = 0;
        pkEndTime = 0;
        fightExp = 0;
        zUid = 0;
        zRoomId = 0;
        zuserName = null;
        zavatar = null;
        zFightExp = 0;
    }

    @Override
    public String toString() {
        // Logs only the id, state and both uids; names, times and fight values are left out.
        return "LiveListPkInfo{pkUuid=" + pkUuid + ", status=" + status + ", uid=" + uid + ", zUid=" + zUid + "}";
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel holds no field names, so the constructor below must read the same types in
        // exactly this sequence.
        dest.writeString(this.pkUuid);
        dest.writeInt(this.status);
        dest.writeLong(this.pkStartTime);
        dest.writeLong(this.pkEndTime);
        dest.writeLong(this.uid);
        dest.writeLong(this.roomId);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeLong(this.fightExp);
        dest.writeLong(this.zUid);
        dest.writeLong(this.zRoomId);
        dest.writeString(this.zuserName);
        dest.writeString(this.zavatar);
        dest.writeLong(this.zFightExp);
    }

    /**
     * Mirrors writeToParcel step by step. Swapping two reads of the same type would silently put
     * values in the wrong fields.
     */
    protected LiveListPkInfo(Parcel in) {
        this.pkUuid = in.readString();
        this.status = in.readInt();
        this.pkStartTime = in.readLong();
        this.pkEndTime = in.readLong();
        this.uid = in.readLong();
        this.roomId = in.readLong();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.fightExp = in.readLong();
        this.zUid = in.readLong();
        this.zRoomId = in.readLong();
        this.zuserName = in.readString();
        this.zavatar = in.readString();
        this.zFightExp = in.readLong();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<LiveListPkInfo> CREATOR = new Creator<LiveListPkInfo>() {
        @Override
        public LiveListPkInfo createFromParcel(Parcel source) {
            return new LiveListPkInfo(source);
        }

        @Override
        public LiveListPkInfo[] newArray(int size) {
            return new LiveListPkInfo[size];
        }
    };
}
