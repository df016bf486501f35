package unnamed;

/**
 * The settings of a {@link BufferSink}.
 */
public interface SinkConfig {
}
