/*
 * Runs the password step of a phone login. The page hides the number-input and code rows and shows
 * the number. Confirm posts 100 once a password is typed, and "forgot password" posts 101.
 * handleMessage turns 100 into a presenter login with the "thirdId" extra and the raw password,
 * and turns 101 into a launch of the reset activity with the number and country code. The result
 * code 10002 continues the login flow; any other code goes to the shared refusal handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.FragmentRegisterMobileBinding;
import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;

/**
 * Controller of the password step of a phone login: the number of the "mobile" extra (sent as the
 * "thirdId" extra) and the password the user enters go to LoginPresenter.loginWithThird; a
 * passed login (10002) goes on with the login flow. "Forgot password" opens the reset screen.
 */
public class RegisterMobileEditPasswordManager extends BaseDialogView {
    private final MobilePasswordPage page;
    private final LoginPresenter presenter;

    public RegisterMobileEditPasswordManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        presenter = new LoginPresenter(this);
        page = new MobilePasswordPage(this, inflater, container);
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
                // The number comes from the "thirdId" extra, not the "mobile" one shown on the
                // page. The password is sent untrimmed, so spaces count as part of it.
                showloading();
                presenter.loginWithThird(getContext().getIntent().getStringExtra("thirdId"), page.getPassword());
                break;
            case 101: {
                // The reset screen gets the number of this step.
                Bundle bundle = new Bundle();
                // Both extras are copied as they are; a missing one is passed on as null.
                bundle.putString("thirdId", getContext().getIntent().getStringExtra("thirdId"));
                bundle.putString("countryCode", getContext().getIntent().getStringExtra("countryCode"));
                // This activity is not finished, so going back from the reset screen returns here.
                AppNavigator.startActivityWithBundle(getContext(), RegisterMobileResetPasswordActivity.class, bundle);
                break;
            }
            case 10002:
                dismissLoading();
                LoginFlowHelper.proceedFormLogin(this);
                break;
            default:
                // Every other code, including failures of loginWithThird, goes to the refusal
                // handler shared with the other sign-in screens.
                RegisterMobileManager.showLoginRefusal(this, msg);
                break;
        }
    }

    /**
     * fragment_register_mobile with the number shown and the password to enter; confirm sends 100,
     * "forgot password" 101.
     */
    public static class MobilePasswordPage extends BaseViewHolder {
        private final FragmentRegisterMobileBinding binding;

        public MobilePasswordPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = FragmentRegisterMobileBinding.inflate(inflater, parent, false);
            rootView = binding.getRoot();
        }

        @Override
        public void initViews() {
            binding.txtMobile.setText(host.getContext().getIntent().getStringExtra("mobile"));
            // The page reuses the full phone sign-in layout; hiding the input and code rows leaves
            // only the shown number and the password.
            binding.layoutMobileInput.setVisibility(View.GONE);
            binding.layoutMobileVerify.setVisibility(View.GONE);
            // The eye toggle switches the field between visible and masked password input. Both
            // modes keep TYPE_CLASS_TEXT, so it stays a text field.
            binding.ivShowPassword.setOnCheckedChangeListener((button, checked) -> binding.textPassword.setInputType(checked
                    ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            binding.btnConfirm.setOnClickListener(this);
            binding.txtForgotPassword.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Any click is dropped while canClick() returns true.
            if (canClick()) {
                return;
            }
            if (v == binding.btnConfirm) {
                // Only emptiness is checked; the text is not trimmed, so a password made of spaces
                // passes.
                if (TextUtils.isEmpty(getPassword())) {
                    host.showToastShort(R.string.email_error_password_empty);
                    return;
                }
                host.sendEmptyMessage(100);
            } else if (v == binding.txtForgotPassword) {
                host.sendEmptyMessage(101);
            }
        }

        public String getPassword() {
            // Returns the text exactly as typed, with no trim, unlike the number and code getters
            // of the phone sign-in page.
            return binding.textPassword.getText() == null ? "" : binding.textPassword.getText().toString();
        }
    }
}
