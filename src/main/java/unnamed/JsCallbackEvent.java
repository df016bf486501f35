package unnamed;

/**
 * Asks the web page that started a recharge to run its callback with a result code (1 for
 * success).
 */
public class JsCallbackEvent {
    private final int code;
    private final String callback;

    public JsCallbackEvent(int code, String callback) {
        this.code = code;
        this.callback = callback;
    }

    public int getCode() {
        return code;
    }

    public String getCallback() {
        return callback;
    }
}
