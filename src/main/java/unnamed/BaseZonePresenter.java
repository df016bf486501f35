package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.FragmentBannerBinding;
import com.ixdevex.uplive.main.banner.BannerZoneAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner zone page: one tab per activity zone, each a page of its banners. Pull-to-refresh and
 * refreshData ask the host to load the zones again (message 102).
 */
public class BaseZonePresenter extends BaseViewHolder {

    public static final int MSG_REFRESH = 102;

    private final FragmentBannerBinding binding;
    private final List<BannerZoneTab> zones = new ArrayList<>();
    private BannerZoneAdapter adapter;

    public BaseZonePresenter(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentBannerBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
    }

    public void refreshData() {
        host.sendEmptyMessage(MSG_REFRESH);
    }

    /**
     * Shows the loaded zones; zoneType names the tab to open first ("GameCenter", say).
     */
    public void showZones(List<BannerZoneTab> list, String zoneType) {
        binding.swipeRefreshLayout.setRefreshing(false);
        zones.clear();
        if (list != null) {
            zones.addAll(list);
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
    }
}
