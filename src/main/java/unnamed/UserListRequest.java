package unnamed;

import com.ixdevex.uplive.proto.RoomCommonUserlist;

/**
 * One page of a room's audience list to load (message 2032). The type picks the group: 1 mounts,
 * 2 VIPs, 3 room controllers, 4 the other users; the category is the list the request is for.
 */
public class UserListRequest {
    private int category;
    private int type;
    private RoomCommonUserlist.Request request;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RoomCommonUserlist.Request getRequest() {
        return request;
    }

    /**
     * The request sent; the same as getRequest.
     */
    public RoomCommonUserlist.Request getPayload() {
        return request;
    }

    /**
     * The list the page is for (the category): 0 the room's top users, 1 the audience panel.
     */
    public int getListType() {
        return category;
    }

    /**
     * The room the page was asked for (its roomId); the same as getRequest.
     */
    public RoomCommonUserlist.Request getRoomInfo() {
        return request;
    }

    public void setRequest(RoomCommonUserlist.Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return "UserListRequest{category=" + category + ", type=" + type + ", request=" + request + "}";
    }
}
