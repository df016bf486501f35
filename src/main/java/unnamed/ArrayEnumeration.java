/*
 * Enumerates the first count entries of an array in index order and throws NoSuchElementException
 * once index reaches count.
 */
package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * 基于数组实现的{@link Enumeration}
 *
 *
 */
public class ArrayEnumeration implements Enumeration {
    private final Object[] items;
    private final int count;
    private int index;

    /**
     * count may be smaller than items.length; slots past it are never returned, and the array
     * reference is stored as passed.
     */
    public ArrayEnumeration(Object[] items, int count) {
        this.items = items;
        this.count = count;
        this.index = 0;
    }

    @Override
    public boolean hasMoreElements() {
        return this.index < count;
    }

    @Override
    public Object nextElement() {
        if (this.index < this.count) {
            return this.items[this.index++];
        } else {
            throw new NoSuchElementException();
        }
    }
}
