package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.FragmentRegisterMobileBinding;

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
            case 100:
                presenter.sendSmsCode(page.getMobile(), page.getCountryCode());
                break;
            case 101:
                showloading();
                presenter.bindMobile(page.getMobile(), page.getPassword(), page.getVerifyCode());
                break;
            case LoginPresenter.CODE_PASSWORD_SET:
                dismissLoading();
                getContext().finish();
                break;
            case LoginPresenter.CODE_PASSWORD_ERROR:
            case LoginPresenter.CODE_SMS_SEND_FAIL:
                dismissLoading();
                showToastShort(msg.obj instanceof String ? (String) msg.obj : getString(R.string.net_error));
                break;
            case 10000:
                dismissLoading();
                showToastShort(R.string.net_error);
                break;
            default:
                dismissLoading();
                break;
        }
    }

    /**
     * fragment_register_mobile: number (with the country of the SIM), SMS code and new password;
     * "send code" sends 100, confirm 101.
     */
    public static class ResetPasswordPage extends BaseViewHolder {
        private final FragmentRegisterMobileBinding binding;
        private final CountryListFragment.CountryItem country;

        public ResetPasswordPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = FragmentRegisterMobileBinding.inflate(inflater, parent, false);
            rootView = binding.getRoot();
            country = CountryUtils.detectSimCountry(host.getContext());
        }

        @Override
        public void initViews() {
            binding.layoutMobileForgotPassword.setVisibility(View.GONE);
            if (country != null) {
                binding.txtCountryName.setText(country.getName2());
            }
            binding.txtSendVCode.setOnClickListener(this);
            binding.btnConfirm.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (canClick()) {
                return;
            }
            if (TextUtils.isEmpty(getMobile())) {
                return;
            }
            if (v == binding.txtSendVCode) {
                host.sendEmptyMessage(100);
            } else if (v == binding.btnConfirm) {
                if (TextUtils.isEmpty(getVerifyCode()) || TextUtils.isEmpty(getPassword())) {
                    return;
                }
                host.sendEmptyMessage(101);
            }
        }

        public String getMobile() {
            return binding.editMobile.getText() == null ? "" : binding.editMobile.getText().toString().trim();
        }

        public String getVerifyCode() {
            return binding.editVerifyCode.getText() == null ? "" : binding.editVerifyCode.getText().toString().trim();
        }

        public String getPassword() {
            return binding.textPassword.getText() == null ? "" : binding.textPassword.getText().toString();
        }

        public String getCountryCode() {
            return country == null ? UserSession.getCountryCode() : country.getCode();
        }
    }
}
