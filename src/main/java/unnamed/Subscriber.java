package unnamed;

/**
 * The subscriber type that AbstractObservable operators hand to subscribeActual.
 */
public interface Subscriber<T> extends org.reactivestreams.Subscriber<T> {
}
