package unnamed;

/**
 * Rewrites the address a stream is pushed to before the session uses it.
 */
public interface UrlTransformer {

    String transform(String url);
}
