package unnamed;

import com.ixdevex.uplive.proto.LiveShareChannel;

/**
 * A request for a room's share channel and where the share was started: the in-room share panel
 * (the holder) or the multi-share popup. {@link #POSITIONS} names the two positions.
 */
public class ShareChannelType {
    public static final Positions POSITIONS = new Positions();

    private int position;
    private LiveShareChannel.Request request;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public LiveShareChannel.Request getRequest() {
        return request;
    }

    public void setRequest(LiveShareChannel.Request request) {
        this.request = request;
    }

    /**
     * The positions a share can start from.
     */
    public static class Positions {
        private static final int HOLDER = 1;
        private static final int POPUP = 2;

        public int holderPosition() {
            return HOLDER;
        }

        public int popupPosition() {
            return POPUP;
        }
    }
}
