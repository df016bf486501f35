package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkTheme;

/**
 * Result of setting the PK theme (message 4087), with the request it answers.
 */
public class PkThemeResult extends ResponseBaseModel {
    private PkTheme.Request request;

    public PkTheme.Request getRequest() {
        return request;
    }

    public void setRequest(PkTheme.Request request) {
        this.request = request;
    }
}
