package unnamed;

import android.view.View;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the feed list. The row's view type (see FeedAdapter) is {@link #itemType}:
 * 0 picture, 1 video, 2 comment, 3 likes, 4 comment title, 5 empty comment, 6 footer,
 * 7 recommend title, 8 recommend content, 9 publish list, 10 and 11 no-data placeholders.
 * Which other fields are set depends on the type: feed rows carry {@link #feedInfo}, comment
 * rows {@link #comment} and {@link #ownerUid}, recommend rows {@link #recommend}, and the
 * publish list row {@link #publishingItems}.
 */
public class FeedItem {

    public static final int TYPE_PIC = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_COMMENT = 2;
    public static final int TYPE_LIKES = 3;
    public static final int TYPE_COMMENT_TITLE = 4;
    public static final int TYPE_COMMENT_EMPTY = 5;
    public static final int TYPE_FOOTER = 6;
    public static final int TYPE_RECOMMEND_TITLE = 7;
    public static final int TYPE_RECOMMEND = 8;
    public static final int TYPE_PUBLISH_LIST = 9;
    public static final int TYPE_NO_DATA = 10;
    public static final int TYPE_NO_DATA_OWN = 11;

    /** The view type of this row. */
    public int itemType;
    /** A finer kind set along with the type (8 for the local drafts row); not read by the list. */
    public int subtype;

    public FeedInfoModel feedInfo;
    public CommentItem comment;
    /** Uid of the author of the feed a comment row belongs to. */
    public long ownerUid;
    /** One recommend content string of a type 8 row. */
    public String recommend;
    /** Drafts still publishing, shown by the type 9 head row. Never null. */
    public List<FeedPublishLocalModel> publishingItems = new ArrayList<>();
    /** Set to 1 once the feed author was followed from this row. */
    public int followStatus;

    /** Adapter position, written when the visible video is updated. */
    private int position = -1;
    /** View.VISIBLE for the selected (playing) row, View.GONE otherwise. */
    private int visibility = View.GONE;
    /** Whether the double-click-to-like hint is shown on this row. */
    private boolean doubleClickHintShown;

    public FeedItem() {
    }

    /** The footer row (type 6). */
    public static FeedItem createFooterItem() {
        FeedItem item = new FeedItem();
        item.itemType = TYPE_FOOTER;
        return item;
    }

    /** A picture or video row for the feed, by its dynamic type. */
    public static FeedItem fromFeedInfo(FeedInfoModel info) {
        FeedItem item = new FeedItem();
        item.feedInfo = info;
        item.itemType = info != null && DynamicTypeUtils.isVideoType(info.getDynamicType()) ? TYPE_VIDEO : TYPE_PIC;
        return item;
    }

    public static FeedItem fromModel(FeedInfoModel info) {
        return fromFeedInfo(info);
    }

    public int getType() {
        return itemType;
    }

    public int getViewType() {
        return itemType;
    }

    public FeedInfoModel getFeedInfo() {
        return feedInfo;
    }

    public void setFeedInfo(FeedInfoModel feedInfo) {
        this.feedInfo = feedInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public boolean isDoubleClickHintShown() {
        return doubleClickHintShown;
    }

    public void setDoubleClickHintShown(boolean shown) {
        this.doubleClickHintShown = shown;
    }

    /** The first row's highlight is its double-click hint (FeedListView.playFirstVideo). */
    public boolean isHighlighted() {
        return doubleClickHintShown;
    }

    public void setHighlighted(boolean highlighted) {
        this.doubleClickHintShown = highlighted;
    }
}
