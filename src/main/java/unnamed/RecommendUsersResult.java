package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * Users recommended to follow on the feed; the list is null when there are none.
 */
public class RecommendUsersResult extends ResponseBaseModel {
    private List<FeedUserModel> users;

    public List<FeedUserModel> getUsers() {
        return users;
    }

    public List<FeedUserModel> getModelList() {
        return users;
    }

    public void setUsers(List<FeedUserModel> users) {
        this.users = users;
    }
}
