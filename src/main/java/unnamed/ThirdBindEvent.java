package unnamed;

/**
 * Carries the result of binding a third-party account to the bind-account screen.
 */
public class ThirdBindEvent {
}
