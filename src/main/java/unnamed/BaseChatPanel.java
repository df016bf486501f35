package unnamed;

import android.view.View;

import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;

/**
 * Base of the panels under a chat's input: they run on the chat's controller and report to the
 * chat page (the listener).
 */
public abstract class BaseChatPanel {

    private final BaseDialogView manager;
    private ChatBaseDC listener;

    public BaseChatPanel(BaseDialogView manager, ChatBaseDC listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public BaseDialogView getManager() {
        return manager;
    }

    public ChatBaseDC getListener() {
        return listener;
    }

    public void setListener(ChatBaseDC listener) {
        this.listener = listener;
    }

    /**
     * Finds the panel's views in the chat page's root view.
     */
    public abstract void initViews(View view);
}
