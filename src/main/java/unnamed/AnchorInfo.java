package unnamed;

import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * The anchor (author) of a live room as the room screens show it: uid, room id, room title,
 * nickname and avatar, and the anchor's flags in the room. Built from the room model; the
 * nickname and avatar are set afterwards when known. The timestamp tells one card from a newer
 * one.
 */
public class AnchorInfo {
    private long uid;
    private long roomId;
    private String roomTitle;
    private String nickname;
    private String avatar;
    private String decoration;
    private boolean hidden;
    private boolean allowed;
    private boolean videoDisabled;
    private final long timestamp = System.currentTimeMillis();

    public AnchorInfo() {
    }

    public AnchorInfo(RoomInfoModel roomInfo) {
        if (roomInfo != null) {
            this.uid = roomInfo.getUid();
            this.roomId = roomInfo.getRoomId();
            this.roomTitle = roomInfo.getRoomTitle();
        }
    }

    public AnchorInfo(LiveListModel liveListModel) {
        if (liveListModel != null) {
            this.uid = liveListModel.getUid();
            this.roomId = liveListModel.getRoomIdlongValue();
            this.nickname = liveListModel.getUsername();
            this.avatar = liveListModel.getAvatar();
        }
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUidLong() {
        return uid;
    }

    public long getAuthorUid() {
        return uid;
    }

    public void setAuthorUid(long authorUid) {
        this.uid = authorUid;
    }

    /**
     * The room belongs to its anchor.
     */
    public long getRoomOwnerUid() {
        return uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAuthorName(String authorName) {
        this.nickname = authorName;
    }

    public String getName() {
        return nickname;
    }

    public String getUserName() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.avatar = authorAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    /**
     * The user's hidden (invisible) flag. Room and list models carry none, so a card built from
     * them is never hidden.
     */
    public boolean isHidden() {
        return hidden;
    }

    /**
     * The anchor's avatar decoration; empty when there is none.
     */
    public String getDecoration() {
        return decoration == null ? "" : decoration;
    }

    /**
     * True when the anchor may leave the room without the leave and back notices being sent.
     */
    public boolean isAllowed() {
        return allowed;
    }

    /**
     * True when the anchor's video has been switched off by the server or a room admin.
     */
    public boolean isVideoDisabled() {
        return videoDisabled;
    }

    /**
     * When this card was made, in milliseconds.
     */
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "AnchorInfo{uid=" + uid + ", roomId=" + roomId + ", roomTitle=" + roomTitle + ", nickname=" + nickname + "}";
    }
}
