package unnamed;

/**
 * Base of the observables: subscribe hands each observer to C5, which subclasses implement.
 */
public abstract class bj3<T> implements gj3<T> {

    @Override
    public final void subscribe(ij3<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        C5(observer);
    }

    public abstract void C5(ij3<? super T> observer);
}
