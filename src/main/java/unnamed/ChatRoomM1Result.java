package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomNormalMGet;

/**
 * Reply to the chat-room M1 refresh of one room, posted as 4073. The M1 response carries the new
 * connection payload; it is null when the call did not succeed.
 */
public class ChatRoomM1Result extends ResponseBaseModel {
    private long roomId;
    private RoomNormalMGet.Response m1Response;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public RoomNormalMGet.Response getM1Response() {
        return m1Response;
    }

    public void setM1Response(RoomNormalMGet.Response m1Response) {
        this.m1Response = m1Response;
    }
}
