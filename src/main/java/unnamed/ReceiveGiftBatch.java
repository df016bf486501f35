package unnamed;

/**
 * The result of a multi-receiver gift send for one receiver: the receiver's uid, how many combo
 * times the gift counted for, and the multiplier that receiver got.
 */
public class ReceiveGiftBatch {

    private final long uid;
    private final int comboCount;
    private final int biggerRatio;

    public ReceiveGiftBatch(long uid, int comboCount, int biggerRatio) {
        this.uid = uid;
        this.comboCount = comboCount;
        this.biggerRatio = biggerRatio;
    }

    public long getUid() {
        return uid;
    }

    public int getComboCount() {
        return comboCount;
    }

    public int getBiggerRatio() {
        return biggerRatio;
    }

    @Override
    public String toString() {
        return "ReceiveGiftBatch{uid=" + uid + ", comboCount=" + comboCount + ", biggerRatio=" + biggerRatio + "}";
    }
}
