package unnamed;

/**
 * The pool of buffer chunks kept in a {@link BufferSink.PlaybackStats}.
 */
public class ChunkPool {
}
