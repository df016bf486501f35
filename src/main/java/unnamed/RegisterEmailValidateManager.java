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
import com.ixdevex.uplive.databinding.FragmentRegisterEmailValidateBinding;

/**
 * Controller of the e-mail check screen: the address of the "email" extra waits for the link the
 * server mailed. Confirm checks the registration's "code" extra (LoginPresenter.verifyEmailCode),
 * which passes once the user opened the link; retry registers the address again with the
 * "password" extra, which mails a new link with a new code. A passed check (10002) goes on with
 * the login flow.
 */
public class RegisterEmailValidateManager extends BaseDialogView {
    private final EmailValidatePage page;
    private final LoginPresenter presenter;

    public RegisterEmailValidateManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        presenter = new LoginPresenter(this);
        page = new EmailValidatePage(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent = getContext().getIntent();
        switch (msg.what) {
            case 100: {
                String code = intent.getStringExtra("code");
                if (TextUtils.isEmpty(code)) {
                    showToastShort(R.string.email_validate_failed);
                    return;
                }
                showloading();
                presenter.verifyEmailCode(code);
                break;
            }
            case 101: {
                String email = intent.getStringExtra("email");
                String password = intent.getStringExtra("password");
                if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
                    showloading();
                    presenter.registerEmail(email, password);
                }
                break;
            }
            case 20011:
                // Registered again: a new link was mailed, checked with its new code.
                dismissLoading();
                intent.putExtra("code", (String) msg.obj);
                showToastShort(R.string.email_sent);
                break;
            case 10002:
                dismissLoading();
                LoginFlowHelper.proceedFormLogin(this);
                break;
            default:
                RegisterMobileManager.showLoginRefusal(this, msg);
                break;
        }
    }

    /**
     * fragment_register_email_validate: the address, confirm (100) and retry (101).
     */
    public static class EmailValidatePage extends BaseViewHolder {
        private final FragmentRegisterEmailValidateBinding binding;

        public EmailValidatePage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = FragmentRegisterEmailValidateBinding.inflate(inflater, parent, false);
            rootView = binding.getRoot();
        }

        @Override
        public void initViews() {
            binding.txtValidateMessage.setText(host.getContext().getIntent().getStringExtra("email"));
            binding.btnConfirm.setOnClickListener(this);
            binding.txtRetry.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (canClick()) {
                return;
            }
            if (v == binding.btnConfirm) {
                host.sendEmptyMessage(100);
            } else if (v == binding.txtRetry) {
                host.sendEmptyMessage(101);
            }
        }
    }
}
