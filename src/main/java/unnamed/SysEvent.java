package unnamed;

/**
 * Message codes the fans group screens send to their manager.
 */
public enum SysEvent {
    /**
     * Buy the chosen fans group plan: arg1 is the price config id, arg2 the buy type, obj the uid
     * of the group's owner.
     */
    FANS_GROUP_LIST_SUBMIT(70001);

    private final int value;

    SysEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
