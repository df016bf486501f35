package unnamed;

/**
 * A decoration gift was chosen in the gift panel.
 */
public class DecorGiftEvent {
}
