package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.fansgroup.FansGroupListDC;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowCancel;

/**
 * Controller of the fans group list (FansGroupListFragment, FansGroupListDC): the fans groups the
 * user is in. Message 1 loads them; 2 leaves the group whose id is in obj.
 */
public class FragmentDcManager extends BaseDialogView {
    public static final int MSG_LOAD = 1;
    public static final int MSG_LEAVE = 2;

    private final FansGroupListDC dc;
    private final FansApi fansApi;

    public FragmentDcManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        fansApi = new MallFansApiClient(getContext());
        dc = new FansGroupListDC(this, inflater, container);
        setMainDC(dc);
        sendEmptyMessage(MSG_LOAD);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_LOAD:
                dc.setRefreshing(true);
                fansApi.fetchFollowList(result -> post(() -> {
                    if (result == null || result.getCode() != ResultResponse.Code.SC_SUCCESS || result.getResponse() == null) {
                        dc.showLoadError();
                    } else {
                        dc.setGroups(result.getResponse().getGroupsList());
                    }
                }), error -> post(dc::showLoadError));
                break;
            case MSG_LEAVE:
                final long groupId = (Long) msg.obj;
                showloading();
                fansApi.cancelFollowGroup(FansApiGroupFollowCancel.Request.newBuilder().setGroupId(groupId).build(), code -> post(() -> {
                    dismissLoading();
                    if (code == ResultResponse.Code.SC_SUCCESS) {
                        dc.removeGroup(groupId);
                    } else {
                        showNetErrorToast();
                    }
                }), error -> post(() -> {
                    dismissLoading();
                    showNetErrorToast();
                }));
                break;
            default:
                break;
        }
    }
}
