package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UserLabelList;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's user labels (message 2027), as the label list reply holds them.
 */
public class UserLabelResult2 extends ResponseBaseModel {
    private UserLabelList.Response response;

    public UserLabelList.Response getResponse() {
        return response;
    }

    public void setResponse(UserLabelList.Response response) {
        this.response = response;
    }

    /**
     * The labels; empty when the call failed.
     */
    public List<String> getLabels() {
        return response == null ? new ArrayList<>() : response.getLabelsList();
    }
}
