package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of following or unfollowing a user from the live room (messages 1019 and 1021): the
 * code, the user and, for a follow, the request it answers.
 */
public class FollowResult extends ResponseBaseModel {
    private long uid;
    private FollowRequest request;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public FollowRequest getRequest() {
        return request;
    }

    public void setRequest(FollowRequest request) {
        this.request = request;
    }
}
