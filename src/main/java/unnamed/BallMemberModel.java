/*
 * Holds one balloon ranking entry as mutable fields. Several getters read a field under another
 * name: getUserName reads nickName, which both setNickName and setUserName write; getGiftIcon
 * reads giftUrl; getGiftCount reads gitCount; and getRank returns index. getLiveStatus turns
 * living into 1 or 0.
 */
package unnamed;

/**
 * One entry of the balloon ball ranking. Its 1-based position in the list is its rank.
 */
public class BallMemberModel {
    private long uid;
    private long roomId;
    private String avatar;
    private String nickName;
    private int gender;
    private int grade;
    private int vipLevel;
    private int badge;
    private String giftUrl;
    private int gitCount;
    private boolean living;
    /**
     * getRank returns this unchanged, so whoever fills the list must store the 1-based position
     * here, e.g. 1 for the first member.
     */
    private int index;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Both this and setUserName write nickName, so the last call wins.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return nickName;
    }

    public void setUserName(String userName) {
        this.nickName = userName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftIcon() {
        return giftUrl;
    }

    /**
     * getGiftCount returns this value.
     */
    public void setGitCount(int gitCount) {
        this.gitCount = gitCount;
    }

    public int getGiftCount() {
        return gitCount;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    /**
     * 1 while the member is live, else 0.
     */
    public int getLiveStatus() {
        // living true gives 1; false, including the default, gives 0.
        return living ? 1 : 0;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getRank() {
        return index;
    }
}
