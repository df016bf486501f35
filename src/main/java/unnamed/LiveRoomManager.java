package unnamed;

import java.util.function.Supplier;

/**
 * The live room the app is in: its screen (the room's BaseLiveDC, set by the screen that shows
 * it) and the way out of it. release leaves the room: the floating window goes, the chat-room
 * connection is left and the screen is forgotten.
 */
public class LiveRoomManager {
    private static final LiveRoomManager instance = new LiveRoomManager();
    public static final Supplier<LiveRoomManager> INSTANCE = () -> instance;

    private BaseLiveDC liveDc;

    public static LiveRoomManager getInstance() {
        return instance;
    }

    /**
     * Called by the screen of the room being shown, with null once it is gone.
     */
    public void setLiveDc(BaseLiveDC liveDc) {
        this.liveDc = liveDc;
    }

    public BaseLiveDC getLiveDc() {
        return liveDc;
    }

    /**
     * The seats of the current room; null when no room is shown.
     */
    public LiveMultiHolder getMessageDc() {
        return liveDc == null ? null : liveDc.getMessageDc();
    }

    public void release() {
        FloatWindowManager.INSTANCE.detach();
        ServiceManager.getInstance().leaveChatRoom();
        liveDc = null;
    }
}
