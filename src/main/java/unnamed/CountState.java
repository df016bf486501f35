package unnamed;

public class CountState {
    private int first;
    private int second;
    private long timestamp;
    public int getFirst() {
        return first;
    }
    public void setFirst(int first) {
        this.first = first;
    }
    public int getSecond() {
        return second;
    }
    public void setSecond(int second) {
        this.second = second;
    }
    public long getTimestamp() {
        return timestamp;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * As a gift a box send produced: first holds the amount and second the gift id, and the
     * receiver is set when the server names one (0 otherwise).
     */
    private long receiverUid;

    public int getGiftId() {
        return second;
    }

    public int getAmount() {
        return first;
    }

    public long getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(long receiverUid) {
        this.receiverUid = receiverUid;
    }

}
