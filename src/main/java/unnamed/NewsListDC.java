/*
 * The news field backs the adapter, and showNews replaces its contents wholesale. A refresh, from
 * the pull gesture or from refreshData, sends 102 to the host. The host is expected to answer with
 * showNews or onLoadFailed, and both of these stop the spinner. Rows are bound by position from
 * the news field. Each bind gives the row a click handler that opens that row's model through the
 * hosting fragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.FragmentNewsItemBinding;
import com.ixdevex.uplive.databinding.FragmentNewsListAdatperItemBinding;
import com.ixdevex.uplive.main.news.list.NewsListFragment;
import com.ixdevex.uplive.main.news.model.NewsModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The news list (fragment_news_item): one row per news item with its title and label, pull to
 * refresh (102 to the controller) and a message while the list is empty. Tapping a row opens the
 * item's page through the hosting NewsListFragment.
 */
public class NewsListDC extends BaseViewHolder {
    private final FragmentNewsItemBinding binding;
    /**
     * Only showNews changes this list. The adapter reads it by position.
     */
    private final List<NewsModel> news = new ArrayList<>();
    private final NewsAdapter adapter = new NewsAdapter();

    public NewsListDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentNewsItemBinding.inflate(inflater, parent, false);
        // One root view serves as both the content view and the root view of the base holder.
        contentView = rootView = binding.getRoot();
        binding.recyclerInfo.setLayoutManager(new LinearLayoutManager(host.getContext()));
        binding.recyclerInfo.setAdapter(adapter);
        binding.refreshLayout.setColorSchemeColors(getColor2(R.color.colorPrimary));
        // The pull gesture shows its own spinner, so this only asks the host to reload.
        binding.refreshLayout.setOnRefreshListener(() -> NewsListDC.this.host.sendEmptyMessage(102));
    }

    /**
     * With needRefresh the list goes back to its top and loads again; otherwise nothing changes.
     */
    public void refreshData(boolean needRefresh) {
        if (!needRefresh) {
            return;
        }
        // The list is scrolled back to the top first so the new data starts there.
        // setRefreshing(true) is needed because a refresh started from code shows no spinner and
        // does not fire the refresh listener.
        binding.recyclerInfo.scrollToPosition(0);
        setRefreshing(true);
        host.sendEmptyMessage(102);
    }

    public void setRefreshing(boolean refreshing) {
        binding.refreshLayout.setRefreshing(refreshing);
    }

    public void showNews(List<NewsModel> list) {
        setRefreshing(false);
        // Clearing before adding means a null list counts as empty, which then shows the empty
        // message.
        news.clear();
        if (list != null) {
            news.addAll(list);
        }
        // The whole list has been replaced, so every row is rebound.
        adapter.notifyDataSetChanged();
        int visibility = news.isEmpty() ? View.VISIBLE : View.GONE;
        binding.emptyMessage.setVisibility(visibility);
        // Reports the same visibility change to VdsAgent, paired with the setVisibility call
        // above.
        VdsAgent.onSetViewVisibility(binding.emptyMessage, visibility);
    }

    /**
     * The load failed: the rows already shown stay.
     */
    public void onLoadFailed() {
        setRefreshing(false);
        // With rows already shown the failure is silent. Only an empty list gets the network-error
        // toast.
        if (news.isEmpty()) {
            showToastShort2(R.string.net_error);
        }
    }

    private void openNews(NewsModel model, View v) {
        VdsAgent.lambdaOnClick(v);
        // In any other host fragment the tap is only reported and opens nothing.
        if (host.getFragment() instanceof NewsListFragment) {
            ((NewsListFragment) host.getFragment()).openNewsDetail(model);
        }
    }

    private class NewsAdapter extends RecyclerView.Adapter<NewsHolder> {

        @NonNull
        @Override
        public NewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewsHolder(FragmentNewsListAdatperItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewsHolder holder, int position) {
            NewsModel model = news.get(position);
            holder.binding.title.setText(model.getTitle());
            holder.binding.newsInfo.setText(model.getLabel());
            // The listener is set on every bind, so a recycled row opens the model it now shows
            // rather than the one it showed before.
            holder.itemView.setOnClickListener(v -> openNews(model, v));
        }

        @Override
        public int getItemCount() {
            return news.size();
        }
    }

    private static class NewsHolder extends RecyclerView.ViewHolder {
        final FragmentNewsListAdatperItemBinding binding;

        NewsHolder(FragmentNewsListAdatperItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
