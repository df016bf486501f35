package unnamed;

import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.List;

/**
 * Told when the room's user list changes (refresh: the list was loaded again from the start).
 */
public interface FriendList {

    void onUserListChanged(List<UserInfo> list, boolean refresh);
}
