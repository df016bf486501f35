package unnamed;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.FragmentRegisterEmailBinding;

/**
 * The e-mail sign-in page: account and password, with the password shown on request. A user who
 * starts typing a new account moves the page to its register mode; switchModeIfPending makes that
 * switch when it is due and says whether the input can be sent.
 */
public class EmailRegisterFragment extends BaseViewHolder {

    private final FragmentRegisterEmailBinding binding;
    private boolean registerMode;

    public EmailRegisterFragment(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentRegisterEmailBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
        binding.ivShowPassword.setOnCheckedChangeListener((button, checked) -> {
            binding.textEmailPassword.setInputType(checked
                    ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.textEmailPassword.setSelection(binding.textEmailPassword.getText().length());
        });
    }

    /**
     * True when the page has an account and a password to send. A new account typed in the login
     * mode switches the page to register mode first.
     */
    public boolean switchModeIfPending() {
        String newAccount = binding.textEmailAccountNew.getText().toString().trim();
        if (!registerMode && !TextUtils.isEmpty(newAccount)) {
            registerMode = true;
            binding.layoutEmailAccount.setVisibility(View.GONE);
            binding.layoutEmailAccountNew.setVisibility(View.VISIBLE);
            binding.layoutForgotPassword.setVisibility(View.GONE);
        }
        String account = registerMode ? newAccount : binding.textEmailAccount.getText().toString().trim();
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(binding.textEmailPassword.getText().toString());
    }

    public boolean isRegisterMode() {
        return registerMode;
    }
}
