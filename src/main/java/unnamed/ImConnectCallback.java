package unnamed;

/**
 * Told by the IM connection (ImCore.login / setForeground) how the login ended. 0 is success;
 * on any other code imLogin is cleared, so ImManager.tryInit authenticates again. A switch to the
 * foreground before the login has its profile (ImManager.setForeground passes none then) fails
 * without a login to undo: the login under way keeps imLogin.
 */
public class ImConnectCallback {
    private static final String TAG = "PPIM";

    public void onResult(int resultCode) {
        Logger2.d(TAG, "ImConnectCallback onResult " + resultCode);
        if (resultCode != 0 && ActivityStack.imProfile != null) {
            ActivityStack.imLogin = false;
        }
    }
}
