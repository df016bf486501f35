package com.ixdevex.uplive.feed.model.db;

/**
 * The unread count of feed messages (likes, comments), a single row.
 */
public class FeedMessageModel {
    private Long id;
    public int count;

    public FeedMessageModel(Long id, int count) {
        this.id = id;
        this.count = count;
    }

    public FeedMessageModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
