package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The gifts the room has to show, in order: gift messages (a red packet gift's message) and the
 * gift broadcasts of the whole platform (system broadcasts of type 6).
 */
public class GiftPresenter extends BaseLiveHolder {

    private final BaseDialogView host;
    private final Queue<ChatMessageModel> giftMessages = new ArrayDeque<>();
    private final Queue<ConnectorSystem.SystemBroadcast> broadcasts = new ArrayDeque<>();

    public GiftPresenter(BaseDialogView host) {
        super(host);
        this.host = host;
    }

    public void onGiftShow(ChatMessageModel message) {
        if (message != null) {
            giftMessages.add(message);
        }
    }

    public void handleSystemBroadcast(ConnectorSystem.SystemBroadcast broadcast) {
        if (broadcast != null) {
            broadcasts.add(broadcast);
        }
    }

    /**
     * The next gift message to show, null when none waits.
     */
    public ChatMessageModel nextGiftMessage() {
        return giftMessages.poll();
    }

    /**
     * The next gift broadcast to show, null when none waits.
     */
    public ConnectorSystem.SystemBroadcast nextBroadcast() {
        return broadcasts.poll();
    }
}
