package unnamed;

import com.ixdevex.uplive.live.model.RoomInfoModel;

/**
 * Carries the room of a live that is starting to the live start screen.
 */
public class LiveStartEvent {
    private final RoomInfoModel data;

    public LiveStartEvent(RoomInfoModel data) {
        this.data = data;
    }

    public RoomInfoModel getData() {
        return data;
    }
}
