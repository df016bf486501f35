package unnamed;

/**
 * State of the hot list kept for the life of the process.
 */
public final class HotListState {

    /**
     * Set after the first hot list load has put the user's country button first; later loads
     * shuffle the buttons instead.
     */
    public static boolean buttonsSorted;

    private HotListState() {
    }
}
