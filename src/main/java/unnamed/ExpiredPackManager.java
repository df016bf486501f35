package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.dc.MyPackDC;

/**
 * The page of the user's expired pack items: the pack page (MyPackDC) in its expired mode.
 */
public class ExpiredPackManager extends BasePageDC {

    public ExpiredPackManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup group) {
        super(fragment, inflater, group);
    }

    @Override
    public PageDC createDC(BaseFragment fragment, LayoutInflater inflater, ViewGroup group) {
        return new MyPackDC(this, inflater, group, true);
    }
}
