package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse;
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse;
import com.ixdevex.uplive.activereward.model.TaskLevelConfig;
import com.ixdevex.uplive.webview.ComWebViewFragment;
import com.ixdevex.uplive.webview.WebViewModel;

/**
 * Controller of a web page shown through the script bridge (JsBridge): it owns the page
 * (ComWebViewFragment's) and the H5ActionHandler that does what the page's script asks for. A
 * page that is the host agreement (opened before the first broadcast) is accepted through
 * getAcceptAgreement: the profile's accepted agreements with this page's URL added.
 * <p>
 * A task page's level reward (7006 receive its goods, 7007 buy its privilege, from
 * H5ActionHandler) opens the reward dialogs (ActivityBeanRewardHolder); their choice (7002, 7004
 * with the level) goes to the handler, whose answer (7003, 7005) goes back to the dialogs, and
 * 6004 then calls the page's function.
 */
public class WebViewManager extends BaseDialogView {
    private final JsBridge page;
    private final H5ActionHandler actionHandler;
    private ActivityBeanRewardHolder rewardDialogs;

    public WebViewManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, WebViewModel model) {
        super(fragment, inflater, container);
        page = new ComWebViewFragment.WebPage(this, inflater, container, model);
        actionHandler = new H5ActionHandler(this);
        page.setActionHandler(actionHandler);
        setMainDC(page);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 7006:
            case 7007:
                if (rewardDialogs == null) {
                    rewardDialogs = new ActivityBeanRewardHolder(this, true);
                }
                rewardDialogs.handleRewardMessage(msg.what, (TaskLevelConfig) msg.obj);
                break;
            case 7002:
                actionHandler.receiveActivityReward((Integer) msg.obj);
                break;
            case 7004:
                actionHandler.buyActivityPrivilege((Integer) msg.obj);
                break;
            case 7003:
                if (msg.obj instanceof ActivityBeanReceiveResponse && rewardDialogs != null) {
                    rewardDialogs.onReceiveGoodsResponse((ActivityBeanReceiveResponse) msg.obj);
                } else {
                    showNetErrorToast();
                }
                break;
            case 7005:
                if (msg.obj instanceof ActivityBeanBuyPrivilegeResponse && rewardDialogs != null) {
                    rewardDialogs.onBuyPrivilegeResponse((ActivityBeanBuyPrivilegeResponse) msg.obj);
                } else {
                    showNetErrorToast();
                }
                break;
            case 6004:
                page.notifyReceive((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public DataController getDC() {
        return page;
    }

    public JsBridge getPage() {
        return page;
    }

    /**
     * The accepted agreements to save once the user accepts this page: those already accepted,
     * comma separated, with this page's URL added when it is not among them yet.
     */
    public String getAcceptAgreement() {
        String accepted = UserSession.getProfile() == null ? null : UserSession.getProfile().getAcceptAgreement();
        String url = page.currentUrl();
        if (TextUtils.isEmpty(url)) {
            return accepted == null ? "" : accepted;
        }
        if (TextUtils.isEmpty(accepted)) {
            return url;
        }
        if (("," + accepted + ",").contains("," + url + ",")) {
            return accepted;
        }
        return accepted + "," + url;
    }
}
