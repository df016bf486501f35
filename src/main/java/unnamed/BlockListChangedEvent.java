package unnamed;

/**
 * Posted after a block or unblock request succeeds; it is a {@link BlockEvent}.
 */
public class BlockListChangedEvent extends BlockEvent {
}
