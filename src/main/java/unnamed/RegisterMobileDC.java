package unnamed;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.FragmentRegisterMobileBinding;

/**
 * The phone sign-in page: country, number, code and password. The country row opens the country
 * list (103), "send code" asks for an SMS code (100), confirm registers or logs in the number with
 * the code and password (101), "forgot password" opens the reset screen (102). Back while a number
 * is typed asks nothing and clears the input first; an empty page lets the screen close.
 */
public class RegisterMobileDC extends BaseViewHolder {

    public static final int MSG_SEND_CODE = 100;
    public static final int MSG_CONFIRM = 101;
    public static final int MSG_FORGOT_PASSWORD = 102;
    public static final int MSG_SELECT_COUNTRY = 103;

    private final FragmentRegisterMobileBinding binding;
    private CountryListFragment.CountryItem country;
    private CountDownTimer codeTimer;

    public RegisterMobileDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentRegisterMobileBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
        country = CountryUtils.detectSimCountry(host.getContext());
        if (country == null) {
            // Without a SIM the app's default country, as the login flow uses.
            country = CountryUtils.createCountryItem(CountryUtils.defaultCountry, host.getContext());
        }
    }

    @Override
    public void initViews() {
        showCountry();
        binding.ivShowPassword.setOnCheckedChangeListener((button, checked) -> binding.textPassword.setInputType(checked
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        binding.layoutMobileCountry.setOnClickListener(this);
        binding.txtSendVCode.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.txtForgotPassword.setOnClickListener(this);
    }

    @Override
    public void onViewClicked(View view) {
        if (view == binding.layoutMobileCountry) {
            host.sendEmptyMessage(MSG_SELECT_COUNTRY);
        } else if (view == binding.txtForgotPassword) {
            host.sendEmptyMessage(MSG_FORGOT_PASSWORD);
        } else if (TextUtils.isEmpty(getMobile())) {
            host.showToastShort(R.string.lack_of_mobile_or_vCode);
        } else if (view == binding.txtSendVCode) {
            if (codeTimer == null) {
                host.sendEmptyMessage(MSG_SEND_CODE);
            }
        } else if (view == binding.btnConfirm) {
            if (TextUtils.isEmpty(getVerifyCode())) {
                host.showToastShort(R.string.lack_of_mobile_or_vCode);
            } else if (TextUtils.isEmpty(getPassword())) {
                host.showToastShort(R.string.email_error_password_empty);
            } else {
                host.sendEmptyMessage(MSG_CONFIRM);
            }
        }
    }

    public void onCountrySelected(CountryListFragment.CountryItem item) {
        if (item != null) {
            this.country = item;
            showCountry();
        }
    }

    private void showCountry() {
        if (country != null) {
            binding.txtCountryName.setText(country.getName2());
            binding.txtCountryCode.setText("+" + country.getCallingCode());
        }
    }

    public CountryListFragment.CountryItem getCountry() {
        return country;
    }

    public String getMobile() {
        return binding.editMobile.getText().toString().trim();
    }

    /**
     * The number as the account knows it: "00", the country's calling code and the number
     * ("005511987654321"), the form LoginFragment2 reads back for the password step.
     */
    public String getAccount() {
        return country == null ? getMobile() : "00" + country.getCallingCode() + getMobile();
    }

    public String getCountryCode() {
        return country == null ? UserSession.getCountryCode() : country.getCode();
    }

    public String getVerifyCode() {
        return binding.editVerifyCode.getText() == null ? "" : binding.editVerifyCode.getText().toString().trim();
    }

    public String getPassword() {
        return binding.textPassword.getText() == null ? "" : binding.textPassword.getText().toString();
    }

    /**
     * A code was sent: "send code" counts down the seconds before another one can be asked for.
     */
    public void startCodeCountdown(long millis) {
        release();
        binding.txtSendVCode.setEnabled(false);
        codeTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                binding.txtSendVCode.setText(host.getContext().getString(R.string.label_send_code_wait, (int) (left / 1000)));
            }

            @Override
            public void onFinish() {
                release();
            }
        }.start();
    }

    @Override
    public void onDestroy2() {
        release();
    }

    public void release() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        binding.txtSendVCode.setEnabled(true);
        binding.txtSendVCode.setText(R.string.label_send_code);
    }

    /**
     * True when the screen may close; with a number typed, the input is cleared instead.
     */
    public boolean handleBackPress() {
        if (binding.editMobile.getText().length() > 0) {
            binding.editMobile.setText("");
            binding.editVerifyCode.setText("");
            binding.textPassword.setText("");
            return false;
        }
        return true;
    }
}
