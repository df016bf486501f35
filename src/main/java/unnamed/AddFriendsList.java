package unnamed;

import java.util.ArrayList;

/**
 * The friends an add-friends page loaded, in the order shown.
 */
public class AddFriendsList extends ArrayList<AddFriendsItem> {
}
