package unnamed;

/**
 * The emitter handed to an ej3 source: RxJava's Emitter under the name the code gives it.
 */
public interface dj3<T> extends io.reactivex.Emitter<T> {
}
