package unnamed;

/**
 * Base of the sources for StreamObserver: subscribe hands each observer to subscribeActual.
 */
public abstract class Observable<T> implements ObservableSource<T> {

    @Override
    public final void subscribe(StreamObserver<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    public abstract void subscribeActual(StreamObserver<? super T> observer);
}
