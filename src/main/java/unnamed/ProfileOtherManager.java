package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.profile.dc.ProfileOtherDC;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;

/**
 * Controller of another user's profile (ProfileOtherDC) for the "uid" and "from" extras of the
 * profile screen. ProfileEngine loads the profile (10015) and the farm level (10057 asks, 10058
 * answers); the page's buttons ask to follow (10019), unfollow (10022), block (10031), unblock
 * (10034) and to load the profile again after a guard purchase (10014). Its guardian sheet asks for
 * the user's guard config (19001) and to buy a guard grade (19004); GuardController answers with
 * the config (19002, or 19003 when it failed), the purchase (19005) or a network failure (19007),
 * which the follow, unfollow and block calls also send from their error callbacks.
 */
public class ProfileOtherManager extends BaseDialogView {
    private final ProfileOtherDC page;
    private final ProfileEngine profileEngine;
    private final ProfileApi profileApi;
    private final long userId;
    private final GuardController guardController;

    public ProfileOtherManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        userId = getContext().getIntent().getLongExtra("uid", 0);
        String source = String.valueOf(getContext().getIntent().getIntExtra("from", 0));
        page = new ProfileOtherDC(this, inflater, container, userId, source);
        setMainDC(page);
        profileApi = new UserRelationApi(getContext());
        profileEngine = new ProfileEngine(this);
        profileEngine.init(userId, true);
        guardController = new GuardController(this);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10015:
                page.bindProfile((ProfileModel) msg.obj);
                break;
            case 10057:
                profileEngine.queryProfile(userId);
                break;
            case 10058:
                if (msg.obj != null) {
                    page.setManorLevel(((AddedProfileGet.Response) msg.obj).getFarmGameLevel());
                }
                break;
            case 10014:
                profileEngine.refresh();
                break;
            case 10019:
                follow((Long) msg.obj);
                break;
            case 10022:
                unfollow((Long) msg.obj);
                break;
            case 10031:
                block((Long) msg.obj);
                break;
            case 10034:
                unblock((Long) msg.obj);
                break;
            case 1030:
                showToastSys(R.string.net_error);
                break;
            case 19001:
                guardController.loadGuardInfo(userId);
                break;
            case 19002:
                page.setOverlayEvent((OverlayEvent) msg.obj);
                break;
            case 19003:
                showToastSys(R.string.guard_config_failure);
                break;
            case 19004:
                showloading();
                guardController.buyGuard(userId, 0, (Integer) msg.obj, 0);
                break;
            case 19005:
                ActionResult result = (ActionResult) msg.obj;
                if (result.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
                    showToastSys(R.string.gift_buy_error_no_recharge);
                }
                page.onGuardPaid(result);
                break;
            case 19007:
                dismissLoading();
                showToastSys(R.string.net_error);
                break;
            default:
                break;
        }
    }

    private void follow(long uid) {
        profileApi.addFollow(FollowUserAdd.Request.newBuilder().setFuid(uid).build(), model -> {
            if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                page.setFollowType(model.getFollowType());
            } else if (model != null && model.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                showToastSys(R.string.follow_response_max_num);
            } else if (model != null && model.getCode() == ResultResponse.Code.SC_FOLLOW_ADD_LIMIT) {
                showToastSys(R.string.can_not_see_action);
            } else {
                showToastSys(R.string.live_attention_failure);
            }
        }, error -> sendEmptyMessage(19007));
    }

    private void unfollow(long uid) {
        profileApi.unfollowUser(FollowUserUnfollow.Request.newBuilder().setFuid(uid).build(), response -> {
            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                page.onUnfollowed();
            } else {
                showToastSys(R.string.live_remove_attention_failure);
            }
        }, error -> sendEmptyMessage(19007));
    }

    private void block(long uid) {
        profileApi.addBlock(UserBlockAdd.Request.newBuilder().setFuid(uid).build(), code -> {
            if (code == ResultResponse.Code.SC_SUCCESS) {
                EventBusHelper.post(new BlockEvent());
                profileEngine.refresh();
            } else {
                showToastSys(R.string.net_error);
            }
        }, error -> sendEmptyMessage(19007));
    }

    private void unblock(long uid) {
        profileApi.deleteBlock(UserBlockDelete.Request.newBuilder().setFuid(uid).build(), code -> {
            if (code == ResultResponse.Code.SC_SUCCESS) {
                EventBusHelper.post(new BlockEvent());
                profileEngine.refresh();
            } else {
                showToastSys(R.string.net_error);
            }
        }, error -> sendEmptyMessage(19007));
    }

    /**
     * Something about this user changed elsewhere: the profile is loaded again.
     */
    public void onProfileOtherEvent(ProfileOtherEvent event) {
        profileEngine.refresh();
    }

    /**
     * A follow made elsewhere (a live room, a list): the follow state is loaded again.
     */
    public void onFocusSuccess(FocusSuccessEvent event) {
        profileEngine.refresh();
    }

    /**
     * The user's balance changed after a gift: the profile is loaded again.
     */
    public void updateDiamond() {
        profileEngine.refresh();
    }

    public void onPageResume() {
        profileEngine.bindUser(userId);
    }

    /**
     * Profile answers still on the way while the page is away are dropped.
     */
    public void onPageStop() {
        profileEngine.resume();
    }
}
