/*
 * Wraps one FeedPublishLocalModel so it can be posted as an event and read back through getModel.
 */
package com.ixdevex.uplive.feed.model.db;

/**
 * Posted when a feed was published.
 */
public class FeedPublishSuccessEvent {
    private FeedPublishLocalModel model;

    public FeedPublishLocalModel getModel() {
        return model;
    }

    public FeedPublishSuccessEvent(FeedPublishLocalModel model) {
        this.model = model;
    }
}
