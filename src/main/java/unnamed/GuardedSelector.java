/*
 * Wraps a Selector so that ThrottleGuard.beforeSelect runs before each select, while every other
 * operation passes straight through to the wrapped selector. The guard is given at construction
 * and is never replaced.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.spi.SelectorProvider;
import java.util.Set;

public final class GuardedSelector extends Selector {

    private final Selector delegate;
    private final ThrottleGuard guard;

    public GuardedSelector(Selector delegate, ThrottleGuard guard) {
        this.delegate = delegate;
        this.guard = guard;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public Set<SelectionKey> keys() {
        return delegate.keys();
    }

    @Override
    public SelectorProvider provider() {
        return delegate.provider();
    }

    /**
     * The guard runs before all three select variants, including the non-blocking selectNow. If
     * beforeSelect throws, the delegate is not selected, whereas close and wakeup are never
     * guarded.
     */
    @Override
    public int select(long timeout) throws IOException {
        guard.beforeSelect();
        return delegate.select(timeout);
    }

    @Override
    public int selectNow() throws IOException {
        guard.beforeSelect();
        return delegate.selectNow();
    }

    @Override
    public Set<SelectionKey> selectedKeys() {
        return delegate.selectedKeys();
    }

    @Override
    public Selector wakeup() {
        return delegate.wakeup();
    }

    @Override
    public int select() throws IOException {
        guard.beforeSelect();
        return delegate.select();
    }
}
