package unnamed;

/**
 * Whether the gift panel limits the amounts it offers by the gift's price: on while the server
 * has set the pay limit switch for the signed-in user.
 */
public class NumberLimitConfig {

    private static final NumberLimitConfig INSTANCE = new NumberLimitConfig();

    public static NumberLimitConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return UserSession.isPayLimitSwitch();
    }
}
