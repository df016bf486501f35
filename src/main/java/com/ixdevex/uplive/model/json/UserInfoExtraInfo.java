package com.ixdevex.uplive.model.json;

/**
 * Extra info of a room user: guardian state and level.
 */
public class UserInfoExtraInfo {
    private boolean guard;
    private int guardLevel;
    private int guardStar; //1 when the guard user is the current user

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
        return guardStar == 1;
    }

    public void setGuardStar(int guardStar) {
        this.guardStar = guardStar;
    }
}
