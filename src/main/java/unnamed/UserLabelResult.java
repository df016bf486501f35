package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UserLabelSet;

/**
 * Result of saving the user's labels: the code and, on success, the server's reply.
 */
public class UserLabelResult extends ResponseBaseModel {
    private UserLabelSet.Response response;

    public UserLabelSet.Response getResponse() {
        return response;
    }

    public void setResponse(UserLabelSet.Response response) {
        this.response = response;
    }
}
