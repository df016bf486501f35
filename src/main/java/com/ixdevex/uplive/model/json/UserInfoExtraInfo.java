package com.ixdevex.uplive.model.json;

/**
 * Extra info of a room user: guardian state and level.
 */
public class UserInfoExtraInfo {
    private boolean guard;
    private int guardLevel;
    private boolean guardStar;

    public boolean isGuard() {
        return guard;
    }

    public void setGuard(boolean guard) {
        this.guard = guard;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public boolean isGuardStar() {
        return guardStar;
    }

    public void setGuardStar(boolean guardStar) {
        this.guardStar = guardStar;
    }
}
