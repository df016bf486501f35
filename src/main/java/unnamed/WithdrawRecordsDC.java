/*
 * Lists the withdrawal records and the total withdrawn, with pull to refresh and an empty or error
 * state. The page never loads by itself: loadPage or a pull sends a message to the host, and the
 * host's answer (setSummary or showLoadError) stops the spinner either way.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.FragmentWithdrawRecordsBinding;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.profile.adapter.WithdrawRecordsAdapter;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's withdrawal records with the total withdrawn above them. loadPage and a pull send the
 * load message to the host, which answers with setSummary or showLoadError.
 */
public class WithdrawRecordsDC extends BaseViewHolder implements SwipeRefreshLayout.OnRefreshListener {
    private final List<WithdrawRecordModel> records = new ArrayList<>();
    private final FragmentWithdrawRecordsBinding binding;
    private WithdrawRecordsAdapter adapter;
    private EmptyStateView stateView;
    /**
     * The message a pull sends: 102 until loadPage sets another, so a pull repeats the last load.
     */
    private int loadMessage = 102;

    public WithdrawRecordsDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentWithdrawRecordsBinding.inflate(inflater, parent, false);
        // Both views are set before setupViews, which builds the state view on rootView.
        contentView = rootView = binding.getRoot();
        setupViews();
    }

    @Override
    public void setupViews() {
        binding.recycler.setLayoutManager(new WrapContentLinearLayoutManager(host.context));
        // The adapter is given this list; setSummary refills it in place and then notifies the
        // adapter.
        adapter = new WithdrawRecordsAdapter(records, host);
        binding.recycler.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(getColor2(R.color.colorPrimary));
        stateView = new EmptyStateView(rootView, host);
    }

    /**
     * Loads the records: the host gets message what.
     */
    public void loadPage(int what) {
        loadMessage = what;
        setRefreshing(true);
        host.sendEmptyMessage(what);
    }

    @Override
    public void onRefresh() {
        // There is no setRefreshing(true) here, since the pull gesture already shows the spinner.
        host.sendEmptyMessage(loadMessage);
    }

    public void setRefreshing(final boolean refreshing) {
        // The change is queued on the view, so it runs on the UI thread in order with other calls
        // queued there.
        binding.swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefresh.setRefreshing(refreshing);
            }
        });
    }

    /**
     * Shows the records and the total withdrawn ("symbol amount").
     */
    public void setSummary(RechargeWithdrawSummary summary) {
        records.clear();
        // Null records leave the list empty, which shows the empty state below.
        if (summary.getRecords() != null) {
            records.addAll(summary.getRecords());
        }
        adapter.notifyDataSetChanged();
        String symbol = summary.getCurrencySymbol() == null ? "" : summary.getCurrencySymbol();
        binding.txtWithdrawMoney.setText(symbol + " " + GenderUtil.formatMoney(summary.getTotalMoney()));
        if (records.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hideError();
        }
        setRefreshing(false);
    }

    public void showLoadError() {
        // With nothing shown, the whole page shows the network error; when older records are
        // shown, they stay and only a toast appears.
        if (records.isEmpty()) {
            stateView.showNetError();
        } else {
            showToastShort2(R.string.net_error);
        }
        setRefreshing(false);
    }
}
