/*
 * Holds one mutable value of any type, null until it is set.
 */
package unnamed;

public class Box<T> {

    private T value;

    public Box() {}

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public Box (T value) {
        this.value = value;
    }
}
