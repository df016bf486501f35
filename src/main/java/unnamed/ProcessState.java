package unnamed;

/**
 * The state the app process started in. Status 1 means the process was killed and the app is
 * being restored, as recorded in {@link ActivityStack#restoredFromState}; 0 a normal start.
 */
public class ProcessState {
    private static final ProcessState instance = new ProcessState();

    public static ProcessState getInstance() {
        return instance;
    }

    public int getStatus() {
        return ActivityStack.restoredFromState ? 1 : 0;
    }
}
