/*
 * Holds one queued report event: a boxed id, the encoded event string and its time. reportData and
 * eventTime are public fields as well as having accessors.
 */
package com.ixdevex.uplive.model.db;

/**
 * A client report event waiting for upload: reportData is the encoded ReportAppEvent.EventInfo.
 */
public class ClientReportModel {
    /**
     * The id is a boxed Long, so it can stay null until one is assigned.
     */
    private Long id;
    public String reportData;
    public long eventTime;

    public ClientReportModel(Long id, String reportData, long eventTime) {
        this.id = id;
        this.reportData = reportData;
        this.eventTime = eventTime;
    }

    public ClientReportModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReportData() {
        return reportData;
    }

    public void setReportData(String reportData) {
        this.reportData = reportData;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public String toString() {
        // reportData is left out, so logging a model prints only its id and time.
        return "ClientReportModel{id=" + id + ", eventTime=" + eventTime + "}";
    }
}
