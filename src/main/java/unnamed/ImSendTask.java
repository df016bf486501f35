package unnamed;

import com.ixdevex.garuda.im.proto.IMMessage;

/**
 * One IM message handed to the connection (ImCore.send). The connection calls onResult with the
 * send result: 0 when the message went out, any other code when it failed.
 */
public abstract class ImSendTask {
    private final IMMessage.GMessage message;

    public ImSendTask(IMMessage.GMessage message) {
        this.message = message;
    }

    /**
     * The message to send.
     */
    public IMMessage.GMessage getMessage() {
        return message;
    }

    public abstract void onResult(int resultCode);
}
