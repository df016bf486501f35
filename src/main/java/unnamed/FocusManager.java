package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.FollowUserList;

import java.util.List;

/**
 * Controller of the followed users list of a user (FocusDC): 102 loads the first page, 103 the page after
 * the arg1 pages shown. Pages hold PAGE_SIZE users; a shorter page is the last.
 */
public class FocusManager extends BaseDialogView {
    private static final int PAGE_SIZE = 20;

    private final FocusDC page;
    private final ProfileApi profileApi;
    private long userId;

    public FocusManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, JsonObject params) {
        super(fragment, inflater, container);
        page = new FocusDC(this, inflater, container, params);
        setMainDC(page);
        profileApi = new UserRelationApi(getContext());
    }

    @Override
    public DataController getDC() {
        return page;
    }

    /**
     * The listener of the rows' follow buttons, and whose list this is (0: the user's own).
     */
    public void bind(FollowActionListener listener, long userId) {
        page.setListener(listener);
        this.userId = userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Loads the list again; with showLoading the pull-to-refresh spinner shows meanwhile.
     */
    public void refresh(boolean showLoading) {
        if (showLoading) {
            page.setRefreshing(true);
        }
        load(1);
    }

    /**
     * A user was blocked: the list is loaded again without them.
     */
    public void onBlock() {
        load(1);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                load(1);
                break;
            case 103:
                load(msg.arg1 + 1);
                break;
            default:
                break;
        }
    }

    private void load(final int pageNo) {
        long uid = userId != 0 ? userId : UserSession.getUserId();
        FollowUserList.Request request = FollowUserList.Request.newBuilder()
                .setVuid(uid)
                .setPage(pageNo)
                .setPageSize(PAGE_SIZE)
                .build();
        profileApi.getFollowList(request, new ApiCallback.SuccessCallback<List<FollowUserModel>>() {
            @Override
            public void onSuccess(List<FollowUserModel> users) {
                page.setData(users, pageNo == 1, users != null && users.size() >= PAGE_SIZE);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                post(page::showLoadError);
            }
        });
    }
}
