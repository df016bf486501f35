package unnamed;

/**
 * Posted when a guest account has been bound to a real account. A visitor registration that
 * carries one drops its reply once the event is cancelled.
 */
public class BindSuccessEvent {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
