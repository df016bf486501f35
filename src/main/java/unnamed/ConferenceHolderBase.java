package unnamed;

/**
 * Base of the holders a watched room shows in place of the PK holder (the interaction and end
 * views of a conference room).
 */
public abstract class ConferenceHolderBase extends PkController {

    public ConferenceHolderBase(BaseDialogView host) {
        super(host);
    }
}
