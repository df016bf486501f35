package com.ixdevex.uplive.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;
import unnamed.JsBridge;
import unnamed.Logger2;
import unnamed.WebViewManager;

/**
 * A web page (common_webview): a title bar and a WebView showing the WebViewModel's URL. The
 * model comes from the fragment's arguments when it is hosted by an in-room web dialog, otherwise
 * from the "webView" extra of its activity. Back goes back in the page's history first.
 */
public class ComWebViewFragment extends BaseUpFragment {

    public static final String KEY_WEB_VIEW = "webView";

    /**
     * A page for the given model, as the in-room web dialog hosts it.
     */
    public static ComWebViewFragment newInstance(WebViewModel model) {
        ComWebViewFragment fragment = new ComWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_WEB_VIEW, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The page's model: the arguments' one, else the activity's "webView" extra, else an empty
     * model.
     */
    public WebViewModel getWebViewModel() {
        WebViewModel model = null;
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_WEB_VIEW);
        }
        if (model == null && getActivity() != null && getActivity().getIntent() != null) {
            getActivity().getIntent().setExtrasClassLoader(WebViewModel.class.getClassLoader());
            model = getActivity().getIntent().getParcelableExtra(KEY_WEB_VIEW);
        }
        return model == null ? new WebViewModel() : model;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new WebViewManager(this, inflater, container, getWebViewModel());
        return manager.getDC().getContentView();
    }

    private WebPage getPage() {
        return manager == null ? null : (WebPage) manager.getDC();
    }

    /**
     * Goes back in the page's history; true when there was a page to go back to.
     */
    @Override
    public boolean handleBackPressed() {
        WebPage page = getPage();
        return page != null && page.goBack();
    }

    /**
     * Closes the page: the in-room web dialog that hosts it, or else its screen.
     */
    public void dismissDialog() {
        Fragment parent = getParentFragment();
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismissAllowingStateLoss();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The page view: title bar, progress bar and the WebView added into the container, with the
     * bridge the page's script calls the app through (JsBridge.JS_NAME).
     */
    public static class WebPage extends JsBridge {
        private final WebViewModel model;
        private ProgressBar progressBar;
        private TextView titleView;

        public WebPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, WebViewModel model) {
            super(host, inflater, parent);
            this.model = model;
            applyWebViewModel(model);
            inflateView(R.layout.common_webview, inflater, parent);
        }

        /**
         * Runs once the page view is in place (update).
         */
        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public void initViews() {
            titleView = rootView.findViewById(R.id.toolbar_title);
            progressBar = rootView.findViewById(R.id.progressBar);
            Toolbar toolbar = rootView.findViewById(R.id.upToolbar);
            toolbar.setNavigationOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (!goBack() && host.fragment instanceof ComWebViewFragment) {
                    ((ComWebViewFragment) host.fragment).dismissDialog();
                }
            });
            // A full page has no title bar; a page that asks for its title shows it even so.
            View toolBar = rootView.findViewById(R.id.llToolBar);
            int toolBarVisibility = model.isFullPage() && !model.isShowTitle() ? View.GONE : View.VISIBLE;
            toolBar.setVisibility(toolBarVisibility);
            VdsAgent.onSetViewVisibility(toolBar, toolBarVisibility);
            if (!TextUtils.isEmpty(model.getTitle())) {
                titleView.setText(model.getTitle());
            }

            webView = new WebView(host.getContext());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.addJavascriptInterface(this, JS_NAME);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    progressBar.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(progressBar, View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(progressBar, View.GONE);
                    if (model.isAutoClose() && host.fragment instanceof ComWebViewFragment) {
                        ((ComWebViewFragment) host.fragment).dismissDialog();
                    }
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // The model's own title wins over the page's.
                    if (TextUtils.isEmpty(model.getTitle()) && !TextUtils.isEmpty(title)) {
                        titleView.setText(title);
                    }
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    progressBar.setProgress(newProgress);
                }
            });
            RelativeLayout container = rootView.findViewById(R.id.rlContainer);
            container.addView(webView, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (!TextUtils.isEmpty(model.getUrl())) {
                webView.loadUrl(model.getUrl());
            } else {
                Logger2.warn("web page without url");
            }
        }

        public boolean goBack() {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        }

        @Override
        public void onResume2() {
            super.onResume2();
            if (webView != null) {
                webView.onResume();
            }
        }

        @Override
        public void onPause2() {
            super.onPause2();
            if (webView != null) {
                webView.onPause();
            }
        }

        @Override
        public void onDestroy2() {
            if (webView != null && webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            super.onDestroy2();
        }
    }
}
