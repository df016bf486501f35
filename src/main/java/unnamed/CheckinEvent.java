package unnamed;

/**
 * Posted after a successful daily check-in; isDialog tells whether it was made from the check-in
 * dialog.
 */
public class CheckinEvent {
    private final boolean dialog;

    public CheckinEvent(boolean dialog) {
        this.dialog = dialog;
    }

    public boolean isDialog() {
        return dialog;
    }
}
