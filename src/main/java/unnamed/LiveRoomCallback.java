package unnamed;

import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * Callbacks of the multi-guest seats to the room: a seat was tapped, and a guest's profile has
 * been loaded.
 */
public interface LiveRoomCallback {

    void onItemClick(LiveMultiModel model);

    void onProfileResponse(ProfileModel model);
}
