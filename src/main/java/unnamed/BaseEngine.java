package unnamed;

/**
 * Base of the engines that run a screen's requests for one subject (gifts, say) and report the
 * outcomes to the screen's controller as numbered messages.
 */
public class BaseEngine extends BasePresenter2 {

    public BaseEngine(BaseDialogView host) {
        super(host);
    }
}
