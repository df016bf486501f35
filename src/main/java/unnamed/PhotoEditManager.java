package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Controller of the old profile photo page (PhotoEditDC). Once a new avatar is saved
 * (MSG_RELOAD_PROFILE) the user's profile is loaded again, saved in the session and announced
 * with a ProfileInfoEvent.
 */
public class PhotoEditManager extends BaseDialogView {
    public static final int MSG_RELOAD_PROFILE = 1000;

    private final PhotoEditDC page;

    public PhotoEditManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new PhotoEditDC(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_RELOAD_PROFILE) {
            reloadProfile();
        }
    }

    private void reloadProfile() {
        new UserRelationApi(getContext()).getProfile(ProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).build(), profile -> {
            if (profile != null && profile.getCode() == ResultResponse.Code.SC_SUCCESS) {
                UserSession.saveProfile(profile);
                EventBusHelper.post(new ProfileInfoEvent());
            }
        }, null);
    }
}
