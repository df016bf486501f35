package unnamed;

/**
 * Posted after the user blocks or unblocks someone from a live room; it is a {@link BlockEvent}.
 */
public class BlockChangeEvent extends BlockEvent {
}
