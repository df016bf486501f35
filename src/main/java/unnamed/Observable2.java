package unnamed;

/**
 * The RxJava Observable under the name that converters and result sources use.
 */
public abstract class Observable2<T> extends io.reactivex.Observable<T> {
}
