package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Acknowledges a web page's call: when the call's json names a "receive" function, the page is
 * told through it that the app got the call.
 */
public class ReceiveHandler {

    public void handle(JsBridge bridge, String json) {
        try {
            JsonObject params = new JsonParser().parse(json).getAsJsonObject();
            JsonElement receive = params.get("receive");
            if (receive != null && !receive.isJsonNull() && !TextUtils.isEmpty(receive.getAsString())) {
                bridge.notifyReceive(receive.getAsString());
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
