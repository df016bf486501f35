package unnamed;

/**
 * A state change of the live player of the watched room.
 */
public class PlayerEvent {
    private final Type type;

    public PlayerEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        RENDER_START,
        BUFFER_END,
        ERROR
    }
}
