package unnamed;

import com.ixdevex.garuda.im.proto.IMMessage;

/**
 * Gets the messages the IM connection receives. A message that passes ChatManager's checks has its
 * version recorded, is stored and handed on by ChatEventHelper, and is posted on the bus as an
 * IMMessageEvent for the code that handles it.
 */
public class ImEventListener {
    private static final String TAG = "PPIM";

    /**
     * A message received while connected.
     */
    public void onMessage(IMMessage.GMessage message) {
        receive(message, false);
    }

    /**
     * A message from an offline pull; it also moves the pull start version on.
     */
    public void onOfflineMessage(IMMessage.GMessage message) {
        ImManager.getInstance().updateMsgVersion(message);
        receive(message, true);
    }

    /**
     * One message at a time, so a message that two pulls both hand over is found stored the
     * second time (a repeat) and dropped.
     */
    private synchronized void receive(IMMessage.GMessage message, boolean offline) {
        ChatManager chatManager = ChatManager.getInstance(ActivityStack.appContext);
        if (!chatManager.isMessageLegal(message)) {
            Logger2.d(TAG, "ImEventListener drop " + message.getMsgid());
            return;
        }
        chatManager.saveMsgVersion(message);
        ChatEventHelper.onMessage(ActivityStack.appContext, message, offline);
        EventBusHelper.post(new IMMessageEvent(message));
    }
}
