package unnamed;

/**
 * The room's chat holder as the live manager reaches it (getChatHolder): refresh binds its views
 * again.
 */
public class ChatHolder extends BaseLiveHolder {

    public ChatHolder(BaseDialogView manager) {
        super(manager);
    }

    public void refresh() {
        if (rootView != null) {
            update();
        }
    }
}
