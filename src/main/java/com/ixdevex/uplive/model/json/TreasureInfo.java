/*
 * Room message bean for a treasure gift that names the target gift by id and by transaction, and
 * carries an int action code, the time left and a sequence number; every field has a plain getter
 * and setter, and toString prints all five on one line.
 */
package com.ixdevex.uplive.model.json;

/**
 * Room message on a treasure (football) gift: the gift and transaction it belongs to, the action
 * and the time left.
 */
public class TreasureInfo {
    private long targetGiftId;
    private String targetTransactionId;
    private int action;
    private long timeLeft;
    private long sequence;

    public long getTargetGiftId() {
        return targetGiftId;
    }

    public void setTargetGiftId(long targetGiftId) {
        this.targetGiftId = targetGiftId;
    }

    public String getTargetTransactionId() {
        return targetTransactionId;
    }

    public void setTargetTransactionId(String targetTransactionId) {
        this.targetTransactionId = targetTransactionId;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    @Override
    public String toString() {
        // Plain string concatenation is used, so a null targetTransactionId prints as "null"
        // instead of throwing.
        return "TreasureInfo{targetGiftId=" + targetGiftId + ", targetTransactionId=" + targetTransactionId
                + ", action=" + action + ", timeLeft=" + timeLeft + ", sequence=" + sequence + "}";
    }
}
