package unnamed;

/**
 * What the user is doing in a live room, sent with the client reports: 1 hosting a live
 * (LiveController, when the live starts), 2 on the mic of a conference and 3 watching (LiveWatchDc);
 * 0 before any of these. The last state set is kept.
 */
public class LiveRoomStates {

    public static final State liveState = new State();

    /**
     * The same state as liveState.
     */
    public static final State current = liveState;

    /**
     * The state for the live room report (ClientReportHelper's "liveRoomState" value).
     */
    public static int liveRoomState() {
        return liveState.getLiveState();
    }

    /**
     * The state for the timed lifecycle report, as text: "1" while hosting, "0" outside a room.
     */
    public static String lifecycleState() {
        return String.valueOf(liveState.getLiveState());
    }

    public static class State {
        private volatile int liveState;

        public int getLiveState() {
            return liveState;
        }

        public void setLiveState(int liveState) {
            this.liveState = liveState;
        }

        public void setState(int state) {
            setLiveState(state);
        }
    }
}
