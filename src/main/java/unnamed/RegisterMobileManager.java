package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.AccountCancel;
import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;

/**
 * Controller of the phone sign-in screen (RegisterMobileDC): the SMS code goes to the number
 * (LoginPresenter.sendSmsCode), and the number with the code and password is registered, or
 * logged in when the account exists (LoginPresenter.registerMobile). A passed login (10002) goes
 * on with the login flow; the presenter's refusals are shown.
 */
public class RegisterMobileManager extends BaseDialogView {
    private static final long CODE_INTERVAL_MS = 60_000;

    private final RegisterMobileDC page;
    private final LoginPresenter presenter;

    public RegisterMobileManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        presenter = new LoginPresenter(this);
        page = new RegisterMobileDC(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case RegisterMobileDC.MSG_SELECT_COUNTRY:
                ActivityLauncher.start(getContext(), SelectCountryActivity.class);
                break;
            case RegisterMobileDC.MSG_FORGOT_PASSWORD:
                ActivityLauncher.start(getContext(), RegisterMobileResetPasswordActivity.class);
                break;
            case RegisterMobileDC.MSG_SEND_CODE:
                showloading();
                presenter.sendSmsCode(page.getAccount(), page.getCountryCode());
                break;
            case RegisterMobileDC.MSG_CONFIRM:
                showloading();
                // A registration by SMS code: a new account goes on to complete its profile (the
                // login flow skips that for an account that has its avatar).
                presenter.registerMobile(page.getAccount(), page.getPassword(), page.getVerifyCode(), page.getCountryCode(), true);
                break;
            case 2001:
                dismissLoading();
                page.startCodeCountdown(CODE_INTERVAL_MS);
                break;
            case 10002:
                dismissLoading();
                LoginFlowHelper.proceedFormLogin(this);
                break;
            default:
                showLoginRefusal(this, msg);
                break;
        }
    }

    /**
     * What the login forms show for a refusal that LoginPresenter reported: its text, a wrong
     * account or password (20012), a network error (10000), an account being cancelled (200021). A
     * forbidden account (10009) gets the app's own dialog (BaseUpActivity), from the code ApiClient
     * broadcasts.
     */
    static void showLoginRefusal(BaseDialogView view, Message msg) {
        view.dismissLoading();
        if (msg.obj instanceof String) {
            view.showToastShort((String) msg.obj);
        } else if (msg.what == 20012) {
            view.showToastShort(R.string.login_password_error);
        } else if (msg.what == 10000) {
            view.showToastShort(R.string.net_error);
        } else if (msg.what == 10006 || msg.what == 10007) {
            view.showToastShort(R.string.login_error);
        } else if (msg.what == 200021 && msg.obj instanceof ProfileModel) {
            offerRestore(view, (ProfileModel) msg.obj);
        }
    }

    /**
     * The account is being cancelled (200021): asked as the login screen asks (LoginFragment2),
     * the user keeps it (AccountCancel type 2) and then logs in again on the form.
     */
    private static void offerRestore(BaseDialogView view, ProfileModel model) {
        view.showAlert("", view.getString(R.string.cancel_account_15), view.getString(R.string.cancel_account_16),
                view.getString(R.string.cancel_account_17), (dialog, which) -> {
                    view.showloading();
                    new AuthRepository(view.getContext()).cancelAccount(AccountCancel.Request.newBuilder()
                            .setType(2)
                            .setUid(model.getUid())
                            .build(), it -> view.post(() -> {
                                view.dismissLoading();
                                if (it == null || it.code != ResultResponse.Code.SC_SUCCESS) {
                                    view.showToastShort(R.string.cancel_account_18);
                                }
                            }), it -> view.post(() -> {
                                view.dismissLoading();
                                view.showToastShort(R.string.net_error);
                            }));
                }, null);
    }
}
