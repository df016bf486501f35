package unnamed;

import com.aig.domino.R;

/**
 * Texts of the messages the app sends into a chat room.
 */
public class ChatMessageUtils {

    /**
     * The text of a live-share message; every share type uses the room's share hint.
     */
    public static String getShareMessage(int type) {
        if (ActivityStack.appContext == null) {
            return "";
        }
        return ActivityStack.appContext.getString(R.string.live_hint_share);
    }
}
