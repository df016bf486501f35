package unnamed;

import com.ixdevex.uplive.proto.FeedGameMergeList;

/**
 * Carries the game the user played last, which the home screen offers again.
 */
public class LiveRoomEvent {
    private final FeedGameMergeList.LastPlayGame data;

    public LiveRoomEvent(FeedGameMergeList.LastPlayGame data) {
        this.data = data;
    }

    public FeedGameMergeList.LastPlayGame getData() {
        return data;
    }
}
