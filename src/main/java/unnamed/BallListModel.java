package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The balloon game's ball ranking: the ranked members and the current user's own entry.
 */
public class BallListModel {
    private final List<BallMemberModel> members = new ArrayList<>();
    private BallMemberModel currentMember;

    public List<BallMemberModel> getMembers() {
        return members;
    }

    public BallMemberModel getCurrentMember() {
        return currentMember;
    }

    /**
     * The current user's entry; null when the server sent none.
     */
    public BallMemberModel getCurMember() {
        return currentMember;
    }

    public void setCurrentMember(BallMemberModel currentMember) {
        this.currentMember = currentMember;
    }
}
