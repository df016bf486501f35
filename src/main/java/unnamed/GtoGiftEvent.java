package unnamed;

/**
 * A web page sent a gifto gift; the gift screens refresh.
 */
public class GtoGiftEvent {
}
