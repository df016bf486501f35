package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of the top-host suggestion call: the result code of the ranking request.
 */
public class HostSuggestResponse extends ResponseBaseModel {

    @Override
    public String toString() {
        return "HostSuggestResponse{code=" + code + "}";
    }
}
