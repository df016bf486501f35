package unnamed;

/**
 * A PK event for the PK holder to act on: the event type and the PK's uid on the other side.
 */
public class PkEventRequest {
    private final int type;
    private final long pkUid;

    public PkEventRequest(int type, long pkUid) {
        this.type = type;
        this.pkUid = pkUid;
    }

    public int getType() {
        return type;
    }

    public long getPkUid() {
        return pkUid;
    }
}
