package unnamed;

/**
 * Asks the open fans group list to act: ACTION_REFRESH loads the groups again (after the user
 * joined or left one elsewhere).
 */
public class FansGroupActionEvent {
    public static final int ACTION_REFRESH = 1;

    private final int action;

    public FansGroupActionEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
