/*
 * Holds the blocked users in users, a list it owns and hands to BlockAdapter. After each load,
 * failure or removal it brings the empty or error state view in line with that list. The host
 * feeds it through setData, showLoadError and removeUser, and the first two also stop the refresh
 * spinner. The constructor runs setupViews first because all three use the adapter and the state
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.CommonListRefreshNotoolbarBinding;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.BlockAdapter;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The blocked users list of BlackListFragment: a pull-to-refresh list of BlockHolder rows, each
 * with a sliding remove action (which the rows send to the host as 10034). A pull sends the
 * refresh message set by setRefreshMessage.
 */
public class BlackListDC extends BaseViewHolder implements SwipeRefreshLayout.OnRefreshListener {
    private final List<FollowUserModel> users = new ArrayList<>();
    private final CommonListRefreshNotoolbarBinding binding;
    private BlockAdapter adapter;
    private EmptyStateView stateView;
    /**
     * 102 by default, which BlackListManager handles as a reload.
     */
    private int refreshMessage = 102;

    public BlackListDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = CommonListRefreshNotoolbarBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
        setupViews();
    }

    @Override
    public void setupViews() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(host.context));
        adapter = new BlockAdapter(users, host);
        recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getColor2(R.color.colorPrimary));
        // Built after the list is set up, over the same root view.
        stateView = new EmptyStateView(rootView, host);
    }

    /**
     * The message a pull-to-refresh sends to the host.
     */
    public void setRefreshMessage(int what) {
        this.refreshMessage = what;
    }

    @Override
    public void onRefresh() {
        // Sends only the message number; the host decides what a refresh loads.
        host.sendEmptyMessage(refreshMessage);
    }

    public void setRefreshing(final boolean refreshing) {
        // Posted through the view, so callers off the main thread can use it; the change lands on
        // a later frame.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    public void setData(List<FollowUserModel> list) {
        users.clear();
        // A null list empties the screen and shows the empty state.
        if (list != null) {
            users.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (users.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hideError();
        }
        setRefreshing(false);
    }

    public void showLoadError() {
        // Rows already shown stay, and a toast reports the error; only an empty list switches to
        // the full-screen error.
        if (users.isEmpty()) {
            stateView.showNetError();
        } else {
            showToastShort2(R.string.net_error);
        }
        setRefreshing(false);
    }

    /**
     * Removes the user (now unblocked) from the list.
     */
    public void removeUser(long uid) {
        // Stops at the first match, so a uid listed twice loses only one row; an unknown uid
        // changes nothing.
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getUid() == uid) {
                users.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        // Checked after the loop, so removing the last user shows the empty state.
        if (users.isEmpty()) {
            stateView.showEmpty();
        }
    }
}
