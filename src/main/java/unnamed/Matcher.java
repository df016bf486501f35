package unnamed;

import java.io.IOException;

/**
 * Tells whether a key and its value match.
 */
public abstract class Matcher {

    public abstract boolean matches(String key, Object value) throws IOException;
}
