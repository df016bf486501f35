/*
 * Fetches the block list through UserRelationApi on every resume and on each pull, and unblocks
 * one user when a row asks. A successful unblock removes the row, drops the uid from the session's
 * blocked set and shows a toast. Any other result code shows a network-error toast. A failed list
 * load goes to the page's error state, and a failed unblock dismisses the loading dialog and shows
 * a toast.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserBlockList;

import java.util.List;

/**
 * Controller of the blocked users list (BlackListDC): 102 loads the list, 10034 (the row's uid in
 * obj) removes a user from it. The list is loaded whenever the screen resumes.
 */
public class BlackListManager extends BaseDialogView {

    private final BlackListDC page;
    private final ProfileApi profileApi;

    public BlackListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new BlackListDC(this, inflater, container);
        setMainDC(page);
        profileApi = new UserRelationApi(getContext());
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so changes made elsewhere show when the user comes back.
        load();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                load();
                break;
            case 10034:
                // The row sends the uid boxed as a Long; any other object is ignored.
                if (msg.obj instanceof Long) {
                    unblock((Long) msg.obj);
                }
                break;
            default:
                break;
        }
    }

    private void load() {
        profileApi.getBlockList(UserBlockList.Request.newBuilder().build(), new ApiCallback.SuccessCallback<List<FollowUserModel>>() {
            @Override
            public void onSuccess(List<FollowUserModel> users) {
                page.setData(users);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                // Posted to the UI thread before the page shows its error.
                post(page::showLoadError);
            }
        });
    }

    private void unblock(final long uid) {
        showloading();
        profileApi.deleteBlock(UserBlockDelete.Request.newBuilder().setFuid(uid).build(), new ApiCallback.SuccessCallback<ResultResponse.Code>() {
            @Override
            public void onSuccess(ResultResponse.Code code) {
                dismissLoading();
                // The row and the session entry go only on SC_SUCCESS, so a refused unblock leaves
                // both as they were.
                if (code == ResultResponse.Code.SC_SUCCESS) {
                    page.removeUser(uid);
                    UserSession.blockedUids.remove(uid);
                    showToastSys(R.string.black_remove_success);
                } else {
                    showToastSys(R.string.net_error);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                post(() -> {
                    dismissLoading();
                    showNetErrorToast();
                });
            }
        });
    }
}
