package unnamed;

/**
 * Logger of the executors. The message is a pattern whose {} placeholders take the arguments in
 * turn; a last argument that is a Throwable is logged as the cause.
 */
public interface Logger3 {

    void info(String format, Object argA, Object argB);

    void warn(String format, Object argA, Object argB);
}
