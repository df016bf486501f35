package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Unread messages counted in memory, beside the badges stored with the chat list.
 */
public class UnreadCounter {

    private final AtomicLong total = new AtomicLong();

    public long getTotal() {
        return total.get();
    }

    public void reset() {
        total.set(0);
    }
}
