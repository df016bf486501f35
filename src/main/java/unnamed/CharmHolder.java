package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The host's charm value in the room, updated from the room's charm messages (JSON with a
 * "charm" number).
 */
public class CharmHolder {

    private long charm;

    public void onCharmUpdate(String extJson) {
        try {
            JsonObject json = JsonParser.parseString(extJson).getAsJsonObject();
            if (json.has("charm")) {
                charm = json.get("charm").getAsLong();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public long getCharm() {
        return charm;
    }
}
