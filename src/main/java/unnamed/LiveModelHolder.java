package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * The live room the user is in, for the reports of the small window.
 */
public class LiveModelHolder {

    /**
     * The room's model kept in UserSession.liveListModel; null when none is kept.
     */
    public static LiveListModel currentLiveModel() {
        return UserSession.liveListModel;
    }
}
