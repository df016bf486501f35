package unnamed;

/**
 * A source of items for a StreamObserver.
 */
public interface ObservableSource<T> {

    void subscribe(StreamObserver<? super T> observer);
}
