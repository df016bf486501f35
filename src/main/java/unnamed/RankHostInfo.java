/*
 * Plain holder of one family's entry in the family hot rank, filled and read through setters and
 * getters with no checks or defaults.
 */
package unnamed;

/**
 * A family at the top of the family hot rank: its id, avatar, name, description, hot value and
 * owner's name.
 */
public class RankHostInfo {
    /**
     * Unset numbers stay 0 and unset texts stay null, so readers must allow for both.
     */
    private long familyId;
    private String avatarUrl;
    private String name;
    private String desc;
    private long hot;
    private String ownerName;

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getHot() {
        return hot;
    }

    public void setHot(long hot) {
        this.hot = hot;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
}
