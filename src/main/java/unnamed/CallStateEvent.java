package unnamed;

/**
 * A phone call started or ended while a live room was open; the watch screen refreshes its live
 * view.
 */
public class CallStateEvent {
}
