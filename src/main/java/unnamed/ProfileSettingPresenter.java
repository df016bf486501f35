package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Presenter for managing user profile settings, coordinating between
 * the repository layer and UI components.
 */
public class ProfileSettingPresenter extends BasePresenter2 {

    // Repository for user profile operations
    public ProfileApi profileRepo;

    // Repository used by logout
    public AuthApi userRepo;

    public ProfileSettingPresenter(BaseController baseController) {
        super(baseController);

        this.profileRepo = new UserRelationApi(baseController.context);
        this.userRepo = new AuthRepository(baseController.context);
    }

    /**
     * Saves updated profile information to the backend
     * @param request The profile update request containing new settings
     * @param resultCode The code to send with the result event
     */
    public void saveProfile(ProfileSet.Request request, int resultCode) {
        Logger2.warn("profileSet request = " + request);

        profileRepo.setProfile(request, new ApiCallback.SuccessCallback<AvatarUploadResponse>() {
            @Override
            public void onSuccess(AvatarUploadResponse response) {
                // Update local user session if save was successful
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    UserSession.getProfile().setSetting(request.getSetting());
                }

                // Send result event to UI
                sendMessage(resultCode, response);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                // Send generic error event
                sendMessage(10000);
            }
        });
    }

    /**
     * Ends the session on the server and sends event 10030 once the request completes
     */
    public void logout() {
        // Event 10030 is sent on success and on error alike, so listeners learn only that the
        // request finished.
        userRepo.logout(new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel result) {
                sendMessage(10030);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                // Still notify UI even on error
                sendMessage(10030);
            }
        });
    }

}
