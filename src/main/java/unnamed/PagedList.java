/*
 * A BaseList subtype that adds a public long cursor field for callers.
 */
package unnamed;

public abstract class PagedList<E> extends BaseList<E> {
    public long cursor;
}
