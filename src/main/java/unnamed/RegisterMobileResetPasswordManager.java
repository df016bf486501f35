package unnamed;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;

/**
 * Controller of the phone password reset: the user enters the number, asks for an SMS code
 * (LoginPresenter.sendSmsCode) and sets a new password with it (LoginPresenter.bindMobile, which
 * sets the password of the number). Once set (CODE_PASSWORD_SET) the screen closes.
 */
public class RegisterMobileResetPasswordManager extends BaseDialogView {
    private final ResetPasswordPage page;
    private final LoginPresenter presenter;

    public RegisterMobileResetPasswordManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        presenter = new LoginPresenter(this);
        page = new ResetPasswordPage(this, inflater, container);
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
            case RegisterMobileDC.MSG_SEND_CODE:
                showloading();
                presenter.sendSmsCode(page.getAccount(), page.getCountryCode());
                break;
            case RegisterMobileDC.MSG_CONFIRM:
                showloading();
                presenter.bindMobile(page.getAccount(), page.getPassword(), page.getVerifyCode());
                break;
            case 2001:
                dismissLoading();
                page.startCodeCountdown(60_000);
                break;
            case LoginPresenter.CODE_PASSWORD_SET:
                dismissLoading();
                showToastShort(R.string.mobile_set_password);
                getContext().finish();
                break;
            default:
                RegisterMobileManager.showLoginRefusal(this, msg);
                break;
        }
    }

    /**
     * fragment_register_mobile as the phone page, without "forgot password"; the number the
     * password step was for ("thirdId" and "countryCode" extras) is filled in. Its country row opens
     * the country list, whose pick the fragment hands on (as on sign-up).
     */
    public static class ResetPasswordPage extends RegisterMobileDC {

        public ResetPasswordPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
        }

        @Override
        public void initViews() {
            Intent intent = host.getContext().getIntent();
            onCountrySelected(CountryUtils.createCountryItem(intent.getStringExtra("countryCode"), host.getContext()));
            super.initViews();
            rootView.findViewById(R.id.layoutForgotPassword).setVisibility(View.GONE);
            String account = intent.getStringExtra("thirdId");
            String prefix = getCountry() == null ? null : "00" + getCountry().getCallingCode();
            if (!TextUtils.isEmpty(account) && prefix != null && account.startsWith(prefix)) {
                ((android.widget.EditText) rootView.findViewById(R.id.editMobile)).setText(account.substring(prefix.length()));
            }
        }
    }
}
