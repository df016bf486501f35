/*
 * Combines several matchers so that a key and value pair matches when any one of them does.
 * Matchers are checked in the given order, and the check stops at the first match.
 */
package unnamed;

import java.io.IOException;

public class OrMatcher extends Matcher {
    private final Matcher[] matchers;

    public OrMatcher(Matcher... matchers) {
        // An empty array is rejected because it could never match.
        if(matchers.length == 0) {
            throw new IllegalArgumentException("Need at least 1 matcher, had 0.");
        } else {
            this.matchers = matchers;
        }
    }

    @Override
    public boolean matches(String key, Object value) throws IOException {
        Matcher[] candidates;
        int count = (candidates = this.matchers).length;

        for(int i = 0; i < count; ++i) {
            Matcher matcher = candidates[i];
            // An IOException from any matcher ends the scan and propagates.
            if(matcher.matches(key, value)) {
                return true;
            }
        }

        return false;
    }
}
