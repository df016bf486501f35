/*
 * Wraps a LiveListUserView as this controller's main data controller and fills it from
 * LiveListFeed. Both the result and the error callback hand their work to post, so the view is
 * only changed from there, never directly in the callback.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.UserFeedList;
import com.ixdevex.uplive.proto.UserSearchNearby;

import java.util.List;

/**
 * Controller of a people tab (LiveListUserView) for its label: the users near the user for the
 * nearby label, else the users of the user feed. loadData and the view's refresh message (102)
 * load them.
 */
public class LiveListUserManager extends BaseDialogView {
    private final LiveListUserView page;
    private final LanguageLabelModel labelModel;
    private final LiveApi liveApi;

    public LiveListUserManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, LanguageLabelModel labelModel) {
        super(fragment, inflater, container);
        this.labelModel = labelModel;
        page = new LiveListUserView(this, inflater, container, labelModel);
        setMainDC(page);
        liveApi = new LiveListFeed(getContext());
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        // 102 is LiveListUserView's default page type, so a pull or setLoading(true) lands here. A
        // view given another type through setPageType would not trigger a load.
        if (msg.what == 102) {
            loadData();
        }
    }

    public void loadData() {
        // Both requests share these callbacks. A null list reaches setUsers, which shows the empty
        // state.
        ApiCallback.SuccessCallback<List<FollowUserModel>> onUsers = users -> post(() -> page.setUsers(users));
        ApiCallback.ErrorCallback onError = error -> post(page::showLoadError);
        // A null label, or any type other than NEARBY, loads the feed. Both requests are sent with
        // no fields set.
        if (labelModel != null && labelModel.getType() == LanguageLabelModel.LabelType.NEARBY) {
            liveApi.searchNearbyUsers(UserSearchNearby.Request.newBuilder().build(), onUsers, onError);
        } else {
            liveApi.loadUserFeed(UserFeedList.Request.newBuilder().build(), onUsers, onError);
        }
    }
}
