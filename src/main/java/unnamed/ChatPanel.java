package unnamed;

import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;

/**
 * A panel of a chat page: BaseChatPanel, as the page holds it.
 */
public abstract class ChatPanel extends BaseChatPanel {

    public ChatPanel(BaseDialogView manager, ChatBaseDC listener) {
        super(manager, listener);
    }
}
