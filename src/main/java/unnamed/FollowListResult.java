package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowList;

/**
 * The fans groups the user follows: the code and the reply.
 */
public class FollowListResult extends ResponseBaseModel {
    private FansApiGroupFollowList.Response response;

    public FansApiGroupFollowList.Response getResponse() {
        return response;
    }

    public void setResponse(FansApiGroupFollowList.Response response) {
        this.response = response;
    }
}
