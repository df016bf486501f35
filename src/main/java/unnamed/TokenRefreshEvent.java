package unnamed;

/**
 * Posted when the session token has been refreshed.
 */
public class TokenRefreshEvent {
}
