package unnamed;

/**
 * Carries the account a third-party sign-in returned to the login screen.
 */
public class ThirdAuthEvent {
    private final ThirdAuthInfo authInfo;

    public ThirdAuthEvent(ThirdAuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public ThirdAuthInfo getAuthInfo() {
        return authInfo;
    }
}
