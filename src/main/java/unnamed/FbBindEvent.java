package unnamed;

/**
 * Carries the Facebook account the user signed in with to the bind-account screen, which binds
 * it to the user's account.
 */
public class FbBindEvent {
    private final ThirdAuthInfo account;

    public FbBindEvent(ThirdAuthInfo account) {
        this.account = account;
    }

    public ThirdAuthInfo getAccount() {
        return account;
    }
}
