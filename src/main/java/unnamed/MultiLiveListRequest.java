package unnamed;

import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;

/**
 * Asks for the guests on a multi-guest room's seats (message 2048). A recovery request is made
 * after a reconnect, to restore the seats shown.
 */
public class MultiLiveListRequest {
    private final boolean recovery;
    private final RoomNormalMultiliveUsers.Request request;

    public MultiLiveListRequest(boolean recovery, RoomNormalMultiliveUsers.Request request) {
        this.recovery = recovery;
        this.request = request;
    }

    public boolean isRecovery() {
        return recovery;
    }

    public RoomNormalMultiliveUsers.Request getRequest() {
        return request;
    }

    @Override
    public String toString() {
        return "MultiLiveListRequest{recovery=" + recovery + ", request=" + request + "}";
    }
}
