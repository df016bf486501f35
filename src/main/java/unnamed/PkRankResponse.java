package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkRankGet;

/**
 * The PK ranking (message 4079); the response is null when the call failed.
 */
public class PkRankResponse extends ResponseBaseModel {
    private PkRankGet.Response response;

    public PkRankGet.Response getResponse() {
        return response;
    }

    public void setResponse(PkRankGet.Response response) {
        this.response = response;
    }
}
