package unnamed;

import com.ixdevex.uplive.model.user.BaseUserModel;

/**
 * One friend in the friends list: the user and the follow state (1 and 3 mean followed).
 */
public class FriendItem {
    private BaseUserModel user;
    private int followState;

    public FriendItem(BaseUserModel user, int followState) {
        this.user = user;
        this.followState = followState;
    }

    public BaseUserModel getUser() {
        return user;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }
}
