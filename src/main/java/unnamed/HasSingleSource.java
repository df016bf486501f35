package unnamed;

/**
 * An operator that tells which single source it reads from.
 */
public interface HasSingleSource<T> {

    SingleSource<T> source();
}
