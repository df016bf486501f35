package unnamed;

import com.ixdevex.uplive.chat.model.BaseChatModel;

/**
 * Handles one kind of incoming chat message (a family removal notice, say).
 */
public interface ChatMessageListener {
    void handleChatMessage(BaseChatModel chatModel);
}
