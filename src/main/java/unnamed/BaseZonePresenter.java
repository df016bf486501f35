package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.FragmentBannerBinding;
import com.ixdevex.uplive.main.banner.BannerZoneAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner zone page: one tab per activity zone, each a page of its banners; a failed load shows
 * the page's error view. Pull-to-refresh and refreshData ask the host to load the zones again
 * (message 102).
 */
public class BaseZonePresenter extends BaseViewHolder {

    public static final int MSG_REFRESH = 102;

    private final FragmentBannerBinding binding;
    private final List<BannerZoneTab> zones = new ArrayList<>();
    private BannerZoneAdapter adapter;
    private final EmptyStateView errorView;

    public BaseZonePresenter(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentBannerBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
        // The error view's message (and its retry, shown on an empty list) loads the zones again.
        errorView = new EmptyStateView(rootView, host).setDescClickListener(v -> refreshData());
        errorView.getRetryText().setOnClickListener(v -> refreshData());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
    }

    public void refreshData() {
        host.sendEmptyMessage(MSG_REFRESH);
    }

    /**
     * Shows the loaded zones, or the error view when there are none; zoneType names the tab to
     * open first ("GameCenter", say).
     */
    public void showZones(List<BannerZoneTab> list, String zoneType) {
        binding.swipeRefreshLayout.setRefreshing(false);
        zones.clear();
        if (list != null) {
            zones.addAll(list);
        }
        // A refused or unreadable answer comes as no list.
        if (list == null) {
            errorView.showNetError();
        } else if (zones.isEmpty()) {
            errorView.showEmpty();
        } else {
            errorView.hideError();
        }
        if (adapter == null) {
            adapter = new BannerZoneAdapter(host.fragment.getChildFragmentManager(), zones);
            binding.pagerBanner.setAdapter(adapter);
            binding.tabBannerType.setupWithViewPager(binding.pagerBanner);
        } else {
            adapter.notifyDataSetChanged();
        }
        for (int i = 0; i < zones.size(); i++) {
            if (zoneType != null && zoneType.equals(zones.get(i).getType())) {
                binding.pagerBanner.setCurrentItem(i);
                break;
            }
        }
    }

    public void showLoadFailed() {
        binding.swipeRefreshLayout.setRefreshing(false);
        errorView.showNetError();
    }
}
