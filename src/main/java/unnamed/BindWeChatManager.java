package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.databinding.FragmentCashBindWechatBinding;
import com.ixdevex.uplive.proto.ThirdCheckRegister;

/**
 * Controller of the WeChat binding page (BindWeChatFragment), which a web page or the withdraw
 * screen opens so that withdrawals can be paid to WeChat. The bind button signs the user in at
 * WeChat (ThirdSignIn) and binds the account it gives to the user's account on the server
 * (Analytics in binding mode), as BindAccountManager binds the other services. The user is told
 * the result; once bound, BindWeChatStatusEvent tells the withdrawal screens and the page closes.
 */
public class BindWeChatManager extends BaseDialogView {
    private final BindWeChatDC dc;
    private final Analytics presenter;

    public BindWeChatManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new BindWeChatDC(this, inflater, container);
        setMainDC(dc);
        presenter = new Analytics(this);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10002:
                dismissLoading();
                showToastShort(R.string.bind_success);
                EventPoster.post(new BindWeChatStatusEvent(true));
                getContext().finish();
                break;
            case 200015:
                dismissLoading();
                showToastShort(StringFormatUtils.format(getString(R.string.account_already_register), getString(R.string.app_name)));
                break;
            default:
                RegisterMobileManager.showLoginRefusal(this, msg);
                break;
        }
    }

    /**
     * Signs in at WeChat; the account the user agrees to give is bound. A user who cancels there
     * stays on the page.
     */
    private void bindWeChat() {
        ThirdSignIn.signIn(getContext(), PP_SHARE_CHANNEL.WEIXIN, new ThirdSignIn.Callback() {
            @Override
            public void onSuccess(ThirdAuthInfo account) {
                showloading();
                presenter.checkThirdRegister(ThirdCheckRegister.Request.newBuilder()
                        .setBindTypeValue(Analytics.bindType(getContext(), PP_SHARE_CHANNEL.WEIXIN))
                        .setThirdId(account.getThirdId())
                        .setThirdToken(account.getThirdToken())
                        .setExtension(account.getExtension())
                        .build(), PP_SHARE_CHANNEL.WEIXIN, true);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public static class BindWeChatDC extends BaseViewHolder {
        private final FragmentCashBindWechatBinding binding;

        public BindWeChatDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = FragmentCashBindWechatBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
            binding.txtBindWeChat.setOnClickListener(this);
        }

        @Override
        public void onViewClicked(View view) {
            if (view == binding.txtBindWeChat) {
                ((BindWeChatManager) host).bindWeChat();
            }
        }
    }
}
