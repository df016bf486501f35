package unnamed;

/**
 * Keeps the live room's message-avoid state: whether the chat messages keep clear of the room's
 * content, and whether the keyboard is up, which suspends the avoiding while the user types.
 */
public class MessageAvoidController {
    private boolean avoid;
    private boolean keyboardShowing;

    public void setAvoid(boolean avoid) {
        this.avoid = avoid;
    }

    public void setKeyboardShowing(boolean keyboardShowing) {
        this.keyboardShowing = keyboardShowing;
    }
}
