package unnamed;

/**
 * An event of the live room's gift panel, by type (1: show the gift animation of the gift just
 * sent).
 */
public class LiveEvent {
    private final int type;

    public LiveEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
