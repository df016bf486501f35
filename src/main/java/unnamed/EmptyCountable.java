/*
 * A shared do-nothing implementation of both interfaces: put and remove are ignored, get returns
 * null, the size is always zero, and handlePress always returns true.
 */
package unnamed;

public class EmptyCountable implements HolderPressHandler, Countable {
    public static final EmptyCountable INSTANCE = new EmptyCountable();

    @Override
    public void clear() {

    }

    @Override
    public Object get(Object obj) {
        return null;
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public boolean handlePress() {
        return true;
    }

    @Override
    public void put(Object key, Object value) {
    }

    @Override
    public void remove(Object obj) {
    }
}
