package unnamed;

/**
 * A resource kept in a {@link ResourceCache} under its id.
 */
public interface CachedResource {
}
