package unnamed;

/**
 * Posted when a PK starts in the live show.
 */
public class PkStartEvent {
}
