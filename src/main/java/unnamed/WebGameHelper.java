package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * The app side of a web game's calls (H5ActionHandler): the page's JSON names the function to
 * answer in "callback" (or "receive"), which is called once the app has done what was asked.
 */
public class WebGameHelper {

    /**
     * The game asks to go to a live room: targetRid when given, else rid. The page's receive /
     * callback is told the room is being opened.
     */
    public void joinRoom(JsBridge bridge, long rid, long targetRid, String json) {
        long roomId = targetRid > 0 ? targetRid : rid;
        JsonObject params = parse(json);
        if (roomId <= 0 || bridge == null) {
            reply(bridge, params, result(false));
            return;
        }
        try {
            LiveListModel room = new LiveListModel();
            room.setRoomId(roomId);
            long uid = getLong(params, "uid");
            if (uid > 0) {
                room.setUid(uid);
            }
            AppNavigator.openLiveWatch(bridge.mBaseDialogView.getContext(), room);
            reply(bridge, params, result(true));
        } catch (Exception e) {
            Logger2.logError(e);
            reply(bridge, params, result(false));
        }
    }

    /**
     * A game action the web view itself does not handle: the JSON goes to the page's controller
     * (JsBridge.MSG_RAW_JSON) and the page is told it was received.
     */
    public void handleAction(JsBridge bridge, String json) {
        if (bridge == null) {
            return;
        }
        JsonObject params = parse(json);
        bridge.handleRawJson(params);
        String receive = getString(params, "receive");
        if (!TextUtils.isEmpty(receive)) {
            bridge.notifyReceive(receive);
        }
    }

    /**
     * The game asks for the app's state: the user, the network, the language and the page's room
     * host.
     */
    public void sendStatus(Context context, JsBridge bridge, String json) {
        if (bridge == null) {
            return;
        }
        JsonObject params = parse(json);
        JsonObject status = result(true);
        status.addProperty("uid", UserSession.getUserId());
        status.addProperty("network", context != null && GenderUtil.isNetworkAvailable(context));
        status.addProperty("language", ActivityStack.languageTag == null ? "" : ActivityStack.languageTag);
        status.addProperty("anchorUid", bridge.getAnchorUid());
        reply(bridge, params, status);
    }

    /**
     * A task (such as a payment) the game started is done: its callback is called.
     */
    public void sendTaskCallback(JsBridge bridge, String callback) {
        if (bridge == null || TextUtils.isEmpty(callback)) {
            return;
        }
        bridge.invokeJsCallback(callback, result(true));
    }

    private static JsonObject result(boolean success) {
        JsonObject json = new JsonObject();
        json.addProperty("success", success ? 1 : 0);
        return json;
    }

    private static void reply(JsBridge bridge, JsonObject params, JsonObject result) {
        if (bridge == null) {
            return;
        }
        String callback = getString(params, "callback");
        if (TextUtils.isEmpty(callback)) {
            callback = getString(params, "receive");
        }
        bridge.invokeJsCallback(callback, result);
    }

    private static JsonObject parse(String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                JsonElement element = new JsonParser().parse(json);
                if (element.isJsonObject()) {
                    return element.getAsJsonObject();
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return new JsonObject();
    }

    private static String getString(JsonObject json, String key) {
        try {
            if (json.has(key) && !json.get(key).isJsonNull()) {
                return json.get(key).getAsString();
            }
        } catch (Exception ignored) {
            // not a string
        }
        return null;
    }

    private static long getLong(JsonObject json, String key) {
        try {
            if (json.has(key) && !json.get(key).isJsonNull()) {
                return json.get(key).getAsLong();
            }
        } catch (Exception ignored) {
            // not a number
        }
        return 0;
    }
}
