package unnamed;

import com.ixdevex.uplive.proto.FollowUserAdd;

/**
 * An add-friends page as its AddFriendsPageHandler drives it, and the messages the page and
 * handler exchange (Companion).
 */
public interface AddFriendsView {

    Companion Companion = new Companion();

    /**
     * Shows the list again.
     */
    void refreshList();

    /**
     * Loads the next page of friends.
     */
    void loadMoreList();

    /**
     * A friend row was tapped.
     */
    void onItemClick(AddFriendsItem item);

    /**
     * Sends the follow request; the answer comes back as followResult.
     */
    void followUser(FollowUserAdd.Request request);

    /**
     * The message codes: the friends loaded (an AddFriendsList), a redraw, a failed load, the next
     * page, an empty list, the requests to load friends or followers, a tapped row (an
     * AddFriendsItem), a follow request (a FollowUserAdd.Request) and its answer (a
     * FollowUserModel).
     */
    final class Companion {

        private Companion() {
        }

        public int friendsListLoaded() {
            return 52001;
        }

        public int refreshList() {
            return 52002;
        }

        public int loadFailed() {
            return 52003;
        }

        public int loadMoreList() {
            return 52004;
        }

        public int listEmpty() {
            return 52005;
        }

        public int loadFriendsRequest() {
            return 52006;
        }

        public int loadFollowersRequest() {
            return 52007;
        }

        public int itemClicked() {
            return 52008;
        }

        public int followRequest() {
            return 52009;
        }

        public int followResult() {
            return 52010;
        }
    }
}
