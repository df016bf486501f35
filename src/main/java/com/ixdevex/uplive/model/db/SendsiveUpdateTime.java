package com.ixdevex.uplive.model.db;

/**
 * Server time of the last sensitive-word download, one row per region ("base" for the base
 * library).
 */
public class SendsiveUpdateTime {
    private String region;
    private long last_time;

    public SendsiveUpdateTime(String region, long last_time) {
        this.region = region;
        this.last_time = last_time;
    }

    public SendsiveUpdateTime() {
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }
}
