/*
 * Handles the locally stored friend requests and the two actions on each row. refresh reads the
 * request rows and their user info on a background pool and sends the result as MSG_LOADED.
 * handleMessage passes that list to the page's setUsers and also takes the row actions. A follow
 * back asks the server first and drops the request only on success, while a delete drops it at
 * once. Both delete the stored row by uid on the same pool, take the row off the page and call
 * refresh again.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.friendrequest.FriendRequestAdapter;
import com.ixdevex.uplive.chat.model.FriendApplyModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.databinding.CommonListRefreshNotoolbarBinding;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the friend requests list: the users who asked to become friends (kept locally as
 * FriendApplyModel rows when their IM request arrives), newest first, with their stored user info.
 * A row's follow button (10019 with its user) follows the user back, which makes them friends and
 * removes the request; a long press's delete (61002) removes the request only. The list is the
 * same wherever it is opened from (param).
 */
public class FriendRequestManager extends BaseDialogView {
    /**
     * What refresh sends its loaded list as; its value keeps it apart from the row actions 10019
     * and 61002 in handleMessage.
     */
    private static final int MSG_LOADED = 101;

    /**
     * The list of requests.
     */
    public static class FriendRequestDC extends BaseViewHolder implements SwipeRefreshLayout.OnRefreshListener {
        private final CommonListRefreshNotoolbarBinding binding;
        /**
         * Backing list shared with the adapter: setUsers and removeUser change it in place and
         * then notify, so the adapter is never handed a new list.
         */
        private final List<UserInfo> users = new ArrayList<>();
        private final FriendRequestAdapter adapter;
        /**
         * Shows the empty state when users runs out, and is hidden once setUsers brings rows.
         */
        private final EmptyStateView stateView;

        public FriendRequestDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = CommonListRefreshNotoolbarBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
            adapter = new FriendRequestAdapter(users, host);
            binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(host.context));
            binding.recyclerView.setAdapter(adapter);
            // A pull calls onRefresh, which asks the host to reload; the spinner stops only when
            // setUsers receives the list.
            binding.swipeRefreshLayout.setOnRefreshListener(this);
            binding.swipeRefreshLayout.setColorSchemeColors(getColor2(R.color.colorPrimary));
            stateView = new EmptyStateView(rootView, host);
        }

        @Override
        public void onRefresh() {
            ((FriendRequestManager) host).refresh();
        }

        /**
         * Replaces the whole list with a loaded one. In this document it is the only place the
         * spinner is stopped, so every load has to end here, even an empty or failed one.
         */
        public void setUsers(List<UserInfo> list) {
            users.clear();
            users.addAll(list);
            adapter.notifyDataSetChanged();
            if (users.isEmpty()) {
                stateView.showEmpty();
            } else {
                stateView.hideError();
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        /**
         * Drops one row after a follow back or delete. List.remove matches by equals. The empty
         * state is checked whether or not a row was found, so removing the last row shows it.
         */
        public void removeUser(UserInfo info) {
            if (users.remove(info)) {
                adapter.notifyDataSetChanged();
            }
            if (users.isEmpty()) {
                stateView.showEmpty();
            }
        }
    }

    /**
     * The one page this controller shows; getDC returns it, and every list change goes through it.
     */
    private final FriendRequestDC page;
    private final ProfileApi profileApi;

    public FriendRequestManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, MessageListParam param) {
        super(fragment, inflater, container);
        page = new FriendRequestDC(this, inflater, container);
        setMainDC(page);
        profileApi = new UserRelationApi(getContext());
        // The first load starts with the controller, so the page fills without a pull.
        refresh();
    }

    @Override
    public DataController getDC() {
        return page;
    }

    /**
     * Whether the page keeps itself open when left; the list keeps nothing unsaved, so it never
     * does.
     */
    public boolean isPersistent() {
        return false;
    }

    /**
     * Loads the requests again from the local store, on the pool that deletes them, so a load
     * follows the deletes asked for before it.
     */
    public void refresh() {
        // The read runs off the caller on the pool named friend_request, the same pool
        // deleteRequest uses.
        TaskExecutor.getPool("friend_request").execute(new Runnable() {
            @Override
            public void run() {
                // Starts empty, so a missing session or a failed read still sends a list, and the
                // spinner still stops.
                List<UserInfo> list = new ArrayList<>();
                try {
                    DaoSession session = AppDatabase.getDaoSession();
                    if (session != null) {
                        List<FriendApplyModel> applies = session.getFriendApplyModelDao().loadAll();
                        // Walks loadAll's rows from last to first, so the list comes out reversed:
                        // stored rows A, B, C give C, B, A.
                        for (int i = applies.size() - 1; i >= 0; i--) {
                            Long uid = applies.get(i).getUid();
                            // A row without a uid can't be shown or deleted by key, so it is
                            // skipped.
                            if (uid == null) {
                                continue;
                            }
                            UserInfo info = session.getUserInfoDao().load(uid);
                            // When no user info is stored yet, a bare UserInfo holding only the
                            // uid keeps the row on the list.
                            if (info == null) {
                                info = new UserInfo();
                                info.setUid(uid);
                            }
                            list.add(info);
                        }
                    }
                } catch (Exception e) {
                    // Errors are logged, and whatever was read before them is still sent.
                    Logger2.error(e);
                }
                sendMessage(obtainMessage(MSG_LOADED, list));
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_LOADED:
                page.setUsers((List<UserInfo>) msg.obj);
                break;
            case 10019:
                if (msg.obj instanceof UserInfo) {
                    followBack((UserInfo) msg.obj);
                }
                break;
            case 61002:
                // A delete is local only: the stored row goes and the page drops the user, with no
                // server call.
                if (msg.obj instanceof UserInfo) {
                    UserInfo info = (UserInfo) msg.obj;
                    deleteRequest(info.getUid());
                    page.removeUser(info);
                }
                break;
            default:
                break;
        }
    }

    private void followBack(final UserInfo info) {
        // Without a uid there is nothing to follow, and the loading dialog is not shown.
        if (info.getUid() == null) {
            return;
        }
        showloading();
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(info.getUid()).setAddFriend(true).build();
        profileApi.addFollow(request, new ApiCallback.SuccessCallback<FollowUserModel>() {
            @Override
            public void onSuccess(final FollowUserModel result) {
                // Both callbacks post their work to the host before touching the loading dialog
                // and the list.
                post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // Only an answer with SC_SUCCESS counts. A null answer or any other code
                        // leaves the request in place and shows the network error.
                        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            info.setFollowType(result.getFollowType());
                            deleteRequest(info.getUid());
                            page.removeUser(info);
                        } else {
                            showNetErrorToast();
                        }
                    }
                });
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showNetErrorToast();
                    }
                });
            }
        });
    }

    /**
     * Deletes the stored request row whose key is uid, then reloads the list; a null uid does
     * neither.
     */
    private void deleteRequest(final Long uid) {
        if (uid == null) {
            return;
        }
        // The delete runs on the same friend_request pool as the read in refresh.
        TaskExecutor.getPool("friend_request").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DaoSession session = AppDatabase.getDaoSession();
                    if (session != null) {
                        session.getFriendApplyModelDao().deleteByKey(uid);
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        });
        // A load under way (a request came in, a name was fetched) may have read the request
        // before it went, and shows rows other than the one removed: the list is loaded again.
        refresh();
    }
}
