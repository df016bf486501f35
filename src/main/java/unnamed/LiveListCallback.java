package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * Told by a watch page when the room it shows has ended, so the room pager can move on.
 */
public interface LiveListCallback {

    void onLiveEnd(LiveListModel room);
}
