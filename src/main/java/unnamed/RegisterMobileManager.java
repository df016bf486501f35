package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * Controller of the phone sign-in screen (RegisterMobileDC).
 */
public class RegisterMobileManager extends BaseDialogView {
    private final RegisterMobileDC page;

    public RegisterMobileManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new RegisterMobileDC(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }
}
