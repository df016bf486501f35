/*
 * Describes one recorded segment. The four-argument constructor sets the stored data with its id,
 * while the view constructor sets paths, duration and indicator and leaves id null. Fields other
 * than id are public and are also reachable through the accessors.
 */
package com.ixdevex.uplive.model.db;

import android.view.View;

/**
 * One recorded video segment: its file, cover and duration; indicator is the progress mark drawn
 * for it, which is not stored.
 */
public class RecordFileModel {
    private Long id;
    public String videoPath;
    public String coverPath;
    public long duration;
    /**
     * Transient, so Java serialization leaves the View out and it is null after deserialization;
     * it must be set again through setIndicator.
     */
    public transient View indicator;

    public RecordFileModel(Long id, String videoPath, String coverPath, long duration) {
        this.id = id;
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.duration = duration;
    }

    public RecordFileModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public View getIndicator() {
        return indicator;
    }

    public void setIndicator(View indicator) {
        this.indicator = indicator;
    }

    /**
     * id stays null, so a model built this way has no id until setId is called.
     */
    public RecordFileModel(String videoPath, String coverPath, long duration, View indicator) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.duration = duration;
        this.indicator = indicator;
    }
}
