package unnamed;

import com.ixdevex.uplive.proto.fans.FansGroupInfo;

/**
 * A fans group's info changed: the open fans group list shows the new info on that group's row.
 */
public class FansGroupUpdateEvent {
    private final FansGroupInfo.GroupInfo data;

    public FansGroupUpdateEvent(FansGroupInfo.GroupInfo data) {
        this.data = data;
    }

    public FansGroupInfo.GroupInfo getData() {
        return data;
    }
}
