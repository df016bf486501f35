package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

import java.util.List;

/**
 * A page of feeds that the feed list has shown, for the screens that page through the same feeds.
 */
public class FeedPageEvent {
    private final List<FeedInfoModel> feeds;

    public FeedPageEvent(List<FeedInfoModel> feeds) {
        this.feeds = feeds;
    }

    public List<FeedInfoModel> getFeeds() {
        return feeds;
    }
}
