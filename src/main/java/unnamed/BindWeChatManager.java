/*
 * Stand-in for the WeChat binding of the withdrawal (BindWeChatFragment's controller), which needs
 * the WeChat open SDK's sign-in (an authorization code from the WeChat app) that cannot be had:
 * written from its caller (BindWeChatFragment: built with the fragment, inflater and container,
 * getDC().getRootView() shown). It shows the bind page (fragment_cash_bind_wechat); without the
 * SDK no WeChat sign-in can start, so the bind button answers as when WeChat is not installed and
 * nothing is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.FragmentCashBindWechatBinding;

public class BindWeChatManager extends BaseDialogView {
    private final BindWeChatDC dc;

    public BindWeChatManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new BindWeChatDC(this, inflater, container);
        setMainDC(dc);
    }

    @Override
    public DataController getDC() {
        return dc;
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
                host.showToastShort(R.string.live_weixin_noinstall);
            }
        }
    }
}
