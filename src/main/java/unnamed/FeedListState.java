/*
 * Mutable holder for one feed list's state: its type, page, count, liked items, comment tags and
 * feed info, read and written through plain accessors that store the given lists and values
 * directly, with no validation.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

import java.util.List;

public class FeedListState {
    /**
     * Load-state constants for none, idle and loading; the setters accept any int, so nothing here
     * limits stored values to these three.
     */
    public static final int STATE_NONE = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;

    private int type;
    private int page;
    private int count;
    private List<LikeItemModel> items;
    private List<CommentItem> tags;
    private FeedInfoModel feedInfo;

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public List<CommentItem> getTags() {
        return tags;
    }

    public FeedInfoModel getFeedInfo() {
        return feedInfo;
    }

    public int getPage() {
        return page;
    }

    public List<LikeItemModel> getItems() {
        return items;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTags(List<CommentItem> tags) {
        this.tags = tags;
    }

    public void setFeedInfo(FeedInfoModel feedInfo) {
        this.feedInfo = feedInfo;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setItems(List<LikeItemModel> items) {
        this.items = items;
    }
}
