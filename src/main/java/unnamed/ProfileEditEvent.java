package unnamed;

/**
 * Posted when a profile field has been edited; action names it, for example "BIRTH_EDIT_SUCCESS".
 */
public class ProfileEditEvent {
    private final String action;

    public ProfileEditEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
