/*
 * Wraps one chat-room user as an audience-list row; the user may be given at construction or set
 * later, and may stay null.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * An audience-list row for one user in the room.
 */
public class UserItem extends AudienceItem {
    private Constant.UserInfo user;

    public UserItem() {
    }

    public UserItem(Constant.UserInfo user) {
        this.user = user;
    }

    public Constant.UserInfo getUser() {
        return user;
    }

    public void setUser(Constant.UserInfo user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // A null user prints as uid 0.
        return super.toString() + " user " + (user != null ? user.getUId() : 0L);
    }
}
