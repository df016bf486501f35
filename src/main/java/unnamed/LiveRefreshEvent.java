package unnamed;

/**
 * Asks the live screens to refresh the room (true) or only their state (false).
 */
public class LiveRefreshEvent {
    private final boolean refresh;

    public LiveRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
