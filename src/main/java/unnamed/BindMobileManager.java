package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * Controller of the bind-phone screen (BindMobilePage). It keeps the country the user picked in
 * the country list, whose calling code goes with the number.
 */
public class BindMobileManager extends BaseDialogView {
    private final BindMobilePage page;
    private CountryListFragment.CountryItem country;

    public BindMobileManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new BindMobilePage(this, inflater, container);
        setMainDC(page);
        country = CountryUtils.detectSimCountry(getContext());
    }

    @Override
    public DataController getDC() {
        return page;
    }

    /**
     * The country picked in the country list; null keeps the one before.
     */
    public void onCountrySelected(CountryListFragment.CountryItem item) {
        if (item != null) {
            country = item;
        }
    }
}
