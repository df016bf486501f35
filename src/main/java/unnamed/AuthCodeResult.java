package unnamed;

/**
 * Outcome of a third-party login page, posted as 200020: status 0 carries the auth code to log in
 * with, 1 means the user cancelled, anything else is an error.
 */
public class AuthCodeResult {
    private final int status;
    private final String code;

    public AuthCodeResult(int status, String code) {
        this.status = status;
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}
