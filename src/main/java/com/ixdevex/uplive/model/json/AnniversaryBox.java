package com.ixdevex.uplive.model.json;

/**
 * A treasure box waiting in the room. delayTime counts down (seconds, one countDown per tick)
 * to the moment it can be taken; expireTime counts down to the moment it disappears.
 */
public class AnniversaryBox {
    private String treasureBoxId;
    private int level;
    private long delayTime;
    private long expireTime;
    private boolean hasAutoShowTakePop;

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

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean getHasAutoShowTakePop() {
        return hasAutoShowTakePop;
    }

    public void setHasAutoShowTakePop(boolean hasAutoShowTakePop) {
        this.hasAutoShowTakePop = hasAutoShowTakePop;
    }

    public void countDown() {
        if (delayTime > 0) {
            delayTime--;
        }
        if (expireTime > 0) {
            expireTime--;
        }
    }

    public boolean canTake() {
        return delayTime <= 0;
    }

    public boolean isTimeUp() {
        return expireTime <= 0;
    }

    /**
     * True when this box can be taken sooner than the other one.
     */
    public boolean isMinerBox(AnniversaryBox other) {
        return other == null || delayTime < other.delayTime;
    }

    @Override
    public String toString() {
        return "AnniversaryBox{treasureBoxId=" + treasureBoxId + ", level=" + level + ", delayTime=" + delayTime
                + ", expireTime=" + expireTime + "}";
    }
}
