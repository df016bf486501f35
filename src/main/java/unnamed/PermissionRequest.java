package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What stands between the user and going live: the Android permissions still to request, and
 * otherwise a message explaining why the live cannot start (null when it can).
 */
public class PermissionRequest {
    private final List<String> permissions;
    private final String message;

    public PermissionRequest(List<String> permissions, String message) {
        this.permissions = permissions == null ? new ArrayList<>() : permissions;
        this.message = message;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public String getMessage() {
        return message;
    }
}
