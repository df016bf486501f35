package unnamed;

/**
 * Gate of a list's "load more": it is ready while no page is loading, and it can be switched off
 * altogether when the list is left.
 */
public class LoadMoreHelper {

    private boolean ready;
    private boolean enabled = true;

    /**
     * @param loading whether a page is loading already; a new list passes false and is ready
     */
    public LoadMoreHelper(boolean loading) {
        this.ready = !loading;
    }

    public boolean isReady() {
        return ready && enabled;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
