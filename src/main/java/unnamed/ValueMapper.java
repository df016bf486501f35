package unnamed;

import io.reactivex.CompletableObserver;

/**
 * Wraps the observer of a completable into the observer handed upstream.
 */
public interface ValueMapper {

    CompletableObserver map(CompletableObserver observer) throws Exception;
}
