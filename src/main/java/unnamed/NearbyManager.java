package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * Controller of the nearby page (NearbyPageView): its three tabs load their own lists, so the page
 * only needs its views and the lifecycle calls handed on to them.
 */
public class NearbyManager extends BaseDialogView {
    private final NearbyPageView page;

    public NearbyManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new NearbyPageView(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }
}
