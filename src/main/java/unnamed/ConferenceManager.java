package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The users that have a conference window in the room.
 */
public class ConferenceManager {

    private final Set<Integer> uids = new HashSet<>();

    public void addUser(int uid) {
        uids.add(uid);
    }

    public void removeUser(int uid) {
        uids.remove(uid);
    }

    /**
     * A copy of the uids.
     */
    public Set<Integer> getUids() {
        return new HashSet<>(uids);
    }
}
