package unnamed;

/**
 * Posted after login when the home screen should be shown.
 */
public class HomeEvent {
}
