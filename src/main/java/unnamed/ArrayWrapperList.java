/*
 * Exposes an array as a fixed-size read-only List, reading the caller's array directly so later
 * writes to it show through.
 */
package unnamed;

import java.util.AbstractList;

public class ArrayWrapperList<T> extends AbstractList<T> {

    private final T[] items;

    public ArrayWrapperList(T[] items) {
        this.items = items;
    }

    @Override
    public T get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
