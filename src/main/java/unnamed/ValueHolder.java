/*
 * A mutable box for one int, read and written directly through its public field.
 */
package unnamed;

public class ValueHolder {
    public int value;
}
