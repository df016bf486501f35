package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of joining the turntable game (message 4095): the code, the user's diamond balance after
 * paying the entry, and the request it answers.
 */
public class TurnTableJoinResult extends ResponseBaseModel {
    private long balance;
    private TurnTableJoinRequest joinRequest;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public TurnTableJoinRequest getJoinRequest() {
        return joinRequest;
    }

    public void setJoinRequest(TurnTableJoinRequest joinRequest) {
        this.joinRequest = joinRequest;
    }
}
