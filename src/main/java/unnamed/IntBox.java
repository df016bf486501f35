/*
 * Mutable holder for a single int, read and replaced through its getter and setter.
 */
package unnamed;

public class IntBox {
    private int value;

    public IntBox(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
