/*
 * Turns the bind-phone form into host messages and gives the host its field values. Clicks are
 * checked in a fixed order before anything is sent. The getters return the number and code trimmed
 * and the password as typed. The host calls startCodeCountdown once a code has gone out, and
 * release undoes it, so the send-code button stays disabled and counting while codeTimer is set.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.SetBindMobileBinding;

/**
 * The bind-phone page: country, number, verification code and password. The country row opens
 * the country list (103), "send code" asks for a code (100), confirm binds the number (101).
 * While a code was just sent, a countdown runs; release stops it when the page goes away.
 */
public class BindMobilePage extends BaseViewHolder {

    private final SetBindMobileBinding binding;
    /**
     * Non-null only while a countdown runs; onViewClicked reads it to drop send-code taps, so
     * release must clear it whenever the button is enabled again.
     */
    private CountDownTimer codeTimer;

    public BindMobilePage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = SetBindMobileBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
    }

    @Override
    public void initViews() {
        // Checked shows the password as visible text and unchecked masks it again; both keep
        // TYPE_CLASS_TEXT, so only the variation changes.
        binding.showPasswordCheck.setOnCheckedChangeListener((button, checked) -> binding.passwordEdit.setInputType(checked
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        binding.layoutCountry.setOnClickListener(this);
        binding.sendVerifyCodeText.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onViewClicked(View view) {
        // The country row is checked first, so it works before a number is typed; every other
        // button needs a non-empty trimmed number, so a blank number shows the same toast
        // whichever was tapped.
        if (view == binding.layoutCountry) {
            host.sendEmptyMessage(RegisterMobileDC.MSG_SELECT_COUNTRY);
        } else if (TextUtils.isEmpty(getMobile())) {
            host.showToastShort(R.string.lack_of_mobile_or_vCode);
        } else if (view == binding.sendVerifyCodeText) {
            // Taps are dropped from startCodeCountdown until release clears codeTimer.
            if (codeTimer == null) {
                host.sendEmptyMessage(RegisterMobileDC.MSG_SEND_CODE);
            }
        } else if (view == binding.btnConfirm) {
            // Only the code is checked here; the password goes to the host as typed.
            if (TextUtils.isEmpty(text(binding.editVerifyCode))) {
                host.showToastShort(R.string.lack_of_mobile_or_vCode);
            } else {
                host.sendEmptyMessage(RegisterMobileDC.MSG_CONFIRM);
            }
        }
    }

    public void showCountry(CountryListFragment.CountryItem country) {
        if (country != null) {
            binding.countryNameText.setText(country.getName2());
            // Shows the calling code with a plus, e.g. 44 as "+44", while the host sends it as
            // "00" plus the code.
            binding.countryCodeText.setText("+" + country.getCallingCode());
        }
    }

    public String getMobile() {
        // Trimmed, so a number made only of spaces counts as empty in onViewClicked.
        return text(binding.editMobile).trim();
    }

    public String getVerifyCode() {
        return text(binding.editVerifyCode).trim();
    }

    public String getPassword() {
        // Unlike the number and code, this is returned untrimmed, so leading or trailing spaces
        // are kept.
        return text(binding.passwordEdit);
    }

    private static String text(EditText field) {
        // A null Editable becomes an empty string, so callers can trim without a null check.
        return field.getText() == null ? "" : field.getText().toString();
    }

    /**
     * Starts the countdown before another code can be asked for.
     */
    public void startCodeCountdown(long millis) {
        // Cancels any running timer first, so two countdowns never write to the button at once.
        release();
        binding.sendVerifyCodeText.setEnabled(false);
        codeTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                // Ticks every 1000 ms, and left / 1000 rounds down, e.g. 59999 ms left shows 59.
                binding.sendVerifyCodeText.setText(host.getContext().getString(R.string.label_send_code_wait, (int) (left / 1000)));
            }

            @Override
            public void onFinish() {
                // Ending through release clears codeTimer, which lets the next send-code tap
                // through again.
                release();
            }
        }.start();
    }

    /**
     * Works with no timer running too; it always re-enables the button and restores its label.
     */
    public void release() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        binding.sendVerifyCodeText.setEnabled(true);
        binding.sendVerifyCodeText.setText(R.string.label_send_code);
    }
}
