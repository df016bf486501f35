package unnamed;

import com.ixdevex.uplive.proto.RoomNormalMultiliveout;

/**
 * Asks the room's controller to take the viewer off the multi-guest seats, with how many paid
 * conference rounds the viewer had.
 */
public class RoomMultiliveOutMessage {
    private final RoomNormalMultiliveout.Request request;
    private final int paidTimes;

    public RoomMultiliveOutMessage(RoomNormalMultiliveout.Request request, int paidTimes) {
        this.request = request;
        this.paidTimes = paidTimes;
    }

    public RoomNormalMultiliveout.Request getRequest() {
        return request;
    }

    public int getPaidTimes() {
        return paidTimes;
    }
}
