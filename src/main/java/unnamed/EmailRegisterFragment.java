package unnamed;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.FragmentRegisterEmailBinding;

/**
 * The e-mail sign-in page: account and password, with the password shown on request. Opened to
 * log in ("isLogin", with the last "email"), it shows the account field and "forgot password"
 * (101); opened to register, the new-account field. Confirm (100) sends the address and password,
 * which the server logs in, or registers by mailing a link to check. Back with something typed
 * clears the page first; an empty page lets the screen close.
 */
public class EmailRegisterFragment extends BaseViewHolder {

    public static final int MSG_CONFIRM = 100;
    public static final int MSG_FORGOT_PASSWORD = 101;

    private final FragmentRegisterEmailBinding binding;
    private boolean registerMode;

    public EmailRegisterFragment(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentRegisterEmailBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
        binding.ivShowPassword.setOnCheckedChangeListener((button, checked) -> {
            binding.textEmailPassword.setInputType(checked
                    ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.textEmailPassword.setSelection(binding.textEmailPassword.getText().length());
        });
    }

    @Override
    public void initViews() {
        registerMode = !host.getContext().getIntent().getBooleanExtra("isLogin", true);
        binding.layoutEmailAccount.setVisibility(registerMode ? View.GONE : View.VISIBLE);
        binding.layoutEmailAccountNew.setVisibility(registerMode ? View.VISIBLE : View.GONE);
        binding.layoutForgotPassword.setVisibility(registerMode ? View.GONE : View.VISIBLE);
        binding.textEmailAccount.setText(host.getContext().getIntent().getStringExtra("email"));
        binding.btnConfirm.setOnClickListener(this);
        binding.txtForgotPassword.setOnClickListener(this);
    }

    @Override
    public void onViewClicked(View view) {
        if (view == binding.txtForgotPassword) {
            host.sendEmptyMessage(MSG_FORGOT_PASSWORD);
        } else if (view == binding.btnConfirm) {
            if (TextUtils.isEmpty(getEmail())) {
                host.showToastShort(R.string.email_validate_failed);
            } else if (TextUtils.isEmpty(getPassword())) {
                host.showToastShort(R.string.email_error_password_empty);
            } else {
                host.sendEmptyMessage(MSG_CONFIRM);
            }
        }
    }

    public String getEmail() {
        return text(registerMode ? binding.textEmailAccountNew : binding.textEmailAccount).trim();
    }

    public String getPassword() {
        return text(binding.textEmailPassword);
    }

    private static String text(EditText field) {
        return field.getText() == null ? "" : field.getText().toString();
    }

    /**
     * True when back is taken by the page: typed input is cleared first.
     */
    public boolean switchModeIfPending() {
        if (TextUtils.isEmpty(getEmail()) && TextUtils.isEmpty(getPassword())) {
            return false;
        }
        binding.textEmailAccount.setText("");
        binding.textEmailAccountNew.setText("");
        binding.textEmailPassword.setText("");
        return true;
    }

    public boolean isRegisterMode() {
        return registerMode;
    }
}
