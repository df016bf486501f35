package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkPunish;

/**
 * Result of setting the PK punishment (message 4089), with the request it answers.
 */
public class PkPunishResult extends ResponseBaseModel {
    private PkPunish.Request request;

    public PkPunish.Request getRequest() {
        return request;
    }

    public void setRequest(PkPunish.Request request) {
        this.request = request;
    }
}
