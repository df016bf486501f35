package unnamed;

import com.google.gson.JsonObject;

/**
 * A web login page returned the user it logged in, as its JSON object.
 */
public class LoginUserEvent {
    private final JsonObject user;

    public LoginUserEvent(JsonObject user) {
        this.user = user;
    }

    public JsonObject getUser() {
        return user;
    }
}
