/*
 * Holds an avatar frame's id and resource URL as a plain bean. An unset id reads 0 and an unset
 * URL reads null.
 */
package com.ixdevex.uplive.model.db;

/**
 * An avatar frame resource.
 */
public class AvatarFrameInfo {
    private long id;
    private String resourceUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
