package unnamed;

/**
 * One room of the balloon game's sky ranking: the anchor's room, its cover (the anchor's avatar),
 * the gift the room collected and how many.
 */
public class RoomModel {
    private long uid;
    private long roomId;
    private String nickName;
    private String avatar;
    private boolean living;
    private String giftUrl;
    private int gitCount;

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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRoomName() {
        return nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCoverUrl() {
        return avatar;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    /**
     * 1 while the room is live, else 0.
     */
    public int getLiveStatus() {
        return living ? 1 : 0;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getIconUrl() {
        return giftUrl;
    }

    public void setGitCount(int gitCount) {
        this.gitCount = gitCount;
    }

    public int getBadgeCount() {
        return gitCount;
    }
}
