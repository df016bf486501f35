package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Controller of the profile editor (ProfileEditDC). A field edited elsewhere (1000 with the
 * ProfileEditEvent) makes it load the user's profile again; once loaded it is saved in the
 * session and the page shows it.
 */
public class ProfileEditManager extends BaseDialogView {
    private final ProfileEditDC page;
    private ProfileApi profileApi;

    public ProfileEditManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new ProfileEditDC(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            reloadProfile();
        }
    }

    private void reloadProfile() {
        if (profileApi == null) {
            profileApi = new UserRelationApi(getContext());
        }
        profileApi.getProfile(ProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).build(), profile -> {
            if (profile != null && profile.getCode() == ResultResponse.Code.SC_SUCCESS) {
                UserSession.saveProfile(profile);
                page.onEvent(new ProfileInfoEvent());
            }
        }, null);
    }
}
