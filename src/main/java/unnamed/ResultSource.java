package unnamed;

import io.reactivex.Observable;

/**
 * 提供可观察的结果。
 */
public interface ResultSource<T> {
    /**
     * Returns the Observable that delivers the result of type T.
     */
    Observable<T> provideResult();
}
