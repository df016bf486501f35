/*
 * Hosts the user's own profile screen. The constructor makes an OwnProfileFragment the main data
 * controller and initialises a ProfileEngine for the current user. handleMessage then turns
 * incoming Message codes into updates on that profile view or on the engine. onResume refreshes
 * the view, resumes and rebinds the engine, and asks it to refresh only while the fragment is
 * shown and visible to the user.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.account.AddedProfileGet;

public class HomeTabController extends BaseDialogView {
    private OwnProfileFragment ownProfile;
    /**
     * Null until handleMessage first needs a group permission load; after that the same
     * GroupInfoModel is reused.
     */
    private GroupInfoApi groupInfoApi;

    public HomeTabController(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup contentView) {
        super(baseFragment, inflater, contentView);
        ownProfile = new OwnProfileFragment(this, inflater, contentView);
        setMainDC(ownProfile);
        profileEngine = new ProfileEngine(this);
        // profileEngine is declared further down; it is initialised here with the session user id.
        profileEngine.init(UserSession.getUserId(), false);
    }

    public void refreshData() {
        if (ownProfile != null) {
            ownProfile.refreshProfile();
        }
    }

    public void stopData() {
        if (ownProfile != null) {
            ownProfile.refreshProfileInfo();
        }
    }

    public void refreshContent() {
        if (ownProfile != null) {
            ownProfile.showFeedUnreviewFlag();
        }
    }

    @Override
    public DataController getDC() {
        return ownProfile;
    }

    /**
     * Static, so one flag is shared by all instances; this class neither reads nor writes it.
     */
    public static boolean initialized = false;
    private ProfileEngine profileEngine;
    public static final int MSG_UPDATE_PK_LEVEL = 1000;

    @Override
    public void handleMessage(Message msg) {
        // Codes without a case are ignored, as the switch has no default.
        switch (msg.what) {
            case 10015:
                // msg.obj must be a ProfileModel; nothing below runs unless saveProfileIfValid
                // accepts it.
                if (UserSession.saveProfileIfValid((ProfileModel) msg.obj)) {
                    Analytics.trackProfile((ProfileModel) msg.obj);
                    ownProfile.refreshProfile();
                    if (UserSession.getGroupCount() >= 1) {
                        GroupPermissionResponse groupPermissionResponse = new GroupPermissionResponse();
                        groupPermissionResponse.setPermissionModel(UserSession.getGroupPermissionResponse());
                        // The permission load is requested only while the user has at least one
                        // group, the stored response grants no permission and getGlnum() is 0.
                        if (!groupPermissionResponse.hadPermission()
                                && groupPermissionResponse.getGlnum() == 0) {
                            if (groupInfoApi == null) {
                                groupInfoApi = new GroupInfoModel(getContext());
                            }
                            groupInfoApi.loadGroupPermission(null, null);
                        }
                    }
                }
                break;
            case 10052:
                ownProfile.setWalletMode(msg.arg1);
                break;
            case 10058:
                // A null response is skipped.
                AddedProfileGet.Response response = (AddedProfileGet.Response) msg.obj;
                if (response != null) {
                    ownProfile.setManorLevel(response.getFarmGameLevel());
                }
                break;
            case 10057:
                profileEngine.updateUser(UserSession.getUserId());
                break;
            case 13002:
                // Unlike the case above, the rank data is passed on without a null check.
                RankDataResult data = (RankDataResult) msg.obj;
                ownProfile.setRankData(data);
                break;
            case MSG_UPDATE_PK_LEVEL:
                ownProfile.updatePkLevel();
                break;
        }
    }

    public void setMainVisible(boolean visible) {
        if (ownProfile == null) {
            return;
        }
        ownProfile.setFootPrintVisible(visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        ownProfile.refreshProfile();
        // A replacement engine is only resumed and bound to the user here; the init call made in
        // the constructor is not repeated.
        if (profileEngine == null) {
            profileEngine = new ProfileEngine(this);
        }
        profileEngine.resume();
        profileEngine.bindUser(UserSession.getUserId());
        refreshIfVisible();
    }

    private void refreshIfVisible() {
        // Both tests must pass: a hidden fragment, or one not marked visible to the user, skips
        // the engine refresh.
        if (!fragment.isHidden()) {
            if (fragment.getUserVisibleHint()) {
                profileEngine.refresh();
            }
        }
    }
}
