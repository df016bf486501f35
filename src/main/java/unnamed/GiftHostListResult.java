package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGiftListHost;

/**
 * The gifts the anchor's room offers (message 4156): the code and, on success, the reply.
 */
public class GiftHostListResult extends ResponseBaseModel {
    private MallGiftListHost.Response response;

    public MallGiftListHost.Response getResponse() {
        return response;
    }

    public void setResponse(MallGiftListHost.Response response) {
        this.response = response;
    }

    /**
     * The reply, the same as {@link #getResponse()}.
     */
    public MallGiftListHost.Response getBody() {
        return response;
    }
}
