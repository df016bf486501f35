/*
 * Holds the topic list from a server response.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The moments topics the server listed.
 */
public class TopicListResult extends ResponseBaseModel {
    /**
     * Starts empty, so getTopics returns null only after setTopics(null).
     */
    private List<DynamicTopicOuterClass.DynamicTopic> topics = new ArrayList<>();

    public List<DynamicTopicOuterClass.DynamicTopic> getTopics() {
        return topics;
    }

    public void setTopics(List<DynamicTopicOuterClass.DynamicTopic> topics) {
        this.topics = topics;
    }
}
