package unnamed;

/**
 * Posted when the host leaves the stage.
 */
public class UserOffStageEvent {
}
