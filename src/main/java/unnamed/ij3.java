package unnamed;

/**
 * An RxJava observer under the name the code gives it.
 */
public interface ij3<T> extends io.reactivex.Observer<T> {
}
