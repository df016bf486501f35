/*
 * Mutable box around a single long value, read and replaced through its getter and setter.
 */
package unnamed;

public class LongHolder {
    private long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
