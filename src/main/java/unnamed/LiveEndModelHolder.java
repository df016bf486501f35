package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * Event: a live ended; the lists showing it remove its entry.
 */
public class LiveEndModelHolder {

    private final LiveListModel endModel;

    public LiveEndModelHolder(LiveListModel endModel) {
        this.endModel = endModel;
    }

    public LiveListModel getEndModel() {
        return endModel;
    }
}
