package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of buying a guardian, posted to the live room as 19005 and handed to the guardian
 * dialogs. The data is the send reply: the buyer's new diamond balance and user info. It is null
 * when the call failed.
 */
public class ActionResult extends GuardianBuyResult {
    private GiftSendResponse data;

    public GiftSendResponse getData() {
        return data;
    }

    public void setData(GiftSendResponse data) {
        this.data = data;
    }
}
