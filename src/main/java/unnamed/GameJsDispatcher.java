package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.proto.FollowMutualConcernList;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Takes the game page's calls into the app: the page opens "ludoup://" URLs (LudoLinkHandler's
 * *_URL) with their arguments as query parameters. A query parameter named after one of the
 * page's events (onGameChat, onGameMicStatus, onWebviewClose, ...) names the script function that
 * the app calls for that event.
 */
public final class GameJsDispatcher {

    private GameJsDispatcher() {
    }

    /**
     * Hooks the page's web view, so its ludoup:// URLs are handled here instead of loaded.
     */
    public static void register(@NonNull BaseDialogView manager, @NonNull GameWebFragment page, String gameType) {
        WebView webView = page.webView;
        if (webView == null) {
            return;
        }
        GameSharkRepository repository = new GameSharkRepository(manager.getContext());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return dispatch(manager, page, repository, request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return dispatch(manager, page, repository, Uri.parse(url));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger2.d("GameJsDispatcher", "page started gameType=" + gameType + ",url=" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                manager.postDelayed(manager::dismissLoading, page.delayMillis());
            }
        });
    }

    /**
     * True when the URL was one of the game's and has been handled.
     */
    static boolean dispatch(BaseDialogView manager, GameWebFragment page, GameSharkRepository repository, Uri uri) {
        if (uri == null || !uri.toString().startsWith(LudoLinkHandler.URL_SCHEME)) {
            return false;
        }
        readEventMethods(uri);
        String url = uri.toString();
        if (url.startsWith(LudoLinkHandler.DISMISS_LOADING_URL)) {
            manager.dismissLoading();
        } else if (url.startsWith(LudoLinkHandler.QUIT_URL)) {
            manager.getContext().finish();
        } else if (url.startsWith(LudoLinkHandler.OPEN_INPUT_URL)) {
            if (page.getMessageListHolder() != null) {
                page.getMessageListHolder().show();
            }
        } else if (url.startsWith(LudoLinkHandler.GET_CODE_URL)) {
            String callback = uri.getQueryParameter("callback");
            repository.requestAuthCode(response -> {
                if (!TextUtils.isEmpty(callback) && response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    page.sendCodeResult(callback, String.valueOf(response.getMsg()));
                }
            });
        } else if (url.startsWith(LudoLinkHandler.IS_MY_FRIEND_URL)) {
            String callback = uri.getQueryParameter("callback");
            long uid = parseLong(uri.getQueryParameter("uid"));
            if (!TextUtils.isEmpty(callback)) {
                page.sendBooleanResult(callback, UserSession.openIdMap.containsKey(uid));
            }
        } else if (url.startsWith(LudoLinkHandler.OPEN_INVITE_URL)) {
            String roomId = uri.getQueryParameter("roomId");
            int roomType = (int) parseLong(uri.getQueryParameter("roomType"));
            int roomPrice = (int) parseLong(uri.getQueryParameter("roomPrice"));
            repository.fetchMutualFollows(1, (FollowMutualConcernList.Response response) ->
                    manager.post(() -> page.showInviteList(roomId == null ? "" : roomId, roomType, roomPrice, response)));
        } else {
            Logger2.d("GameJsDispatcher", "unhandled " + url);
        }
        return true;
    }

    /**
     * Stores the script functions the page names for its events.
     */
    private static void readEventMethods(Uri uri) {
        LudoLinkHandler handler = LudoLinkHandler.INSTANCE;
        String value;
        if (!TextUtils.isEmpty(value = uri.getQueryParameter(LudoLinkHandler.GAME_MIC_STATUS_EVENT))) {
            handler.setJsMethodVolumeValue(value);
        }
        if (!TextUtils.isEmpty(value = uri.getQueryParameter(LudoLinkHandler.MATCH_PROGRESS_EVENT))) {
            handler.setJsMethodMatchValue(value);
        }
        if (!TextUtils.isEmpty(value = uri.getQueryParameter(LudoLinkHandler.GAME_CHAT_EVENT))) {
            handler.setJsMethodChatValue(value);
        }
        if (!TextUtils.isEmpty(value = uri.getQueryParameter(LudoLinkHandler.WEBVIEW_CLOSE_EVENT))) {
            handler.setJsMethodCloseValue(value);
        }
        if (!TextUtils.isEmpty(value = uri.getQueryParameter(LudoLinkHandler.GAME_INVITE_EVENT))) {
            handler.setJsMethodGameInviteValue(value);
        }
        if (!TextUtils.isEmpty(value = uri.getQueryParameter(LudoLinkHandler.UNREAD_BADGE_EVENT))) {
            handler.setJsMethodUnreadBadgeValue(value);
        }
        if (!TextUtils.isEmpty(value = uri.getQueryParameter(LudoLinkHandler.SHOW_MESSAGE_EVENT))) {
            handler.setJsMethodShowMessageValue(value);
        }
        if (!TextUtils.isEmpty(value = uri.getQueryParameter(LudoLinkHandler.BALANCE_CHANGE_EVENT))) {
            handler.setJsMethodBalanceChangeValue(value);
        }
    }

    private static long parseLong(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
