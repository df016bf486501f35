package unnamed;

import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * The anchor of a live room as the room screens show it: uid, room id, room title, nickname and
 * avatar. Built from the room model; the nickname and avatar are set afterwards when known.
 */
public class AnchorInfo {
    private long uid;
    private long roomId;
    private String roomTitle;
    private String nickname;
    private String avatar;
    private boolean hidden;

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

    public String getName() {
        return nickname;
    }

    public String getUserName() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    @Override
    public String toString() {
        return "AnchorInfo{uid=" + uid + ", roomId=" + roomId + ", roomTitle=" + roomTitle + ", nickname=" + nickname + "}";
    }
}
