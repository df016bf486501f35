package unnamed;

/**
 * Posted once the home screen has loaded its start-up data.
 */
public class HomeInitEvent {
}
