package unnamed;

/**
 * A per-thread value kept by {@link IndexedThreadLocalMap}.
 */
public class ObjectHolder {
}
