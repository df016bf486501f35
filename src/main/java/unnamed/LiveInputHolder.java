package unnamed;

/**
 * The text input of the live room as the room reaches it: collapse closes the keyboard.
 */
public class LiveInputHolder extends BaseLiveHolder {

    public LiveInputHolder(BaseDialogView manager) {
        super(manager);
    }

    public void collapse() {
        hideKeyboard();
    }
}
