/*
 * Holds one treasure-box progress message as plain fields read and written through accessors. The
 * boxes ready to be taken ride along as AnniversaryBox entries, each with its own countdown state.
 */
package com.ixdevex.uplive.model.json;

import java.util.List;

/**
 * Room message on the treasure-box progress: the box level being filled, its progress and the
 * diamonds still needed, how many boxes are full, and the boxes ready to be taken.
 */
public class AnniversaryProgressMsg {
    private String treasureBoxId;
    private int level;
    /**
     * Stored as sent; nothing here bounds it to a range such as 0 to 100.
     */
    private int progress;
    /**
     * Held as a long while the other counts are ints, so amounts past the int limit of about 2.1
     * billion still fit.
     */
    private long diamond;
    private int fullCount;
    private int currentFullCount;
    private int waitTime;
    /**
     * Stays null until setTreasureBoxReady runs, so callers check before iterating.
     */
    private List<AnniversaryBox> treasureBoxReady;

    public String getTreasureBoxId() {
        return treasureBoxId;
    }

    public void setTreasureBoxId(String treasureBoxId) {
        this.treasureBoxId = treasureBoxId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public int getFullCount() {
        return fullCount;
    }

    public void setFullCount(int fullCount) {
        this.fullCount = fullCount;
    }

    public int getCurrentFullCount() {
        return currentFullCount;
    }

    public void setCurrentFullCount(int currentFullCount) {
        this.currentFullCount = currentFullCount;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public List<AnniversaryBox> getTreasureBoxReady() {
        return treasureBoxReady;
    }

    public void setTreasureBoxReady(List<AnniversaryBox> treasureBoxReady) {
        this.treasureBoxReady = treasureBoxReady;
    }

    @Override
    public String toString() {
        // Leaves out waitTime and treasureBoxReady, so log lines show the progress numbers but not
        // the ready boxes.
        return "AnniversaryProgressMsg{treasureBoxId=" + treasureBoxId + ", level=" + level + ", progress=" + progress
                + ", diamond=" + diamond + ", fullCount=" + fullCount + ", currentFullCount=" + currentFullCount + "}";
    }
}
