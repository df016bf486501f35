package unnamed;

/**
 * The holder of the live room's background, built with the room's holders.
 */
public class LiveBackgroundHolder extends BaseLiveHolder {

    public LiveBackgroundHolder(BaseDialogView manager) {
        super(manager);
    }
}
