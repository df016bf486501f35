package unnamed;

/**
 * Where in the live room a follow was made, as sent with a follow request (FollowRequest's
 * source). The room's own buttons send 0.
 */
public enum FollowSource {
    /**
     * The follow button of the live player.
     */
    PLAYER(1);

    private final int value;

    FollowSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
