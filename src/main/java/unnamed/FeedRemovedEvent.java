package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

/**
 * A feed was deleted or hidden; the lists that hold it drop it.
 */
public class FeedRemovedEvent {
    private final FeedInfoModel feed;

    public FeedRemovedEvent(FeedInfoModel feed) {
        this.feed = feed;
    }

    public FeedInfoModel getFeed() {
        return feed;
    }
}
