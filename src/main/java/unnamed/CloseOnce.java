package unnamed;

import java.io.Closeable;

/**
 * A {@link Closeable} that can only be closed once; closing it
 * unregisters it from its {@link ResourceManager}.
 *
 * @see Closeable
 * @see ResourceManager
 */
public class CloseOnce implements Closeable {
    private Runnable onClose;
    private ResourceManager owner;
    private final Object lock = new Object();
    private boolean closed;
    public CloseOnce(ResourceManager manager, Runnable onClose) {
        this.owner = manager;
        this.onClose = onClose;
    }

    private void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("Object already closed");
        }
    }
    /**
     * Throws if already closed, so onClose runs at most once. The close that follows happens under
     * the same lock.
     */
    public void runAndClose() {
        synchronized (lock) {
            ensureOpen();
            onClose.run();
            close();
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            // A repeated close is a no-op.
            if (closed) {
                return;
            }
            closed = true;

            owner.unregister(this);

            // References are dropped so the owner and callback are not kept alive.
            owner = null;
            onClose = null;
        }
    }
}
