package unnamed;

import com.ixdevex.garuda.im.proto.IMMessage;

/**
 * Gets the messages the IM connection receives. A message that passes ChatManager's checks has its
 * version recorded and is posted on the bus as an IMMessageEvent for the code that handles it.
 */
public class ImEventListener {
    private static final String TAG = "PPIM";

    /**
     * A message received while connected.
     */
    public void onMessage(IMMessage.GMessage message) {
        ChatManager chatManager = ChatManager.getInstance(ActivityStack.appContext);
        if (!chatManager.isMessageLegal(message)) {
            Logger2.d(TAG, "ImEventListener drop " + message.getMsgid());
            return;
        }
        chatManager.saveMsgVersion(message);
        EventBus.post(new IMMessageEvent(message));
    }

    /**
     * A message from an offline pull; it also moves the pull start version on.
     */
    public void onOfflineMessage(IMMessage.GMessage message) {
        ImManager.getInstance().updateMsgVersion(message);
        onMessage(message);
    }
}
