package unnamed;

public class ChatListRefreshEvent {
}
