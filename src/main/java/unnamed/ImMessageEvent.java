package unnamed;

import com.ixdevex.uplive.chat.model.BaseChatModel;

/**
 * Carries a received IM chat message to the current screen, which shows a jump dialog for
 * messages that link somewhere.
 */
public class ImMessageEvent {
    private final BaseChatModel messageWrapper;

    public ImMessageEvent(BaseChatModel messageWrapper) {
        this.messageWrapper = messageWrapper;
    }

    /**
     * The chat message; its getMessage() is the message content.
     */
    public BaseChatModel getMessageWrapper() {
        return messageWrapper;
    }
}
