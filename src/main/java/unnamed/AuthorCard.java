package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * The anchor card of the room being watched, made from the live-list entry the viewer opened;
 * the name and avatar are filled in when the anchor's profile arrives.
 */
public class AuthorCard extends PermissionState {

    public AuthorCard(LiveListModel liveListModel) {
        super(liveListModel);
    }
}
