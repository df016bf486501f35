package unnamed;

/**
 * An operator that tells which source it reads from.
 */
public interface HasPublisherSource<T> {

    ObservableSource<T> source();
}
