package unnamed;

/**
 * Live-room holder that owns the popups laid over the media area. It takes no presses, and
 * hide() closes whatever popups it has open when the room releases its views.
 */
public class MediaController extends BaseLiveHolder {

    public MediaController(BaseDialogView manager, boolean pressEnabled) {
        super(manager, pressEnabled);
    }

    public void hide() {
        dismissPopups();
    }
}
