package com.ixdevex.uplive.model.db;

import java.util.List;

/**
 * Preloaded system data: text is the JSON of the last response, lastTime its server time; ips
 * is read from that JSON.
 */
public class SystemPreloadModel {
    private Long id;
    private long lastTime;
    private String text;
    private List<String> ips;

    public SystemPreloadModel(Long id, long lastTime, String text) {
        this.id = id;
        this.lastTime = lastTime;
        this.text = text;
    }

    public SystemPreloadModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getIps() {
        return ips;
    }

    public void setIps(List<String> ips) {
        this.ips = ips;
    }
}
