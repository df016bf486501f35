/*
 * Mutable holder pairing one dynamic topic with its list of feed entries; both fields start null,
 * and the getters return the stored references as set, with no copying or checks.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import java.util.List;

public class TopicFeeds {

    private DynamicTopicOuterClass.DynamicTopic topic;

    private List<FeedInfoModel> feeds;

    public TopicFeeds() {
    }

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public List<FeedInfoModel> getFeeds() {
        return feeds;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }

    public void setFeeds(List<FeedInfoModel> feeds) {
        this.feeds = feeds;
    }
}
