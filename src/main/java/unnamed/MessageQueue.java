/*
 * Extends Queue with insertion at either end and a plain put.
 */
package unnamed;

import java.util.Queue;

public interface MessageQueue<T> extends Queue<T> {
    boolean putFirst(T t);

    boolean putLast(T t);

    void putItem(T t);
}
