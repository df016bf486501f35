package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

/**
 * Carries the account a third-party sign-in service gave to the bind-account screen, which binds
 * it to the user's account.
 */
public class ThirdBindEvent {
    private final PP_SHARE_CHANNEL channel;
    private final ThirdAuthInfo account;

    public ThirdBindEvent(PP_SHARE_CHANNEL channel, ThirdAuthInfo account) {
        this.channel = channel;
        this.account = account;
    }

    public PP_SHARE_CHANNEL getChannel() {
        return channel;
    }

    public ThirdAuthInfo getAccount() {
        return account;
    }
}
