package unnamed;

import com.ixdevex.uplive.model.user.BaseUserModel;

/**
 * The anchor's guardian state as the viewer sees it (message 2015): the viewer's diamonds, the
 * guardian ranking and, when the room has one, the current guardian and the time left.
 */
public class GuardInfoResult {
    private int diamond;
    private String stepLength;
    private int rankNo;
    private boolean guardInvisible;
    private long guardRealUid;
    private int timeLeft;
    private BaseUserModel guardUser;

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getStepLength() {
        return stepLength;
    }

    public void setStepLength(String stepLength) {
        this.stepLength = stepLength;
    }

    public int getRankNo() {
        return rankNo;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }

    public boolean isGuardInvisible() {
        return guardInvisible;
    }

    public void setGuardInvisible(boolean guardInvisible) {
        this.guardInvisible = guardInvisible;
    }

    public long getGuardRealUid() {
        return guardRealUid;
    }

    public void setGuardRealUid(long guardRealUid) {
        this.guardRealUid = guardRealUid;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }

    /**
     * The current guardian, or null when the anchor has none.
     */
    public BaseUserModel getGuardUser() {
        return guardUser;
    }

    public void setGuardUser(BaseUserModel guardUser) {
        this.guardUser = guardUser;
    }

    @Override
    public String toString() {
        return "GuardInfoResult{diamond=" + diamond + ", rankNo=" + rankNo + ", guardRealUid=" + guardRealUid + ", timeLeft=" + timeLeft + "}";
    }
}
