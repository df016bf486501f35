package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The result of buying a guardian as the live room reads it: the send reply, null when the call
 * failed. ActionResult is the result the guardian dialogs post.
 */
public abstract class GuardianBuyResult extends ResponseBaseModel {

    public abstract GiftSendResponse getData();

    public GiftSendResponse getResponse() {
        return getData();
    }
}
