package unnamed;

/**
 * One packet of the stream that a {@link BufferSink} hands to its listener and recycles after
 * use.
 */
public class Danmaku {
}
