package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of inviting the room to the turntable game (message 4093): the code and the inviter's
 * diamond balance after paying.
 */
public class TurnTableInviteResult extends ResponseBaseModel {
    private long balance;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
