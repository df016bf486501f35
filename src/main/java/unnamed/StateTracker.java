package unnamed;

/**
 * How the app's current process started its screens: 0 normally, 1 once a screen was recreated
 * from saved state.
 */
public class StateTracker {

    private static final StateTracker INSTANCE = new StateTracker();
    private int state;

    public static StateTracker getInstance() {
        return INSTANCE;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
