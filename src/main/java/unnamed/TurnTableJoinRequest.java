package unnamed;

import com.ixdevex.uplive.proto.RoomMultiliveTurntableJoin;

/**
 * Joins or leaves a voice room's turntable game (message 4094). Show result tells whether the
 * outcome is shown to the user.
 */
public class TurnTableJoinRequest {
    private final RoomMultiliveTurntableJoin.Request request;
    private final boolean showResult;

    public TurnTableJoinRequest(RoomMultiliveTurntableJoin.Request request, boolean showResult) {
        this.request = request;
        this.showResult = showResult;
    }

    public RoomMultiliveTurntableJoin.Request getRequest() {
        return request;
    }

    public boolean isShowResult() {
        return showResult;
    }
}
