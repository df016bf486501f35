/*
 * Adapts a plain ObservableSource into an Observable by forwarding each subscriber straight to the
 * source's subscribe method.
 */
package unnamed;

public final class WrappedObservable<T> extends Observable<T> {

    public final ObservableSource<T> source;

    public WrappedObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(observer);
    }

}
