package com.ixdevex.uplive.feed.model;

/**
 * One picture of a feed being published: its local url (also its key), the url it got once
 * uploaded, and its upload state.
 */
public class FeedPublishImgModel {
    private String key;
    private String url;
    private String remoteUrl;
    private Type type;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public FeedPublishImgModel(String url, Type type) {
        this.key = url;
        this.url = url;
        this.type = type;
    }

    public enum Type {
        NONE,
        UPLOAD,
        SUCCESS,
        COMPLETE,
        LOSE
    }
}
