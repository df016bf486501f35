package unnamed;

import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * A user's room profile, loaded for a FollowRequest2 (message 4081). The profile is null when the
 * call failed. getPermission, getRoomState and getFlags return this result, which answers their
 * questions from the profile and the request.
 */
public class ProfileResponse {
    private final FollowRequest2 request;
    private final ProfileModel profileModel;

    public ProfileResponse(FollowRequest2 request, ProfileModel profileModel) {
        this.request = request;
        this.profileModel = profileModel;
    }

    public FollowRequest2 getRequest() {
        return request;
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }

    public ProfileModel getProfile() {
        return profileModel;
    }

    /**
     * True when the profile was loaded.
     */
    public boolean isValid() {
        return profileModel != null && profileModel.getCode() == ResultResponse.Code.SC_SUCCESS;
    }

    public boolean isSuccess() {
        return isValid();
    }

    /**
     * True when the user may be invited to co-host: another user than the signed-in one.
     */
    public boolean canInvite() {
        return isValid() && profileModel.getUidLong() != UserSession.getUserId();
    }

    public boolean isInvitable() {
        return canInvite();
    }

    public ProfileResponse getPermission() {
        return this;
    }

    /**
     * True when the signed-in user holds room permissions over this user.
     */
    public boolean isAllowed() {
        return isValid() && profileModel.getPermissionInfoModels() != null && !profileModel.getPermissionInfoModels().isEmpty();
    }

    public ProfileResponse getRoomState() {
        return this;
    }

    /**
     * True when a tap opened the card, so the room buttons apply.
     */
    public boolean isInteractive() {
        return hasLiveInfo();
    }

    public ProfileResponse getFlags() {
        return this;
    }

    /**
     * True when a user's tap asked for the profile (the request's fromUser), so its card opens; the
     * room's own loads open none.
     */
    public boolean hasLiveInfo() {
        return isValid() && request.needsLoading();
    }

    @Override
    public String toString() {
        return "ProfileResponse{request=" + request + ", uid=" + (profileModel == null ? 0 : profileModel.getUidLong()) + "}";
    }
}
