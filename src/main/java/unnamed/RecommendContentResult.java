package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import java.util.List;

/**
 * Recommended contents shown at the end of a feed list: the server's contents and one list row
 * (type 8) per content, in server order.
 */
public class RecommendContentResult extends ResponseBaseModel {
    private List<?> contents;
    private List<FeedItem> feedItems;

    public void setContents(List<?> contents) {
        this.contents = contents;
    }

    public List<FeedItem> getFeedItems() {
        return feedItems;
    }

    public List<FeedItem> getItems() {
        return feedItems;
    }

    public void setFeedItems(List<FeedItem> feedItems) {
        this.feedItems = feedItems;
    }

    /**
     * The number of recommended contents; 0 when there are none.
     */
    public int getTotalCount() {
        return contents == null ? 0 : contents.size();
    }
}
