package unnamed;

/**
 * The room's score changed; the live screen hides the chat bubble holder.
 */
public class ScoreUpdateEvent {
}
