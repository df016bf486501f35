package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of inviting a waiting user onto a seat: the code and the invited user's uid.
 */
public class InviteResponse extends ResponseBaseModel {
    private long invitedUid;

    public long getInvitedUid() {
        return invitedUid;
    }

    public void setInvitedUid(long invitedUid) {
        this.invitedUid = invitedUid;
    }
}
