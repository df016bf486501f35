package unnamed;

/**
 * Tells a list header whether more items can be loaded. type tells which list: 1 the live list,
 * 2 the video list.
 */
public class LoadMoreEvent {
    private final boolean value;
    private final int type;

    public LoadMoreEvent(boolean value, int type) {
        this.value = value;
        this.type = type;
    }

    public boolean getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
