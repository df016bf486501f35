package unnamed;

import com.ixdevex.garuda.im.proto.IMMessage;

/**
 * Carries an IM message built on the device, such as a game invite from a notification banner,
 * to the code that handles incoming IM messages.
 */
public class IMMessageEvent {
    private final IMMessage.GMessage message;

    public IMMessageEvent(IMMessage.GMessage message) {
        this.message = message;
    }

    public IMMessage.GMessage getMessage() {
        return message;
    }
}
