package unnamed;

import java.util.ArrayList;
import java.util.List;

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

    public List<Integer> getSeatUids() {
        return new ArrayList<>(seatUids);
    }
}
