package unnamed;

/**
 * Base of the matchers such as {@link PlainMatcher}.
 */
public class BaseMatcher {
}
