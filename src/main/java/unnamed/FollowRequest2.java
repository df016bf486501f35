package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * Asks the live room to load a user's room profile (message 4080). A request made by a tap shows
 * the loading dialog and refreshes the anchor state; a background request does neither. The user
 * info, when known, is what the room message carried.
 */
public class FollowRequest2 {
    private final long targetUid;
    private final boolean fromUser;
    private final boolean anchorMode;
    private Constant.UserInfo userInfo;

    public FollowRequest2(long targetUid, boolean fromUser, boolean anchorMode) {
        this.targetUid = targetUid;
        this.fromUser = fromUser;
        this.anchorMode = anchorMode;
    }

    public long getTargetUid() {
        return targetUid;
    }

    /**
     * The uid whose profile is loaded.
     */
    public long getVuid() {
        return targetUid;
    }

    public boolean needsLoading() {
        return fromUser;
    }

    public boolean needsAnchorRefresh() {
        return fromUser;
    }

    public boolean isAnchorMode() {
        return anchorMode;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "FollowRequest2{targetUid=" + targetUid + ", fromUser=" + fromUser + ", anchorMode=" + anchorMode + "}";
    }
}
