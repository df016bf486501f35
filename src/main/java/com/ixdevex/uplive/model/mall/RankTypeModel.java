/*
 * Describes one rank list view: which rank and period it shows, whose list it is, where it sits
 * among tabs and pages, and its display flags, and it moves between Android components as a
 * Parcel. The rank name can be stored in any of three fields, and getType, getRankType and
 * getRankTypeName each fall back to the other two through firstOf, so a single setter fills all
 * three getters. Several methods are plain aliases: getKey returns typeKey, getTypeName goes
 * through getRankTypeName, and four index getters return pageIndex. writeToParcel and the Parcel
 * constructor must keep one field order.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which rank list a page shows and how: the rank type and its date (period) type with their
 * names and codes, the anchor or user it is for, the tab and page it sits in, and display flags.
 */
public class RankTypeModel implements Parcelable {
    private String type;
    /**
     * Also returned by getKey.
     */
    private String typeKey;
    private String rankType;
    private String rankTypeCode;
    private String rankTypeName;
    private String dateType;
    private String dateTypeCode;
    private String subType;
    private String subTypeName;
    private String filter;
    private String iconUrl;
    private long uid;
    private long hostUid;
    private long selectedUid;
    private int index;
    /**
     * Backs getTabIndex, getTimeIndex, getPeriod and getPeriodIndex, while index has only its own
     * getter.
     */
    private int pageIndex;
    private boolean mainRank;
    private boolean embedded;
    private boolean customRank;
    private boolean gameEnabled;
    private boolean gameRank;
    private boolean lightStyle;
    private boolean showUpRank;
    private boolean selectable;
    private boolean selected;
    private boolean showDetail;
    private boolean fromLive;
    /**
     * giftId and giftPicUrl have no getters in this class; besides their setters, only the parcel
     * code reads or writes them.
     */
    private int giftId;
    private String giftPicUrl;

    /**
     * Leaves every string null, every number 0 and every flag false, so all three rank-name
     * getters return null until one of them is set.
     */
    public RankTypeModel() {
    }

    /**
     * The rank's name (a RankListManager.RankType name). Callers set it as type, rankType or
     * rankTypeName; each getter reads its own field first and then the others.
     */
    public String getType() {
        // Example: if only setRankType("x") was called, type and rankTypeName are null and this
        // returns "x"; with type "a" and rankType "b" it returns "a".
        return firstOf(type, rankTypeName, rankType);
    }

    /**
     * Scans left to right and returns the first argument that is not null, or null when every
     * argument is null; an empty string counts as set and is returned.
     */
    private static String firstOf(String... names) {
        for (String name : names) {
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public void setType(String type) {
        // Setting null does not make getType return null while rankTypeName or rankType holds a
        // value, because the getter then falls back to them.
        this.type = type;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }

    public String getRankType() {
        // Each rank-name getter starts with its own field, so when rankType and type hold
        // different values, getRankType and getType return different names.
        return firstOf(rankType, rankTypeName, type);
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public String getRankTypeCode() {
        return rankTypeCode;
    }

    public void setRankTypeCode(String rankTypeCode) {
        this.rankTypeCode = rankTypeCode;
    }

    public String getRankTypeName() {
        // Order is rankTypeName, type, rankType: e.g. type "a" and rankTypeName "b" give "b" here
        // but "a" from getType.
        return firstOf(rankTypeName, type, rankType);
    }

    public void setRankTypeName(String rankTypeName) {
        this.rankTypeName = rankTypeName;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getDateTypeCode() {
        return dateTypeCode;
    }

    public void setDateTypeCode(String dateTypeCode) {
        this.dateTypeCode = dateTypeCode;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getHostUid() {
        return hostUid;
    }

    public void setHostUid(long hostUid) {
        this.hostUid = hostUid;
    }

    public long getSelectedUid() {
        return selectedUid;
    }

    public void setSelectedUid(long selectedUid) {
        this.selectedUid = selectedUid;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isMainRank() {
        return mainRank;
    }

    public void setMainRank(boolean mainRank) {
        this.mainRank = mainRank;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public void setEmbedded(boolean embedded) {
        this.embedded = embedded;
    }

    public boolean isCustomRank() {
        return customRank;
    }

    public void setCustomRank(boolean customRank) {
        this.customRank = customRank;
    }

    public boolean isGameEnabled() {
        return gameEnabled;
    }

    public void setGameEnabled(boolean gameEnabled) {
        this.gameEnabled = gameEnabled;
    }

    public boolean isGameRank() {
        return gameRank;
    }

    public void setGameRank(boolean gameRank) {
        this.gameRank = gameRank;
    }

    public boolean isLightStyle() {
        return lightStyle;
    }

    public void setLightStyle(boolean lightStyle) {
        this.lightStyle = lightStyle;
    }

    public boolean isShowUpRank() {
        return showUpRank;
    }

    public void setShowUpRank(boolean showUpRank) {
        this.showUpRank = showUpRank;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public boolean isFromLive() {
        return fromLive;
    }

    public void setFromLive(boolean fromLive) {
        this.fromLive = fromLive;
    }

    /**
     * The gift a star rank row was opened for, with its large picture.
     */
    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftPicUrl(String giftPicUrl) {
        this.giftPicUrl = giftPicUrl;
    }

    public String getKey() {
        // Alias of getTypeKey.
        return typeKey;
    }

    public String getTypeName() {
        // Goes through getRankTypeName, so it falls back to type and then rankType in the same
        // way.
        return getRankTypeName();
    }

    /**
     * Whether the user may climb this rank from the list (the "up rank" entry).
     */
    public boolean canUpRank() {
        // Same value as isShowUpRank.
        return showUpRank;
    }

    /**
     * The period page the list shows: 0 is the current period, others earlier ones.
     */
    public int getTabIndex() {
        return pageIndex;
    }

    /**
     * This getter, getPeriod and getPeriodIndex return the same pageIndex as getTabIndex, so
     * setPageIndex(2) makes all four return 2.
     */
    public int getTimeIndex() {
        return pageIndex;
    }

    public int getPeriod() {
        return pageIndex;
    }

    public int getPeriodIndex() {
        return pageIndex;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which holds because only strings and
        // numbers are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw fields are written, not the getters, so fallback names are not stored; a model
        // with only rankType set comes back with type and rankTypeName null and falls back again
        // in the same way.
        dest.writeString(this.type);
        dest.writeString(this.typeKey);
        dest.writeString(this.rankType);
        dest.writeString(this.rankTypeCode);
        dest.writeString(this.rankTypeName);
        dest.writeString(this.dateType);
        dest.writeString(this.dateTypeCode);
        dest.writeString(this.subType);
        dest.writeString(this.subTypeName);
        dest.writeString(this.filter);
        dest.writeString(this.iconUrl);
        // Three longs follow the eleven strings, then the two ints; the constructor expects
        // exactly these types at these positions.
        dest.writeLong(this.uid);
        dest.writeLong(this.hostUid);
        dest.writeLong(this.selectedUid);
        dest.writeInt(this.index);
        dest.writeInt(this.pageIndex);
        // Each flag takes one byte, 1 for true and 0 for false; the constructor treats any nonzero
        // byte as true.
        dest.writeByte(this.mainRank ? (byte) 1 : (byte) 0);
        dest.writeByte(this.embedded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.customRank ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gameEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gameRank ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lightStyle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showUpRank ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selectable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showDetail ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fromLive ? (byte) 1 : (byte) 0);
        // giftId and giftPicUrl are written last, and the constructor reads them last; a new field
        // has to go into both methods at the same position.
        dest.writeInt(this.giftId);
        dest.writeString(this.giftPicUrl);
    }

    /**
     * Reads in writeToParcel's order: 11 strings, 3 longs, 2 ints, 11 flag bytes, then an int and
     * a string; one read out of place would shift every later value into the wrong field.
     */
    protected RankTypeModel(Parcel in) {
        this.type = in.readString();
        this.typeKey = in.readString();
        this.rankType = in.readString();
        this.rankTypeCode = in.readString();
        this.rankTypeName = in.readString();
        this.dateType = in.readString();
        this.dateTypeCode = in.readString();
        this.subType = in.readString();
        this.subTypeName = in.readString();
        this.filter = in.readString();
        this.iconUrl = in.readString();
        this.uid = in.readLong();
        this.hostUid = in.readLong();
        this.selectedUid = in.readLong();
        this.index = in.readInt();
        this.pageIndex = in.readInt();
        this.mainRank = in.readByte() != 0;
        this.embedded = in.readByte() != 0;
        this.customRank = in.readByte() != 0;
        this.gameEnabled = in.readByte() != 0;
        this.gameRank = in.readByte() != 0;
        this.lightStyle = in.readByte() != 0;
        this.showUpRank = in.readByte() != 0;
        this.selectable = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.showDetail = in.readByte() != 0;
        this.fromLive = in.readByte() != 0;
        this.giftId = in.readInt();
        this.giftPicUrl = in.readString();
    }

    public static final Creator<RankTypeModel> CREATOR = new Creator<RankTypeModel>() {
        @Override
        public RankTypeModel createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor; newArray only allocates an array of
            // nulls of the requested size.
            return new RankTypeModel(source);
        }

        @Override
        public RankTypeModel[] newArray(int size) {
            return new RankTypeModel[size];
        }
    };
}
