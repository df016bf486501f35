package unnamed;

import com.ixdevex.uplive.model.user.FollowUserModel;

/**
 * A friend row of an add-friends page: the user it shows.
 */
public class AddFriendsItem {
    private final FollowUserModel user;

    public AddFriendsItem(FollowUserModel user) {
        this.user = user;
    }

    public FollowUserModel getUser() {
        return user;
    }
}
