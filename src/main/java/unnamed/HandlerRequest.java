package unnamed;

/**
 * A request given to an {@link AbstractResponseHandler}.
 */
public interface HandlerRequest {
}
