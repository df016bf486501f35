/*
 * Runs the reset request for a forgotten e-mail password. The page's confirm button checks the
 * address and posts 100, and handleMessage then shows loading and passes the trimmed address to
 * the presenter. The result codes arrive in handleMessage: CODE_EMAIL_SENT closes the activity,
 * and any other code goes to the refusal handler shared with the sign-in screens.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.FragmentRegisterEmailBinding;

/**
 * Controller of the forgotten e-mail password screen: the user enters the address and the server
 * mails a reset link (LoginPresenter.findPassword). Once it is sent (CODE_EMAIL_SENT) the screen
 * closes.
 */
public class RegisterEmailBackPasswordManager extends BaseDialogView {
    private final EmailBackPasswordPage page;
    private final LoginPresenter presenter;

    public RegisterEmailBackPasswordManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // The presenter is built with this controller as its host.
        presenter = new LoginPresenter(this);
        page = new EmailBackPasswordPage(this, inflater, container);
        // setMainDC and getDC hand out the same page instance, so the page must be built first.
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
                // Loading stays on until a result code arrives; this switch dismisses it only for
                // CODE_EMAIL_SENT.
                showloading();
                presenter.findPassword(page.getEmail());
                break;
            case LoginPresenter.CODE_EMAIL_SENT:
                dismissLoading();
                showToastShort(R.string.email_sent);
                // finish closes the whole activity hosting this screen, not just the page.
                getContext().finish();
                break;
            default:
                // 20012: the server knows no account with the address.
                RegisterMobileManager.showLoginRefusal(this, msg);
                break;
        }
    }

    /**
     * fragment_register_email with only the address; confirm sends 100.
     */
    public static class EmailBackPasswordPage extends BaseViewHolder {
        private final FragmentRegisterEmailBinding binding;

        public EmailBackPasswordPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = FragmentRegisterEmailBinding.inflate(inflater, parent, false);
            rootView = binding.getRoot();
        }

        @Override
        public void initViews() {
            // The layout also has password and forgot-password rows; hiding them leaves only the
            // address field.
            binding.layoutPassword.setVisibility(View.GONE);
            binding.layoutForgotPassword.setVisibility(View.GONE);
            // Prefills the address from the "email" extra; if that extra is missing, the field
            // shows empty.
            binding.textEmailAccount.setText(host.getContext().getIntent().getStringExtra("email"));
            binding.btnConfirm.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == binding.btnConfirm && !canClick()) {
                // An address that is empty after trimming is refused here, so no message is sent
                // and the presenter never gets a blank address.
                if (TextUtils.isEmpty(getEmail())) {
                    host.showToastShort(R.string.email_validate_failed);
                    return;
                }
                host.sendEmptyMessage(100);
            }
        }

        public String getEmail() {
            // Trims the text so that surrounding spaces neither pass the empty check nor reach the
            // presenter.
            return binding.textEmailAccount.getText() == null ? "" : binding.textEmailAccount.getText().toString().trim();
        }
    }
}
