/*
 * Drives a dialog step for setting a password on a mobile number. onShow reads the mobile,
 * thirdId, country code and setPassword flag from the host's Intent, chooses the title from that
 * flag, finds the password and mobile views, then calls bindViews. bindViews depends on
 * passwordView being assigned first and on initViews having run before it touches verifyCodeView.
 * One shared TextWatcher enables the confirm button while the edited field has text, and a
 * checkbox toggles password visibility. onConfirm sends message 200005 to the host when canConfirm
 * allows it.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SetPasswordHolder extends BaseHolder implements View.OnClickListener {

    public SetPasswordHolder(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(host, inflater, viewGroup);
    }

    private boolean isSetPassword;
    private String mobile;
    private String countryCode;

    /**
     * Both the verify-code and password fields share this watcher, so the button follows whichever
     * field changed last. For example, clearing the code disables it even when a password is
     * typed, and typing one password character enables it again while the code is still empty.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == null || TextUtils.isEmpty(editable.toString())) {
                confirmButton.setEnabled(false);
            } else {
                confirmButton.setEnabled(true);
            }
        }
    };

    private void readIntentExtras() {
        // Missing extras leave mobile, thirdId and countryCode null and isSetPassword false.
        Intent intent = host.getContext().getIntent();
        mobile = intent.getStringExtra("mobile");
        thirdId = intent.getStringExtra("thirdId");
        countryCode = intent.getStringExtra("countryCode");
        isSetPassword = intent.getBooleanExtra("setPassword", false);
    }

    private void bindViews() {
        View txtMessage = rootView.findViewById(R.id.txtMessage);
        txtMessage.setVisibility(View.VISIBLE);
        // Reports the visibility change to the VdsAgent instrumentation; the same pairing follows
        // each setVisibility here.
        VdsAgent.onSetViewVisibility(txtMessage, View.VISIBLE);
        initViews();
        initListeners();
        String hint = getString(R.string.password_hint);
        // Byte length decides, not character count: a hint over 20 bytes, for example in a
        // multi-byte script, sends both fields through setMaxBytes with 13; otherwise the hint is
        // set as is.
        if (hint.getBytes().length > 20) {
            setMaxBytes(passwordView, hint, 13);
            setMaxBytes(verifyCodeView, getString(R.string.pls_enter_verify_code), 13);
        } else {
            passwordView.setHint(hint);
        }

        // Removing before adding keeps the watcher from being registered twice, since bindViews
        // runs on every onShow.
        verifyCodeView.removeTextChangedListener(passwordWatcher);
        passwordView.removeTextChangedListener(passwordWatcher);
        verifyCodeView.addTextChangedListener(passwordWatcher);
        passwordView.addTextChangedListener(passwordWatcher);
        showPasswordBox = (CheckBox) rootView.findViewById(R.id.ivShowPassword);
        showPasswordBox.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(showPasswordBox, View.VISIBLE);
        // A CompoundButton holds one checked-change listener, so each call replaces the previous
        // listener.
        showPasswordBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this,buttonView,isChecked);
                if (isChecked) {
                    passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordView.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // After the input type changes, the cursor goes to the end of any text; empty text
                // is skipped.
                if (!TextUtils.isEmpty(passwordView.getText().toString())) {
                    passwordView.setSelection(passwordView.getText().toString().length());
                }
            }
        });
    }

    public String getVerifyCode() {
        return verifyCodeView.getText().toString();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPassword() {
        return passwordView.getText().toString();
    }

    public String getThirdId() {
        return thirdId;
    }

    @Override
    public void onShow() {
        super.onShow();
        readIntentExtras();
        // The title depends on the setPassword extra, so readIntentExtras must run first.
        titleView.setTitle(isSetPassword ? R.string.mobile_set_password : R.string.password_back);
        layout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(layout, View.VISIBLE);
        passwordView = (EditText) rootView.findViewById(R.id.textPassword);
        // bindViews sets this hint again when it fits in 20 bytes, or passes it to setMaxBytes
        // when it does not.
        passwordView.setHint(R.string.password_hint);
        mobileView = (TextView) rootView.findViewById(R.id.txtMobile);
        mobileView.setText(mobile);
        bindViews();

    }

    @Override
    public void onConfirm() {
        if (canConfirm()) {
            // Nothing is sent while canConfirm returns false.
            host.sendEmptyMessage(200005);
        }
    }

}
