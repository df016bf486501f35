package unnamed;

import com.ixdevex.uplive.chat.model.event.ChatListEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the chat list screens to reload their rows and unread counts from the local database.
 */
public class ChatManager2 {
    private static final ChatManager2 instance = new ChatManager2();

    private ChatManager2() {
    }

    public static ChatManager2 getInstance() {
        return instance;
    }

    public void refresh() {
        EventBus.getDefault().post(new ChatListEvent());
    }
}
