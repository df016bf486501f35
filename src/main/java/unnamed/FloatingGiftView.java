package unnamed;

/**
 * The storage request of the host's live room, under the names the room uses: request shows the
 * storage permission dialog and reports the answer as an Event.
 */
public class FloatingGiftView extends StoragePermissionDialog {

    public enum Event {
        GRANTED,
        DENIED
    }

    public interface Listener {
        void onGranted(Event event);

        void onDenied(Event event);
    }

    public FloatingGiftView(BaseDialogView host) {
        super(host);
    }

    public void request(final Listener listener) {
        show(new Callback() {
            @Override
            public void onGranted(Result result) {
                if (listener != null) {
                    listener.onGranted(Event.GRANTED);
                }
            }

            @Override
            public void onDenied(Result result) {
                if (listener != null) {
                    listener.onDenied(Event.DENIED);
                }
            }
        });
    }
}
