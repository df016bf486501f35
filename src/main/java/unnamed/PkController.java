package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The live room's PK holder: the part of the room a PK, or what a room shows in its place, is
 * drawn in. It keeps which users the viewer has followed from the room, so the PK views can leave
 * out their follow buttons.
 */
public class PkController extends BaseLiveHolder {
    private final Set<Long> followedUids = new HashSet<>();

    public PkController(BaseDialogView host) {
        super(host);
    }

    /**
     * The viewer followed uid from this room.
     */
    public void onFollowed(long uid) {
        followedUids.add(uid);
    }

    /**
     * The server confirmed the viewer follows uid.
     */
    public void setFollowed(long uid) {
        followedUids.add(uid);
    }

    public boolean isFollowed(long uid) {
        return followedUids.contains(uid);
    }
}
