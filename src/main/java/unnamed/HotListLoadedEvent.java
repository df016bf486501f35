package unnamed;

/**
 * Posted when the hot live list has been loaded.
 */
public class HotListLoadedEvent {
}
