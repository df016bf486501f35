/*
 * Holds the room announcement text and its link together with a Long id, built through either
 * constructor and changed through setters.
 */
package com.ixdevex.uplive.model.db;

/**
 * The announcement shown in live rooms, with its link.
 */
public class SystemAnnouncement {
    /**
     * Boxed Long so it can stay null, as the no-argument constructor leaves it.
     */
    private Long id;
    private String content;
    private String url;

    public SystemAnnouncement(Long id, String content, String url) {
        this.id = id;
        this.content = content;
        this.url = url;
    }

    public SystemAnnouncement() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
