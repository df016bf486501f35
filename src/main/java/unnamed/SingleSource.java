package unnamed;

import io.reactivex.MaybeObserver;

/**
 * A source of one value, or an error, for a MaybeObserver.
 */
public interface SingleSource<T> {

    void subscribe(MaybeObserver<? super T> observer);
}
