package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

/**
 * The first video of a refreshed hot-topic list.
 */
public class HotVideoEvent {
    private final FeedInfoModel feed;

    public HotVideoEvent(FeedInfoModel feed) {
        this.feed = feed;
    }

    public FeedInfoModel getFeed() {
        return feed;
    }
}
