package unnamed;

/**
 * Error callback of BaseLiveEngine. The type names the failed call; it is set once in the
 * constructor, or changed with setType on the engine's shared instance. When showError is true
 * (the default) the failure is posted to the handler as 10000 with the type, otherwise it is only
 * logged.
 */
public class RoomErrorCallback implements ApiCallback.ErrorCallback {
    private final BaseDialogView handler;
    private String type;
    private final boolean showError;

    public RoomErrorCallback(BaseDialogView handler) {
        this(handler, null, true);
    }

    public RoomErrorCallback(BaseDialogView handler, String type) {
        this(handler, type, true);
    }

    public RoomErrorCallback(BaseDialogView handler, String type, boolean showError) {
        this.handler = handler;
        this.type = type;
        this.showError = showError;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public void onError(Object error) {
        Logger2.debug("room_error", type + " " + error);
        if (showError && handler != null) {
            handler.sendMessage(handler.obtainMessage(10000, type));
        }
    }
}
