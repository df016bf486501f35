package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkRevenge;

/**
 * Result of asking the last opponent for a revenge PK (message 4118).
 */
public class PkRevengeResponse extends ResponseBaseModel {
    private PkRevenge.Response response;

    public PkRevenge.Response getResponse() {
        return response;
    }

    public void setResponse(PkRevenge.Response response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "PkRevengeResponse{code=" + code + "}";
    }
}
