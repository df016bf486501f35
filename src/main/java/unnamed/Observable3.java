package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * Creates observables from an ObservableOnSubscribe.
 */
public final class Observable3 {

    private Observable3() {
    }

    public static <T> Observable<T> create(ObservableOnSubscribe<T> source) {
        return Observable.create(source);
    }
}
