package unnamed;

/**
 * An observer that an operator hands to its upstream source.
 */
public interface vi3<T> extends io.reactivex.Observer<T> {
}
