package unnamed;

/**
 * A user's guardian of the room as the profile popup shows it: the guardian's uid and level.
 */
public class GuardProfileInfo {
    private final long guardUid;
    private final int guardLevel;

    public GuardProfileInfo(long guardUid, int guardLevel) {
        this.guardUid = guardUid;
        this.guardLevel = guardLevel;
    }

    public long getGuardUid() {
        return guardUid;
    }

    public int getGuardLevel() {
        return guardLevel;
    }
}
