package unnamed;

/**
 * The response an {@link AbstractResponseHandler} fills with a model of type T.
 */
public interface HandlerResponse<T> {
}
