package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a feed list. The feed infos are the dynamics the server returned (only displayable
 * types), the feed items their list rows. The request's last rid tells a refresh (0) from a
 * further page; the page number does the same for the square, which always sends rid 0.
 */
public class FeedListResult extends ResponseBaseModel {
    private int page;
    private long lastRid;
    private long requestLastRid;
    private int totalCount;
    private long uid;
    private long cursor;
    private List<FeedInfoModel> feedInfos;
    private List<FeedItem> feedItems;
    private List<FeedInfoModel> pendingList;
    private List<FeedInfoModel> filteredList;
    private List<FeedPublishLocalModel> localPublishes;
    private FeedItem pinnedItem;
    private DynamicTopicOuterClass.DynamicTopic topic;

    public FeedListResult() {
    }

    /**
     * A result holding a single feed, as shared into a chat.
     */
    public FeedListResult(FeedInfoModel feed) {
        feedInfos = new ArrayList<>();
        feedInfos.add(feed);
        totalCount = 1;
    }

    public int getPage() {
        return page;
    }

    public int getPageIndex() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The rid to ask for the next page with.
     */
    public long getLastRid() {
        return lastRid;
    }

    public void setLastRid(long lastRid) {
        this.lastRid = lastRid;
    }

    /**
     * The last rid this page was requested with; 0 for the first page.
     */
    public long getRequestLastRid() {
        return requestLastRid;
    }

    public long getRid() {
        return requestLastRid;
    }

    public void setRequestLastRid(long requestLastRid) {
        this.requestLastRid = requestLastRid;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The user whose feed this is; 0 for the public lists.
     */
    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * The server time the next video page continues from.
     */
    public long getCursor() {
        return cursor;
    }

    public void setCursor(long cursor) {
        this.cursor = cursor;
    }

    public List<FeedInfoModel> getFeedInfos() {
        return feedInfos;
    }

    public List<FeedInfoModel> getFeedInfoList() {
        return feedInfos;
    }

    public List<FeedInfoModel> getList() {
        return feedInfos;
    }

    public List<FeedInfoModel> getFeedList() {
        return feedInfos;
    }

    public void setFeedInfos(List<FeedInfoModel> feedInfos) {
        this.feedInfos = feedInfos;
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

    public void setItems(List<FeedItem> feedItems) {
        this.feedItems = feedItems;
    }

    /**
     * Videos still being reviewed, shown only to their author.
     */
    public List<FeedInfoModel> getPendingList() {
        return pendingList;
    }

    public void setPendingList(List<FeedInfoModel> pendingList) {
        this.pendingList = pendingList;
    }

    /**
     * Videos the server filtered out of the list, kept so they are not shown again.
     */
    public List<FeedInfoModel> getFilteredList() {
        return filteredList;
    }

    public void setFilteredList(List<FeedInfoModel> filteredList) {
        this.filteredList = filteredList;
    }

    /**
     * Keeps the user's own drafts and failed publishes with the first page.
     */
    public void addLocalPublishes(List<FeedPublishLocalModel> publishes) {
        if (publishes == null) {
            return;
        }
        if (localPublishes == null) {
            localPublishes = new ArrayList<>();
        }
        localPublishes.addAll(publishes);
    }

    public List<FeedPublishLocalModel> getLocalPublishes() {
        return localPublishes;
    }

    public void setPinnedItem(FeedItem pinnedItem) {
        this.pinnedItem = pinnedItem;
    }

    /**
     * Returns the pinned item, if any, and removes it from the result.
     */
    public FeedItem pollPinnedItem() {
        FeedItem item = pinnedItem;
        pinnedItem = null;
        return item;
    }

    /**
     * The topic of a topic list, or null.
     */
    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }
}
