package unnamed;

/**
 * The room's fans list holder; it takes part in the room's holder lifecycle (added to the room's
 * holders) with BaseLiveHolder's behaviour.
 */
public class FansListPopup extends BaseLiveHolder {

    public FansListPopup(BaseDialogView manager) {
        super(manager);
    }
}
