package unnamed;

import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * The room's anchor card as the room holders receive it. It is the same record as
 * {@link AnchorInfo}, so it is accepted wherever an AnchorInfo is.
 */
public class PermissionState extends AnchorInfo {

    public PermissionState(RoomInfoModel roomInfo) {
        super(roomInfo);
    }

    public PermissionState(LiveListModel liveListModel) {
        super(liveListModel);
    }
}
