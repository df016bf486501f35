/*
 * Shows one zone's banners in a vertical list. The constructor builds the list page, registers it
 * as the main page and fills it with the given banners; updateBanners refills it later. The page
 * keeps its own banner list and gives that same list to the adapter, so every update clears and
 * refills the list in place and then notifies the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.CommonListRecyclerViewBinding;
import com.ixdevex.uplive.main.banner.BannerAdapter;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of one zone of the banner screen: the zone's banners, one under another, each opening
 * its page when tapped (BannerHolder).
 */
public class BannerDetailPresenter extends BaseDialogView {

    /**
     * The list of banners.
     */
    public static class BannerListDC extends BaseViewHolder {
        private final CommonListRecyclerViewBinding binding;
        /**
         * This is the list the adapter was built over; it must be changed in place, because
         * replacing it would leave the adapter showing the old one.
         */
        private final List<BannerModel> banners = new ArrayList<>();
        private final BannerAdapter adapter;

        public BannerListDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = CommonListRecyclerViewBinding.inflate(inflater, parent, false);
            // Both contentView and rootView point at the binding's root.
            contentView = rootView = binding.getRoot();
            adapter = new BannerAdapter(banners, host);
            binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(host.context));
            binding.recyclerView.setAdapter(adapter);
        }

        /**
         * A null list just empties the page. Elements are copied in, so later changes to the
         * caller's list show only after the next call.
         */
        public void setBanners(List<BannerModel> list) {
            banners.clear();
            if (list != null) {
                banners.addAll(list);
            }
            // A full refresh, since the whole content may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    private final BannerListDC page;

    public BannerDetailPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, List<BannerModel> models) {
        super(fragment, inflater, container);
        page = new BannerListDC(this, inflater, container);
        setMainDC(page);
        // Fills the page at once with the banners the caller already has; no load is made here.
        page.setBanners(models);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    /**
     * The zone's banners changed.
     */
    public void updateBanners(List<BannerModel> models) {
        page.setBanners(models);
    }
}
