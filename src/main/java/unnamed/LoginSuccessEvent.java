package unnamed;

/**
 * Posted after a successful login.
 */
public class LoginSuccessEvent {
}
