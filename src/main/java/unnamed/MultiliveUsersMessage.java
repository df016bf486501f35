package unnamed;

import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;

/**
 * Asks the room's controller to load the users of the multi-guest seats. refresh tells whether
 * the seats are redrawn from the answer.
 */
public class MultiliveUsersMessage {
    private final boolean refresh;
    private final RoomNormalMultiliveUsers.Request request;

    public MultiliveUsersMessage(boolean refresh, RoomNormalMultiliveUsers.Request request) {
        this.refresh = refresh;
        this.request = request;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public RoomNormalMultiliveUsers.Request getRequest() {
        return request;
    }
}
