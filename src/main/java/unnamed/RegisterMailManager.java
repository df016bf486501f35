package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * Controller of the e-mail sign-in and register screen (EmailRegisterFragment).
 */
public class RegisterMailManager extends BaseDialogView {
    private final EmailRegisterFragment page;

    public RegisterMailManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new EmailRegisterFragment(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }
}
