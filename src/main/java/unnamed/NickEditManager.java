package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Controller of the nickname editor (NickEditDC). 1000 (sent on leaving with an edited name)
 * saves the new nickname; once the server takes it, the session keeps it and the screen closes.
 */
public class NickEditManager extends BaseDialogView {
    private final NickEditDC page;
    private ProfileApi profileApi;

    public NickEditManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new NickEditDC(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            saveNickname(page.getNickname());
        }
    }

    private void saveNickname(final String nickname) {
        if (profileApi == null) {
            profileApi = new UserRelationApi(getContext());
        }
        showloading();
        profileApi.setProfile(ProfileSet.Request.newBuilder().setUsername(nickname).build(), response -> {
            dismissLoading();
            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                UserSession.setUserName(nickname);
                // The profile editor and the own profile tab show it again.
                EventBusHelper.post(new ProfileEditEvent("NICK_EDIT_SUCCESS"));
                NickEditDC.edited = false;
                getContext().finish();
            } else {
                showToastSys(R.string.net_error);
            }
        }, error -> post(() -> {
            dismissLoading();
            showToastSys(R.string.net_error);
        }));
    }
}
