package unnamed;

/**
 * A web page asks the app to load something again; type 1 is the user's pack.
 */
public class RefreshFromH5Event {
    private final int type;

    public RefreshFromH5Event(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "RefreshFromH5Event{type=" + type + "}";
    }
}
