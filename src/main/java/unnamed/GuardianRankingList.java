/*
 * Keeps the room's guardians in one list owned by this object; setGuardians refills that list in
 * place, so a list from getGuardians sees later updates.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * The guardians of the room in rank order.
 */
public class GuardianRankingList {
    private final List<Constant.UserInfo> guardians = new ArrayList<>();

    public List<Constant.UserInfo> getGuardians() {
        return guardians;
    }

    public void setGuardians(List<Constant.UserInfo> list) {
        guardians.clear();
        // A null list leaves the guardians empty.
        if (list != null) {
            guardians.addAll(list);
        }
    }
}
