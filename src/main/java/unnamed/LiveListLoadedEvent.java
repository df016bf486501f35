package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

/**
 * Carries a loaded page of lives to the live lists.
 */
public class LiveListLoadedEvent {
    private final List<LiveListModel> lives;

    public LiveListLoadedEvent(List<LiveListModel> lives) {
        this.lives = lives;
    }

    public List<LiveListModel> getLives() {
        return lives;
    }
}
