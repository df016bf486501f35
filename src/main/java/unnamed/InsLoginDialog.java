package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.DialogInsLoginBinding;

/**
 * Tells the user that a platform (Instagram) can no longer be used: for signing in, when it is the
 * account's only sign-in method, or for sharing. Contact opens customer service.
 */
public class InsLoginDialog extends Dialog {

    public InsLoginDialog(boolean forLogin, String platform, Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogInsLoginBinding binding = DialogInsLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtTitle.setText(platform);
        binding.txtMsg.setText(StringFormatUtils.format(context.getString(forLogin ? R.string.ins_login_tips_login : R.string.ins_login_tips_share), platform));
        binding.txtContact.setVisibility(forLogin ? View.VISIBLE : View.GONE);
        binding.txtContact.setOnClickListener(v -> {
            AppNavigator.openCustomerService(getContext());
            dismiss();
        });
        binding.txtConfirm.setOnClickListener(v -> dismiss());
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
