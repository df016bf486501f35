package unnamed;

import com.ixdevex.uplive.model.json.AnniversaryProgressMsg;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;

/**
 * The state of a live room as its info request returned it: the room info (with its treasure
 * box), the multi-guest configuration text and the anniversary progress. It is a
 * {@link MultiLiveEvent}, so the room holders take it as the room's multi-guest state.
 */
public class RoomStateEvent extends MultiLiveEvent {
    private RoomNormalInfoGet.Response roomInfo;
    private String content;
    private AnniversaryProgressMsg progressMsg;

    public RoomNormalInfoGet.Response getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomNormalInfoGet.Response roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * The multi-guest configuration of the room, as JSON text.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AnniversaryProgressMsg getProgressMsg() {
        return progressMsg;
    }

    public void setProgressMsg(AnniversaryProgressMsg progressMsg) {
        this.progressMsg = progressMsg;
    }
}
