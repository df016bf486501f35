package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.CommonListRefreshNotoolbarBinding;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.FocusAdapter;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Followed-users list of FocusFragment: a pull-to-refresh list of FollowUserModel rows. A pull sends the
 * refresh message set by setRefreshMessage to the host; reaching the last row sends the load-more
 * message with the next page. With params set the rows are in select mode (a tap toggles the check
 * and posts a ManorModel ATTENTION event, which comes back here through onEvent).
 */
public class FocusDC extends BaseViewHolder implements SwipeRefreshLayout.OnRefreshListener {
    private final List<FollowUserModel> users = new ArrayList<>();
    private final JsonObject params;
    private CommonListRefreshNotoolbarBinding binding;
    private FocusAdapter adapter;
    private EmptyStateView stateView;
    private FollowActionListener listener;

    private int refreshMessage = 102;
    private int loadMoreMessage = 103;
    private int page;
    private boolean loading;
    private boolean hasMore = true;

    public FocusDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, JsonObject params) {
        super(host, inflater, parent);
        this.params = params;
        binding = CommonListRefreshNotoolbarBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
        setupViews();
    }

    @Override
    public void setupViews() {
        RecyclerView recyclerView = binding.recyclerView;
        final LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(host.context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FocusAdapter(users, host, params);
        adapter.setListener(listener);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !loading && hasMore
                        && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    loadMore();
                }
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getColor2(R.color.colorPrimary));
        stateView = new EmptyStateView(rootView, host);
    }

    /**
     * The message a pull-to-refresh sends to the host.
     */
    public void setRefreshMessage(int what) {
        this.refreshMessage = what;
    }

    public void setLoadMoreMessage(int what) {
        this.loadMoreMessage = what;
    }

    /**
     * Passed to the rows built from now on; rows already shown keep their listener.
     */
    public void setListener(FollowActionListener listener) {
        this.listener = listener;
        if (adapter != null) {
            adapter.setListener(listener);
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        loading = true;
        host.sendEmptyMessage(refreshMessage);
    }

    private void loadMore() {
        loading = true;
        setRefreshing(true);
        host.sendMessage(host.obtainMessage(loadMoreMessage, page, 0));
    }

    public void setRefreshing(final boolean refreshing) {
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    /**
     * Shows a page of users: the first page (refresh) replaces the list, later pages are appended.
     */
    public void setData(List<FollowUserModel> list, boolean refresh, boolean hasMore) {
        if (refresh) {
            users.clear();
            page = 0;
        }
        if (list != null) {
            users.addAll(list);
        }
        page++;
        this.hasMore = hasMore;
        adapter.notifyDataSetChanged();
        if (users.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hideError();
        }
        stopLoading();
    }

    public void showLoadError() {
        if (users.isEmpty()) {
            stateView.showNetError();
        } else {
            showToastShort2(R.string.net_error);
        }
        stopLoading();
    }

    public void stopLoading() {
        loading = false;
        setRefreshing(false);
    }

    /**
     * Removes the user (after a block) from the list.
     */
    public void removeUser(long uid) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getUid() == uid) {
                users.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        if (users.isEmpty()) {
            stateView.showEmpty();
        }
    }

    public List<FollowUserModel> getUsers() {
        return users;
    }

    /**
     * The users checked in select mode.
     */
    public List<FollowUserModel> getCheckedUsers() {
        List<FollowUserModel> checked = new ArrayList<>();
        for (FollowUserModel user : users) {
            if (user.isChecked()) {
                checked.add(user);
            }
        }
        return checked;
    }

    /**
     * A row of this list was toggled in select mode: redraw its follow button.
     */
    public void onEvent(ManorModel event) {
        if (event == null || event.getType() != ManorModel.ManorModelType.ATTENTION) {
            return;
        }
        int position = event.getPosition();
        if (position >= 0 && position < users.size()) {
            adapter.notifyItemChanged(position, event.getModel());
        }
    }
}
