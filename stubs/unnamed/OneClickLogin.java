/*
 * Stand-in for the carrier one-click login (the operator number-auth SDK that returns a phone
 * token), which cannot be had: written from its caller (LoginFragment2.checkAndBindThird:
 * INSTANCE.tryLogin with the screen and a LoginFlowHelper.LoginCallback, true when it takes over).
 * Without the SDK no carrier page can open, so it never takes over and the caller goes on with
 * mobile registration.
 */
package unnamed;

public final class OneClickLogin {

    public static final OneClickLogin INSTANCE = new OneClickLogin();

    private OneClickLogin() {
    }

    /**
     * Opens the carrier's one-click login page when the device supports it, and returns whether
     * it did; the callback then gets the token (onSuccess) or the way it ended.
     */
    public boolean tryLogin(BaseDialogView screen, LoginFlowHelper.LoginCallback callback) {
        return false;
    }
}
