package unnamed;

/**
 * A Subscriber that says, through tryOnNext, whether it consumed an item, so the source need not
 * send a replacement. filterOne is the same call under the name some operators use.
 */
public interface ConditionalSubscriber<T> extends io.reactivex.internal.fuseable.ConditionalSubscriber<T>, Subscriber<T> {

    default boolean filterOne(T t) {
        return tryOnNext(t);
    }
}
