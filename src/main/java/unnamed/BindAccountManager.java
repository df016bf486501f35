package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.proto.ThirdCheckRegister;

/**
 * Controller of the account binding screen (BindAccountPage). A tap on an unbound sign-in
 * service (MSG_SIGN_IN) signs the user in there; the account the service gives comes back to the
 * screen as a FbBindEvent (Facebook) or ThirdBindEvent, which the fragment hands on as 200020 or
 * 200018, and is bound to the user's account on the server (Analytics in binding mode). Once
 * bound, BindSuccessEvent makes the page show it.
 */
public class BindAccountManager extends BaseDialogView {
    /**
     * An unbound sign-in service's row was tapped; obj is its PP_SHARE_CHANNEL.
     */
    static final int MSG_SIGN_IN = 200017;

    private final BindAccountPage page;
    private final Analytics presenter;

    public BindAccountManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new BindAccountPage(this, inflater, container);
        setMainDC(page);
        presenter = new Analytics(this);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SIGN_IN: {
                final PP_SHARE_CHANNEL channel = (PP_SHARE_CHANNEL) msg.obj;
                ThirdSignIn.signIn(getContext(), channel, new ThirdSignIn.Callback() {
                    @Override
                    public void onSuccess(ThirdAuthInfo account) {
                        EventPoster.post(channel == PP_SHARE_CHANNEL.FACEBOOK ? new FbBindEvent(account) : new ThirdBindEvent(channel, account));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            }
            case 200018:
                bind(((ThirdBindEvent) msg.obj).getChannel(), ((ThirdBindEvent) msg.obj).getAccount());
                break;
            case 200020:
                bind(PP_SHARE_CHANNEL.FACEBOOK, ((FbBindEvent) msg.obj).getAccount());
                break;
            case 10002:
                dismissLoading();
                showToastShort(R.string.bind_success);
                EventPoster.post(new BindSuccessEvent());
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

    private void bind(PP_SHARE_CHANNEL channel, ThirdAuthInfo account) {
        showloading();
        presenter.checkThirdRegister(ThirdCheckRegister.Request.newBuilder()
                .setBindTypeValue(Analytics.bindType(getContext(), channel))
                .setThirdId(account.getThirdId())
                .setThirdToken(account.getThirdToken())
                .setExtension(account.getExtension())
                .build(), channel, true);
    }
}
