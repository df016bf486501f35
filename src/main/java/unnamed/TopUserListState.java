package unnamed;

/**
 * What the room's top list is built around: the uid of the user it is shown for.
 */
public class TopUserListState {
    private final long uid;

    public TopUserListState(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
