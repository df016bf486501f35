package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.gson.JsonObject;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.activereward.model.TaskLevelConfig;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.webview.WebViewModel;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * A web page shown by the app with the bridge between the page's script and the app: the page's
 * WebView, put into this view's layout when the page is shown (onShown), the URL it loads, and the
 * calls back into the page (a function named by the page, called with JSON). What the app does for
 * the page beyond the web view (task levels, share choices, the navigation bar, mounts, guardians)
 * goes to the page's controller as messages, which it handles: MSG_TASK_LEVEL passes the message
 * number given with the level config, the others carry their arguments. The page's script calls
 * the app through this bridge, exposed to it as JS_NAME: call(action, json) runs the H5ActionHandler
 * method named action with this bridge and the page's JSON.
 */
public class JsBridge extends BaseViewHolder {
    public static final int MSG_SHARE = 7101;
    public static final int MSG_NAVIGATION_BAR = 7102;
    public static final int MSG_PREVIEW_MOUNT = 7103;
    public static final int MSG_OPEN_GUARD = 7104;
    public static final int MSG_RAW_JSON = 7105;
    /**
     * The name under which the page's script finds the bridge.
     */
    public static final String JS_NAME = "JsBridge";

    /**
     * The page's controller.
     */
    protected final BaseDialogView mBaseDialogView;
    protected WebView webView;
    private String url;
    private WebViewModel webViewModel = new WebViewModel();
    private H5ActionHandler actionHandler;

    public JsBridge(@NonNull BaseDialogView manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        this.mBaseDialogView = manager;
    }

    /**
     * The URL the page loads when shown.
     */
    public void initUrl(String url) {
        this.url = url;
    }

    public String currentUrl() {
        return url == null ? "" : url;
    }

    /**
     * What the page is shown with: its title, whether full page, the room and anchor it is in.
     */
    public void applyWebViewModel(WebViewModel model) {
        if (model != null) {
            this.webViewModel = model;
            if (!TextUtils.isEmpty(model.getUrl())) {
                url = model.getUrl();
            }
        }
    }

    public WebViewModel getWebViewModel() {
        return webViewModel;
    }

    /**
     * The handler that does what the page's script asks for (call).
     */
    public void setActionHandler(H5ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    /**
     * The page's call: action names the H5ActionHandler method taking the bridge and the page's
     * JSON (sendGiftRequest, handleLocation, ...), run on the main thread; other names are ignored.
     */
    @JavascriptInterface
    public void call(String action, String json) {
        if (actionHandler == null || TextUtils.isEmpty(action)) {
            return;
        }
        final Method method;
        try {
            method = H5ActionHandler.class.getMethod(action, JsBridge.class, String.class);
        } catch (NoSuchMethodException e) {
            Logger2.warn("page called unknown action " + action);
            return;
        }
        mBaseDialogView.post(() -> {
            try {
                method.invoke(actionHandler, this, json);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        });
    }

    /**
     * How long, in ms, the loading dialog stays after the page finished loading.
     */
    public long delayMillis() {
        return 0;
    }

    /**
     * The page is shown: its WebView goes into the layout, under the layout's other views.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void onShown() {
        if (webView != null || !(rootView instanceof ViewGroup)) {
            return;
        }
        webView = new WebView(mBaseDialogView.getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                url = pageUrl;
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                mBaseDialogView.postDelayed(mBaseDialogView::dismissLoading, delayMillis());
            }
        });
        ((ViewGroup) rootView).addView(webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads url in the page (shown first when it is not yet).
     */
    public void loadUrl(String url) {
        this.url = url;
        if (webView == null) {
            onShown();
        }
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * An authorisation page the page asked for, loaded in its place.
     */
    public void loadAuthUrl(String authUrl) {
        loadUrl(authUrl);
    }

    /**
     * Back goes back in the page's history; true when there was a page to go back to.
     */
    public boolean handleBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Calls the page's function method with the JSON object jsonParam.
     */
    public void evaluateJs(String method, String jsonParam) {
        if (webView == null || TextUtils.isEmpty(method)) {
            return;
        }
        webView.evaluateJavascript(method + "(" + (jsonParam == null ? "" : jsonParam) + ")", null);
    }

    /**
     * Tells the page, through its function receive, that the app got its call.
     */
    public void notifyReceive(String receive) {
        invokeJsCallbackRaw(receive, "");
    }

    /**
     * Calls the page's function callback with json as a JSON string.
     */
    public void invokeJsCallback(String callback, JsonObject json) {
        invokeJsCallbackRaw(callback, "'" + (json == null ? "{}" : json.toString()) + "'");
    }

    /**
     * Calls the page's function callback with the script text args as its arguments.
     */
    public void invokeJsCallbackRaw(final String callback, final String args) {
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        mBaseDialogView.post(() -> evaluateJs(callback, args));
    }

    /**
     * The task level the page showed, for the controller (message what with the config).
     */
    public void showTaskLevel(int what, TaskLevelConfig config) {
        mBaseDialogView.sendMessage(mBaseDialogView.obtainMessage(what, config));
    }

    /**
     * The host of the room the page is shown in; 0 outside a room.
     */
    public long getAnchorUid() {
        return webViewModel.getAnchorUid();
    }

    /**
     * The page offers its share content per channel; the controller shows the choice
     * (MSG_SHARE with the channels and, in the message's data, the callback).
     */
    public void showShareDialog(Map<PP_SHARE_CHANNEL, Pair<LiveShareResponse, String>> shareMap, String jsCallback) {
        android.os.Message message = mBaseDialogView.obtainMessage(MSG_SHARE, shareMap);
        message.getData().putString("jsCallback", jsCallback);
        message.sendToTarget();
    }

    /**
     * The page sets the screen's navigation bar: its colour here, the rest for the controller
     * (MSG_NAVIGATION_BAR with skin in arg1 and the texts in the message's data).
     */
    public void setNavigationBar(String jsCallback, String backgroundColor, int skin, String iconPath, String iconPath1,
                                 String pagePath, String pagePath1) {
        try {
            if (!TextUtils.isEmpty(backgroundColor)) {
                setBackgroundColor(Color.parseColor(backgroundColor));
            }
        } catch (IllegalArgumentException e) {
            Logger2.logError(e);
        }
        android.os.Message message = mBaseDialogView.obtainMessage(MSG_NAVIGATION_BAR, skin, 0);
        message.getData().putString("jsCallback", jsCallback);
        message.getData().putString("iconPath", iconPath);
        message.getData().putString("iconPath1", iconPath1);
        message.getData().putString("pagePath", pagePath);
        message.getData().putString("pagePath1", pagePath1);
        message.sendToTarget();
        invokeJsCallbackRaw(jsCallback, "");
    }

    public void setBackgroundColor(int color) {
        if (webView != null) {
            webView.setBackgroundColor(color);
        }
        if (rootView != null) {
            rootView.setBackgroundColor(color);
        }
    }

    /**
     * The page previews a mount; the controller plays it (MSG_PREVIEW_MOUNT).
     */
    public void previewMount(MallMountInfo.MountInfo mountInfo) {
        mBaseDialogView.sendMessage(mBaseDialogView.obtainMessage(MSG_PREVIEW_MOUNT, mountInfo));
    }

    /**
     * The page opens the guardian offer of host uid in room roomId (MSG_OPEN_GUARD with both).
     */
    public void openGuard(long uid, long roomId) {
        mBaseDialogView.sendMessage(mBaseDialogView.obtainMessage(MSG_OPEN_GUARD, new long[]{uid, roomId}));
    }

    /**
     * JSON the page sent for the app as it is (MSG_RAW_JSON).
     */
    public void handleRawJson(JsonObject json) {
        mBaseDialogView.sendMessage(mBaseDialogView.obtainMessage(MSG_RAW_JSON, json));
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
