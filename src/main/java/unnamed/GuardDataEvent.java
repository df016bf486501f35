package unnamed;

import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;

/**
 * The guardian data of a host: the host's profile, the guardian answer (the top guardian, the
 * guardian count and the guardian's mount) and the current user's guardian level for this host.
 */
public class GuardDataEvent {
    private final ProfileModel user;
    private final MallGiftGuardWithGradeList.Response response;
    private final int guardLevel;

    public GuardDataEvent(ProfileModel user, MallGiftGuardWithGradeList.Response response, int guardLevel) {
        this.user = user;
        this.response = response;
        this.guardLevel = guardLevel;
    }

    public ProfileModel getUser() {
        return user;
    }

    public MallGiftGuardWithGradeList.Response getResponse() {
        return response;
    }

    /**
     * The guardian answer, the same as {@link #getResponse()}.
     */
    public MallGiftGuardWithGradeList.Response getGuardInfo() {
        return response;
    }

    public int getGuardCount() {
        return response != null ? response.getGuardCount() : 0;
    }

    public int getGuardLevel() {
        return guardLevel;
    }
}
