package unnamed;

/**
 * Posted when the user's nickname changed, with the new name.
 */
public class NameChangedEvent {
    private final String name;

    public NameChangedEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
