package unnamed;

import com.ixdevex.uplive.chat.model.ChatListModel;

/**
 * A chat (one-to-one or group) in the chat list.
 */
public class ChatListItem extends BaseChatItem {
    private final ChatListModel chatModel;

    public ChatListItem(ChatListModel chatModel) {
        this.chatModel = chatModel;
    }

    public ChatListModel getChatModel() {
        return chatModel;
    }
}
