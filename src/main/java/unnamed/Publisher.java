package unnamed;

/**
 * A source of items for a Subscriber. b subscribes like subscribe.
 */
public interface Publisher<T> extends org.reactivestreams.Publisher<T> {

    default void b(org.reactivestreams.Subscriber<? super T> subscriber) {
        subscribe(subscriber);
    }
}
