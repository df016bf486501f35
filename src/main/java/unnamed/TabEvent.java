package unnamed;

/**
 * Asks the home screen to go back to its first tab; data tells how it was asked (0 from
 * navigation).
 */
public class TabEvent {
    private final int data;

    public TabEvent(int data) {
        this.data = data;
    }

    public int getData() {
        return data;
    }
}
