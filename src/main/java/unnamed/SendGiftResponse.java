package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The server's answer to a gift sent in the room, with the order it answers.
 */
public class SendGiftResponse extends ResponseBaseModel {
    private GiftOrderMessage request;

    public GiftOrderMessage getRequest() {
        return request;
    }

    public void setRequest(GiftOrderMessage request) {
        this.request = request;
    }
}
