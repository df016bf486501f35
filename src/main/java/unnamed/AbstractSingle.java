package unnamed;

/**
 * Base of the single-value sources: subscribe hands each SingleObserver to subscribeActual.
 */
public abstract class AbstractSingle<T> {

    public final void subscribe(SingleObserver<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    public abstract void subscribeActual(SingleObserver<? super T> observer);
}
