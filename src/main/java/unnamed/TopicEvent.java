package unnamed;

import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

/**
 * A moments topic became known (from a list load) or was chosen; chosen tells which.
 */
public class TopicEvent {
    private final DynamicTopicOuterClass.DynamicTopic topic;
    private final boolean chosen;

    public TopicEvent(DynamicTopicOuterClass.DynamicTopic topic, boolean chosen) {
        this.topic = topic;
        this.chosen = chosen;
    }

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public boolean isChosen() {
        return chosen;
    }
}
