package unnamed;

/**
 * An update for the follow list, named by its type (4 asks for a refresh).
 */
public class TypedEvent {
    private final int type;

    public TypedEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
