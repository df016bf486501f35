package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomAnchorChangeNotice;

/**
 * Result of changing the room's notice (message 4109), with the request holding the new notice.
 */
public class NoticeResult extends ResponseBaseModel {
    private RoomAnchorChangeNotice.Request data;

    public RoomAnchorChangeNotice.Request getData() {
        return data;
    }

    public void setData(RoomAnchorChangeNotice.Request data) {
        this.data = data;
    }
}
