package unnamed;

/**
 * Rewrites the address the host's stream is pushed to before the stream session uses it. The
 * app pushes to the address the server gives, so it is returned as it is; an address with
 * surrounding spaces is trimmed.
 */
public class UrlHelper {

    public static String transform(String livePublishUrl) {
        return livePublishUrl == null ? null : livePublishUrl.trim();
    }
}
