package unnamed;

/**
 * A thread that keeps its {@link IndexedThreadLocalMap} in a field, which is faster to reach than
 * a ThreadLocal.
 */
public class IndexedThread extends Thread {

    private IndexedThreadLocalMap threadLocalMap;

    public final IndexedThreadLocalMap getThreadLocalMap() {
        return threadLocalMap;
    }

    public final void setThreadLocalMap(IndexedThreadLocalMap threadLocalMap) {
        this.threadLocalMap = threadLocalMap;
    }
}
