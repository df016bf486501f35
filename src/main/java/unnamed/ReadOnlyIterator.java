package unnamed;

import java.util.Iterator;
import java.util.Objects;

/**
 * An object that delegates all its operations to another {@link Iterator iterator}
 * except the {@link #remove} method, which it doesn't allow.
 */
public final class ReadOnlyIterator<T> implements Iterator<T> {

    private final Iterator<? extends T> delegate;

    /**
     * A null iterator is rejected here, so later calls never meet a missing delegate.
     */
    public ReadOnlyIterator(Iterator<? extends T> iterator) {
        Objects.requireNonNull(iterator, "iterator");
        this.delegate = iterator;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public T next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        // Always throws, whatever the delegate supports, so the underlying collection can't be
        // changed through this iterator.
        throw new UnsupportedOperationException("read-only");
    }
}
