package unnamed;

import com.ixdevex.uplive.live.model.LiveMultiModel;

import java.util.List;

/**
 * The seats of a multi-guest room at one moment, for the room it belongs to.
 */
public class MultiLiveState {
    private final long roomId;
    private final List<LiveMultiModel> seats;

    public MultiLiveState(long roomId, List<LiveMultiModel> seats) {
        this.roomId = roomId;
        this.seats = seats;
    }

    public long getRoomId() {
        return roomId;
    }

    public List<LiveMultiModel> getSeats() {
        return seats;
    }
}
