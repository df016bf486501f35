package unnamed;

/**
 * Posted when the login state changes; type names the change, for example "AVATAR_EDIT_EVENT".
 */
public class LoginStateEvent {
    private final String type;

    public LoginStateEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
