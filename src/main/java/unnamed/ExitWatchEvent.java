package unnamed;

/**
 * Posted when the viewer leaves the watched room; type tells why (0 for a plain exit).
 */
public class ExitWatchEvent {
    private final int type;

    public ExitWatchEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
