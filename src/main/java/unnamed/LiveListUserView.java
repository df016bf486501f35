package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.CommonListRefreshNotoolbarBinding;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.livelist.LiveListUserAdapter;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The people of a live list tab (nearby, a language or a country): a pull-to-refresh list of
 * users. A pull, or the tab shown again with loading asked for, sends the refresh message (the
 * page type, 102 by default) to the controller.
 */
public class LiveListUserView extends BaseViewHolder implements SwipeRefreshLayout.OnRefreshListener {
    private final CommonListRefreshNotoolbarBinding binding;
    private final List<FollowUserModel> users = new ArrayList<>();
    private final LiveListUserAdapter adapter;
    private final EmptyStateView stateView;
    private int pageType = 102;

    public LiveListUserView(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, LanguageLabelModel labelModel) {
        super(host, inflater, parent);
        binding = CommonListRefreshNotoolbarBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        adapter = new LiveListUserAdapter(users, host, labelModel);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(host.context));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(getColor2(R.color.colorPrimary));
        stateView = new EmptyStateView(rootView, host);
    }

    /**
     * The message a pull sends.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * The tab is shown: the rows are bound again (times and distances move on).
     */
    public void onVisible() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The tab was chosen again: with loading, the list goes to its top and loads again.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            binding.recyclerView.scrollToPosition(0);
            binding.swipeRefreshLayout.setRefreshing(true);
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        host.sendEmptyMessage(pageType);
    }

    public void setUsers(List<FollowUserModel> list) {
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (users.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hideError();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    public void showLoadError() {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (users.isEmpty()) {
            stateView.showNetError();
        } else {
            showToastShort2(R.string.net_error);
        }
    }
}
