package unnamed;

/**
 * Base of the array-backed queue buffers such as {@link ObjectBuffer}.
 */
public abstract class BaseBuffer<E> {
}
