package unnamed;

/**
 * Posted when the splash screen has closed; the game home page then restores a game that was
 * left running.
 */
public class SplashEndEvent {
}
