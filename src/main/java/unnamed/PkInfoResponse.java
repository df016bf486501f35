package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkInfoGet;

/**
 * The room's current PK (messages 4022 and 4044); the data is null when the call failed.
 */
public class PkInfoResponse extends ResponseBaseModel {
    private PkInfoGet.Response data;

    public PkInfoGet.Response getData() {
        return data;
    }

    public void setData(PkInfoGet.Response data) {
        this.data = data;
    }
}
