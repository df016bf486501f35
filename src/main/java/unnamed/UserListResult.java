package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a room's audience list (message 2033), with the request it answers.
 */
public class UserListResult extends ResponseBaseModel {
    private List<Constant.UserInfo> users = new ArrayList<>();
    private long total;
    private UserListRequest request;

    public List<Constant.UserInfo> getUsers() {
        return users;
    }

    public void setUsers(List<Constant.UserInfo> users) {
        this.users = users == null ? new ArrayList<>() : users;
    }

    /**
     * The number of users in the room.
     */
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * The total as the room's top list shows it.
     */
    public int getTotalCount() {
        return (int) total;
    }

    /**
     * The page's users for the top list shown to uid: everyone but uid itself (0 leaves no one
     * out).
     */
    public List<Constant.UserInfo> getTopUsers(long uid) {
        List<Constant.UserInfo> top = new ArrayList<>();
        for (Constant.UserInfo user : users) {
            if (uid == 0 || user.getUId() != uid) {
                top.add(user);
            }
        }
        return top;
    }

    public UserListRequest getRequest() {
        return request;
    }

    public void attachRequest(UserListRequest request) {
        this.request = request;
    }

    /**
     * The page's users as list rows, leaving out the room's anchor.
     */
    public List<UserItem> parseUsers(RoomInfoModel room) {
        List<UserItem> items = new ArrayList<>();
        for (Constant.UserInfo user : users) {
            if (room != null && user.getUId() == room.getUid()) {
                continue;
            }
            items.add(new UserItem(user));
        }
        return items;
    }
}
