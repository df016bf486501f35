package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * One viewer in the live room's top list.
 */
public class TopUserItem {
    public final Constant.UserInfo userInfo;

    public TopUserItem(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public Constant.UserInfo getUser() {
        return userInfo;
    }

    /**
     * A viewer whose country this build may not show is kept out of the list.
     */
    public boolean isHidden() {
        return !LiveRoomUtils.isUserCountryAllowed(userInfo);
    }
}
