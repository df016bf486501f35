package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.dc.RegisterUpdateInfoDC;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ProfileSet;

/**
 * Controller of the screen where a new user completes the profile (RegisterUpdateInfoDC). 1000
 * (on resume, or when the profile changed) loads the user's profile and shows the avatar again;
 * 10014 saves the entered profile and, once accepted, ends the register flow.
 */
public class RegisterUpdateInfoManager extends BaseDialogView {
    private final RegisterUpdateInfoDC page;
    private final ProfileEngine profileEngine;

    public RegisterUpdateInfoManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new RegisterUpdateInfoDC(this, inflater, container);
        setMainDC(page);
        profileEngine = new ProfileEngine(this);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                profileEngine.init(UserSession.getUserId(), true);
                break;
            case 10015:
                UserSession.saveProfile((ProfileModel) msg.obj);
                page.loadAvatarImage();
                break;
            case 10014:
                showloading();
                profileEngine.setProfile((ProfileSet.Request) msg.obj, 0);
                break;
            case 10046:
                dismissLoading();
                page.finishRegisterFlow();
                break;
            case 10048:
                dismissLoading();
                showToastSys(R.string.net_error);
                break;
            default:
                break;
        }
    }
}
