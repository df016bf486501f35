package unnamed;

import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * The follow relation with a user has changed. status is the follow type: 1 following, 3 following
 * each other, 4 blocked. user is the profile that changed, when the poster has it.
 */
public class FollowStatusEvent implements FollowChangeEvent {
    private final long uid;
    private final int status;
    private final ProfileModel user;

    public FollowStatusEvent(long uid, int status) {
        this(uid, status, null);
    }

    public FollowStatusEvent(long uid, int status, ProfileModel user) {
        this.uid = uid;
        this.status = status;
        this.user = user;
    }

    public long getUid() {
        return uid;
    }

    public int getStatus() {
        return status;
    }

    public ProfileModel getUser() {
        return user;
    }

    @Override
    public long targetUid() {
        return uid;
    }

    @Override
    public int followType() {
        return status;
    }

    /**
     * True while the user is followed (follow types 1 and 3).
     */
    public boolean isFollowed() {
        return status == 1 || status == 3;
    }
}
