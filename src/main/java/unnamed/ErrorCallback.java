package unnamed;

/**
 * Error callback of the live-room and gift requests. It logs the failed call under its name and
 * posts 10000 ("net error") with that name to the handler, which dismisses its loading dialog.
 * Subclasses that override onError call super first, as GiftEngine does.
 */
public class ErrorCallback implements ApiCallback.ErrorCallback {
    private final BaseDialogView handler;
    private final String name;

    public ErrorCallback(BaseDialogView handler, String name) {
        this.handler = handler;
        this.name = name;
    }

    @Override
    public void onError(Object error) {
        Logger2.debug("net_error", name + " " + error);
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(10000, name));
        }
    }

    public String getName() {
        return name;
    }
}
