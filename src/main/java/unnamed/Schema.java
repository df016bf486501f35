package unnamed;

/**
 * Describes the data of type T that a {@link MetadataProvider} gives.
 */
public interface Schema<T> {
}
