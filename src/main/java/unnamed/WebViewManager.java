package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.webview.ComWebViewFragment;
import com.ixdevex.uplive.webview.WebViewModel;

/**
 * Controller of a web page shown through the script bridge (JsBridge): it owns the page
 * (ComWebViewFragment's) and the H5ActionHandler that does what the page's script asks for. A
 * page that is the host agreement (opened before the first broadcast) is accepted through
 * getAcceptAgreement: the profile's accepted agreements with this page's URL added.
 */
public class WebViewManager extends BaseDialogView {
    private final JsBridge page;

    public WebViewManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, WebViewModel model) {
        super(fragment, inflater, container);
        page = new ComWebViewFragment.WebPage(this, inflater, container, model);
        page.setActionHandler(new H5ActionHandler(this));
        setMainDC(page);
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
        if (accepted.contains(url)) {
            return accepted;
        }
        return accepted + "," + url;
    }
}
