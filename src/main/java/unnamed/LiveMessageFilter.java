package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Decides which broadcast messages the room shows: a broadcast aimed at certain rooms (its
 * extra JSON's "roomId") is shown only in that room, and a message only when it is for this room.
 */
public class LiveMessageFilter {

    private final long roomId;
    private final BaseLiveDC liveDc;

    public LiveMessageFilter(long roomId) {
        this.roomId = roomId;
        this.liveDc = null;
    }

    /**
     * Follows the room of the controller, whose id is known only once the room is entered.
     */
    public LiveMessageFilter(BaseLiveDC liveDc) {
        this.roomId = 0L;
        this.liveDc = liveDc;
    }

    private long roomId() {
        return liveDc != null ? liveDc.getRoomId2() : roomId;
    }

    /**
     * True when the extra JSON names no room, or names this one.
     */
    public boolean acceptExtJson(String extJson) {
        if (TextUtils.isEmpty(extJson)) {
            return true;
        }
        try {
            JsonObject json = new JsonParser().parse(extJson).getAsJsonObject();
            return !json.has("roomId") || json.get("roomId").getAsLong() == roomId();
        } catch (Exception e) {
            return true;
        }
    }

    public boolean acceptMessage(ChatMessageModel message) {
        return message != null && (message.getRoomId() == 0 || message.getRoomId() == roomId());
    }
}
