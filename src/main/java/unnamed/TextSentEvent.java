package unnamed;

/**
 * The viewer sent a chat text in the live room.
 */
public class TextSentEvent {
}
