package unnamed;

import io.reactivex.functions.Function;

/**
 * A function applied to each item of a stream; it may throw.
 */
public interface ThrowingFunction<T, R> extends Function<T, R> {
}
