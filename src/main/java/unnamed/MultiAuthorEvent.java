package unnamed;

/**
 * The gift panel of a multi-author room targets one author: the one whose uid this carries.
 */
public class MultiAuthorEvent {
    private final long authorUid;

    public MultiAuthorEvent(long authorUid) {
        this.authorUid = authorUid;
    }

    public long getAuthorUid() {
        return authorUid;
    }
}
