/*
 * Computes a string from a stored value on the first toString call, caches it with double-checked
 * locking, then drops the value.
 */
package unnamed;

public abstract class LazyString {


    /**
     * A distinct instance compared by identity, so an empty string from compute still counts as
     * cached.
     */
    private static final String EMPTY = new String();

    private volatile String cached = EMPTY;
    private Object value;

    public LazyString(Object value) {
        this.value = value;
    }

    public abstract String compute(Object value);

    @Override
    public String toString() {
        String result = cached;
        if (result == EMPTY) {
            synchronized (this) {
                result = cached;
                if (result == EMPTY) {
                    cached = result = compute(value);
                    value = null;
                }
            }
        }
        return result;
    }
}
