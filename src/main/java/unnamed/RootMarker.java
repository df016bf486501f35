package unnamed;

/**
 * Root of the marker interfaces such as {@link BaseMarker}.
 */
public interface RootMarker {
}
