package unnamed;

/**
 * What is known about a class and its type parameters, cached per thread by
 * {@link IndexedThreadLocalMap}.
 */
public class ClassMeta {
}
