package unnamed;

/**
 * Told by the IM connection (ImCore.login / setForeground) how the login ended. 0 is success,
 * which marks IM logged in (an earlier failed attempt, such as a switch to the foreground before
 * the login had a profile, may have cleared it); on any other code imLogin is cleared, so
 * ImManager.tryInit authenticates again.
 */
public class ImConnectCallback {
    private static final String TAG = "PPIM";

    public void onResult(int resultCode) {
        Logger2.d(TAG, "ImConnectCallback onResult " + resultCode);
        ActivityStack.imLogin = resultCode == 0;
    }
}
