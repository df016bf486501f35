package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.webview.WebViewModel;

/**
 * Controller of a web page shown through the script bridge (JsBridge): it owns the page and is
 * the controller the page's calls act on. A page that is the host agreement (opened before the
 * first broadcast) is accepted through getAcceptAgreement: the profile's accepted agreements with
 * this page's URL added.
 */
public class WebViewManager extends BaseDialogView {
    private final JsBridge page;

    public WebViewManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, WebViewModel model) {
        super(fragment, inflater, container);
        page = new WebPage(this, inflater, container, model);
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
     * The page (common_webview): the bridge's WebView is put into it and loads the model's URL as
     * soon as the view is set up.
     */
    static class WebPage extends JsBridge {
        WebPage(BaseDialogView manager, LayoutInflater inflater, ViewGroup container, WebViewModel model) {
            super(manager, inflater, container);
            if (model != null) {
                applyWebViewModel(model);
            }
            inflateView(R.layout.common_webview, inflater, container);
        }

        @Override
        public void initViews() {
            super.initViews();
            loadUrl(currentUrl());
        }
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
