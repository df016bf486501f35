package unnamed;

/**
 * A type that a web page sent in its "extend" data.
 */
public class H5TypeEvent {
    private final int type;

    public H5TypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
