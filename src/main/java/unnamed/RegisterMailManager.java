package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;

/**
 * Controller of the e-mail sign-in and register screen (EmailRegisterFragment): the address and
 * password go to LoginPresenter.registerEmail. A known account is logged in (10002) and the login
 * flow goes on; a new one gets a mailed link and its check code (20011), and the check screen
 * (RegisterEmailValidateActivity) waits for the link. "Forgot password" opens
 * RegisterEmailBackPasswordActivity with the address.
 */
public class RegisterMailManager extends BaseDialogView {
    private final EmailRegisterFragment page;
    private final LoginPresenter presenter;

    public RegisterMailManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        presenter = new LoginPresenter(this);
        page = new EmailRegisterFragment(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case EmailRegisterFragment.MSG_CONFIRM:
                showloading();
                presenter.registerEmail(page.getEmail(), page.getPassword());
                break;
            case EmailRegisterFragment.MSG_FORGOT_PASSWORD: {
                Bundle bundle = new Bundle();
                bundle.putString("email", page.getEmail());
                AppNavigator.startActivityWithBundle(getContext(), RegisterEmailBackPasswordActivity.class, bundle);
                break;
            }
            case 20011: {
                dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putString("email", page.getEmail());
                bundle.putString("password", page.getPassword());
                bundle.putString("code", (String) msg.obj);
                AppNavigator.startActivityWithBundle(getContext(), RegisterEmailValidateActivity.class, bundle);
                break;
            }
            case 10002:
                dismissLoading();
                LoginFlowHelper.proceedFormLogin(this);
                break;
            default:
                RegisterMobileManager.showLoginRefusal(this, msg);
                break;
        }
    }
}
