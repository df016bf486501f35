package unnamed;

import com.ixdevex.uplive.model.db.LiveGameModel;

/**
 * Posted when the user follows someone, with that user's uid. It may carry the live game the
 * followed user plays, which the home screen then offers as a card.
 */
public class FollowEvent {
    private final long uid;
    private LiveGameModel data;

    public FollowEvent(long uid) {
        this.uid = uid;
    }

    public FollowEvent(long uid, LiveGameModel data) {
        this.uid = uid;
        this.data = data;
    }

    public long getUid() {
        return uid;
    }

    public LiveGameModel getData() {
        return data;
    }
}
