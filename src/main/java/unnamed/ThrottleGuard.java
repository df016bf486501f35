package unnamed;

import java.io.IOException;

/**
 * Runs before every select of a {@link GuardedSelector}; it may throw to stop the select.
 */
public interface ThrottleGuard {

    void beforeSelect() throws IOException;
}
