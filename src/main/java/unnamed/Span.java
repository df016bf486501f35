/*
 * A range that gives its start, end and size, and can be compared.
 */
package unnamed;

public interface Span extends Comparable {
    int size();

    int getStart();

    int getEnd();
}
