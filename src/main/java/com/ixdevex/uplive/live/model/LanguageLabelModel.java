/*
 * A label entry with an id, a key and value, an optional display name, a type and subtype, and a
 * selected flag; it can be sent as a Parcel. Two entries are equal when their key and value match,
 * and hashCode uses only those two fields. getDisplayText falls back to value when no display name
 * is set.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class LanguageLabelModel extends ResponseBaseModel implements Parcelable {
    //主播标签id
    private int labelId = -1;
    //标签标识
    private String key;
    //标签对应的展示
    private String value;

    private String displayName;// 标签展示值
    private boolean selected = false;
    private LabelType type;// 标签类型
    private LabelType subType;// 标签子级类型

    /**
     * Neither rank nor language is written to the parcel, so a copy rebuilt from a Parcel holds 0
     * and false for them.
     */
    private int rank;

    private boolean language;// 语言分组标签

    public LabelType getSubType() {
        return subType;
    }

    public int getRank() {
        return rank;

    }

    public LanguageLabelModel() {
    }

    public LanguageLabelModel(LabelType type) {
        this.type = type;
    }

    /**
     * 获取标签展示文本，未设置展示值时使用 value
     */
    public String getDisplayText() {
        return TextUtils.isEmpty(displayName) ? value : displayName;
    }

    @Override
    public boolean equals(Object o) {
        // Only key and value decide equality; labelId, displayName, type, subType and selected are
        // ignored, so entries with the same key and value but different types count as equal.
        if (o instanceof LanguageLabelModel) {
            LanguageLabelModel other = (LanguageLabelModel) o;
            return TextUtils.equals(other.getKey(), key) && TextUtils.equals(other.getValue(), value);
        }
        // Any object that is not a LanguageLabelModel is left to the superclass equals.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, with 0 for a null field; for example key null and
        // value null give 31 * 0 + 0 = 0.
        return 31 * (key == null ? 0 : key.hashCode()) + (value == null ? 0 : value.hashCode());
    }

    public int getLabelId() {
        return labelId;
    }

    public LabelType getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSubType(LabelType subType) {
        this.subType = subType;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    /**
     * Returns this so the call can be chained.
     */
    public LanguageLabelModel setType(LabelType type) {
        this.type = type;
        return this;
    }

    public void setLanguage(boolean language) {
        this.language = language;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.labelId);
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.displayName);
        // Enums are stored as their ordinal, not their value field, with -1 standing for null;
        // reordering the constants changes which type a number maps to.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeInt(this.subType == null ? -1 : this.subType.ordinal());
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public LanguageLabelModel(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them: int, three strings, two
        // ints, one byte.
        this.labelId = in.readInt();
        this.key = in.readString();
        this.value = in.readString();
        this.displayName = in.readString();
        int tmpType = in.readInt();
        // Maps the ordinal back through values(); for example 2 gives TALENT, since COUNTRY is 0
        // and LABEL is 1.
        this.type = tmpType == -1 ? null : LabelType.values()[tmpType];
        int tmpSubType = in.readInt();
        this.subType = tmpSubType == -1 ? null : LabelType.values()[tmpSubType];
        // Any non-zero byte is read as selected, matching the 1 or 0 written above.
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LanguageLabelModel> CREATOR = new Parcelable.Creator<LanguageLabelModel>() {
        @Override
        public LanguageLabelModel createFromParcel(Parcel source) {
            return new LanguageLabelModel(source);
        }

        @Override
        public LanguageLabelModel[] newArray(int size) {
            return new LanguageLabelModel[size];
        }
    };

    /**
     * Each constant carries a number one higher than its ordinal, from COUNTRY at 1 to
     * DOMINO_NEARBY at 23; the Parcel code uses the ordinal, not this number.
     */
    public enum LabelType {
        COUNTRY(1),
        LABEL(2),
        TALENT(3),
        VOICE(4),
        GAME(5),
        BROADCAST(6),
        PRIVATE(7),
        NEARBY(8),
        COUNTRY_LATEST(9),
        COUNTRY_LATEST_HOST(10),        //国家最新主播
        COUNTRY_LATEST_HOST_HIGH_QUALITY(11),       //国家最新高质量主播
        MULTIPLE_ONLINE(12),
        HOT(13),//热门
        DISCOVER(14),//发现页
        GAME_LIVE(15),//游戏直播
        DISCOVER_MULTIPLE(16),//发现页 多人
        DISCOVER_PK(17),//发现页 pk
        DISCOVER_NEW(18),//发现页 最新
        DISCOVER_RECOMMEND(19),//发现页 推荐
        DISCOVER_GAME(20),//发现页 游戏
        DISCOVER_MULTIPLE_FIND(21),//发现页 多人查找界面
        SOCIAL_NEARBY(22),//附近好友(Social)
        DOMINO_NEARBY(23);//附近鼓点(Domino)

        public int value;

        LabelType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
