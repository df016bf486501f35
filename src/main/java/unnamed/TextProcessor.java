package unnamed;

/**
 * Rewrites a text before the stream session sends it (to encode it for a URL, say).
 */
public interface TextProcessor {

    String process(String text);
}
