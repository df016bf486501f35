/*
 * A subclass of BaseMatcher that declares no members of its own, so all of its behaviour is
 * inherited.
 */
package unnamed;

public class PlainMatcher extends BaseMatcher {
}
