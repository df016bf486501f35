package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The users on the seats of a multi-guest room, in seat order.
 */
public class LiveMultiSeatHolder {

    private final List<Integer> seatUids = new ArrayList<>();

    public void addUser(int uid) {
        if (!seatUids.contains(uid)) {
            seatUids.add(uid);
        }
    }

    public void removeUser(int uid) {
        seatUids.remove(Integer.valueOf(uid));
    }

    public Set<Integer> getSeatUids() {
        return new LinkedHashSet<>(seatUids);
    }
}
