/*
 * Routes the game page's app URLs to app actions and sends the answers back to the page's script.
 * register installs a WebViewClient whose URL hooks call dispatch. dispatch first stores any
 * script function names the URL carries, then picks an action by URL prefix. It calls the match
 * server through the GameSharkRepository made at register and answers through the GameWebFragment.
 * The players map made at register is shared by every call for that page: match and visitor
 * results fill it, and start and quit turn the page's openIds back into uids through it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.game.model.GameUserModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.FollowMutualConcernList;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes the game page's calls into the app: the page opens "ludoup://" URLs (LudoLinkHandler's
 * *_URL) with their arguments as query parameters. A query parameter named after one of the
 * page's events (onGameChat, onGameMicStatus, onWebviewClose, ...) names the script function that
 * the app calls for that event. Matching, starting, leaving and watching a game go to the match
 * server (GameSharkRepository); the players found go back to the page, which names them by their
 * openId when it starts or leaves the game.
 */
public final class GameJsDispatcher {

    /**
     * Only static methods; never instantiated.
     */
    private GameJsDispatcher() {
    }

    /**
     * Hooks the page's web view, so its ludoup:// URLs are handled here instead of loaded.
     */
    public static void register(@NonNull BaseDialogView manager, @NonNull GameWebFragment page, String gameType) {
        // Without a web view nothing is hooked, and the page's URLs load as usual.
        WebView webView = page.webView;
        if (webView == null) {
            return;
        }
        // One repository and one players map per registered page, both captured by the client
        // below and reused for every URL.
        GameSharkRepository repository = new GameSharkRepository(manager.getContext());
        // Wrapped with Collections.synchronizedMap so each get, put and clear on it is atomic.
        Map<String, Long> players = Collections.synchronizedMap(new HashMap<>());
        // Both overloads of shouldOverrideUrlLoading lead to dispatch, because WebView calls the
        // String form on older platform levels and the request form on newer ones.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return dispatch(manager, page, repository, players, request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return dispatch(manager, page, repository, players, Uri.parse(url));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger2.d("GameJsDispatcher", "page started gameType=" + gameType + ",url=" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading dialog stays up for page.delayMillis after the page finishes, then
                // goes.
                manager.postDelayed(manager::dismissLoading, page.delayMillis());
            }
        });
    }

    /**
     * True when the URL was one of the game's and has been handled. players holds the uids of the
     * players the page was last told of, by openId.
     */
    static boolean dispatch(BaseDialogView manager, GameWebFragment page, GameSharkRepository repository, Map<String, Long> players, Uri uri) {
        // Anything outside the scheme returns false, so the web view loads it itself.
        if (uri == null || !uri.toString().startsWith(LudoLinkHandler.URL_SCHEME)) {
            return false;
        }
        // Function names are read from every game URL, whatever its action, so any call may set or
        // replace them.
        readEventMethods(uri);
        String url = uri.toString();
        // Prefixes are tried in this order with startsWith, and the first match wins.
        if (url.startsWith(LudoLinkHandler.DISMISS_LOADING_URL)) {
            manager.dismissLoading();
        } else if (url.startsWith(LudoLinkHandler.MATCH_START_URL) || url.startsWith(LudoLinkHandler.RACE_MATCH_START_URL)) {
            // The players found (or the refusal) go back to the page's match-progress function.
            repository.startMatch(param(uri, "peoples"), param(uri, "modelType"), param(uri, "amount"), param(uri, "isprop"),
                    uri.getQueryParameter("raceId"), uri.getQueryParameter("raceLevel"), result -> {
                        // On success the players are remembered before the page hears of them, so
                        // a start or quit that follows can map their openIds. A null or refused
                        // answer is toasted instead.
                        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            remember(players, result.getUsers());
                            page.sendGameUsers(result.getUserGameType(), String.valueOf(result.getGameMatchId()), result.getUsers());
                        } else {
                            manager.post(() -> showRefusal(manager, result));
                        }
                    });
        } else if (url.startsWith(LudoLinkHandler.MATCH_CANCEL_URL)) {
            // The page's callback gets true only for SC_SUCCESS.
            repository.cancelMatch(result -> sendResult(page, uri, result));
        } else if (url.startsWith(LudoLinkHandler.GVP_GAME_ROOM_START_URL) || url.startsWith(LudoLinkHandler.PRIVATE_ROOM_START_URL)
                || url.startsWith(LudoLinkHandler.RACE_GAME_ROOM_START_URL)) {
            // Only openIds remembered from the last match or visitor answer become uids; others
            // are dropped.
            repository.startGame(uids(players, uri), result -> sendResult(page, uri, result));
        } else if (url.startsWith(LudoLinkHandler.VISITOR_LOOK_GAME_ROOM_URL)) {
            // A visitor gets the room's players the same way a match does, and they replace the
            // remembered ones.
            repository.fetchVipRoomInfo(param(uri, "roomId"), result -> {
                if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    remember(players, result.getUsers());
                    page.sendGameUsers(result.getUserGameType(), String.valueOf(result.getGameMatchId()), result.getUsers());
                } else {
                    manager.post(() -> showRefusal(manager, result));
                }
            });
        } else if (url.startsWith(LudoLinkHandler.REFRESH_BATTLE_PASS_URL)) {
            // The game home shows the battle pass it is given.
            repository.fetchGameTasks(info -> {
                // The battle pass info, when present, goes out as an event.
                if (info != null) {
                    EventPoster.post(info);
                }
            });
        } else if (url.startsWith(LudoLinkHandler.OPEN_WALLET_URL)) {
            AppNavigator.openDiamondList(manager.getContext());
        } else if (url.startsWith(LudoLinkHandler.OPEN_PROFILE_URL)) {
            // A missing or bad uid opens the profile for 0.
            AppNavigator.openProfile(manager.getContext(), parseLong(uri.getQueryParameter("uid")));
        } else if (url.startsWith(LudoLinkHandler.QUIT_URL)) {
            // The server hears the players left before the game screen closes.
            repository.quitGame(uids(players, uri), result -> manager.post(() -> manager.getContext().finish()));
        } else if (url.startsWith(LudoLinkHandler.OPEN_INPUT_URL)) {
            // The chat input opens only if the page has its message list holder.
            if (page.getMessageListHolder() != null) {
                page.getMessageListHolder().show();
            }
        } else if (url.startsWith(LudoLinkHandler.GET_CODE_URL)) {
            // The code goes back as getMsg turned into a string, only on success and only when a
            // callback is named; String.valueOf turns a null message into "null".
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
                // The answer is whether UserSession.openIdMap holds the uid as a key; a missing
                // uid checks 0.
                page.sendBooleanResult(callback, UserSession.openIdMap.containsKey(uid));
            }
        } else if (url.startsWith(LudoLinkHandler.OPEN_INVITE_URL)) {
            String roomId = uri.getQueryParameter("roomId");
            // Missing or unreadable room type and price become 0.
            int roomType = (int) parseLong(uri.getQueryParameter("roomType"));
            int roomPrice = (int) parseLong(uri.getQueryParameter("roomPrice"));
            // Asks for the first page of mutual follows and shows the invite list with it, with a
            // missing roomId passed as "".
            repository.fetchMutualFollows(1, (FollowMutualConcernList.Response response) ->
                    manager.post(() -> page.showInviteList(roomId == null ? "" : roomId, roomType, roomPrice, response)));
        } else {
            // Unknown game URLs are logged yet still return true, so the web view never loads
            // them.
            Logger2.d("GameJsDispatcher", "unhandled " + url);
        }
        return true;
    }

    /**
     * Stores the script functions the page names for its events.
     */
    private static void readEventMethods(Uri uri) {
        // Each non-empty parameter replaces the name stored for its event; an absent one keeps the
        // earlier name.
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

    /**
     * Tells the page's callback function (the "callback" parameter) the server's code.
     */
    private static void sendResult(GameWebFragment page, Uri uri, ResponseBaseModel result) {
        // No callback name means no answer; a null result answers false.
        String callback = uri.getQueryParameter("callback");
        if (!TextUtils.isEmpty(callback)) {
            page.sendBooleanResult(callback, result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS);
        }
    }

    private static void showRefusal(BaseDialogView manager, ResponseBaseModel result) {
        // The server's own message is shown when it has one, otherwise the generic network error.
        if (result != null && !TextUtils.isEmpty(result.getMsg())) {
            manager.showToastShort(result.getMsg());
        } else {
            manager.showToastShort(R.string.net_error);
        }
    }

    private static String param(Uri uri, String name) {
        // Missing parameters become "", so callers never see null.
        String value = uri.getQueryParameter(name);
        return value == null ? "" : value;
    }

    /**
     * Keeps the uids of the players the page is told of, by openId.
     */
    private static void remember(Map<String, Long> players, List<GameUserModel> users) {
        // Cleared first, so the map holds only the last list; a null list leaves it empty, and a
        // repeated openId keeps the later uid.
        players.clear();
        if (users != null) {
            for (GameUserModel user : users) {
                players.put(user.getOpenId(), user.getUid());
            }
        }
    }

    /**
     * The uids of the players of the "openIds" parameter, comma separated.
     */
    private static List<Long> uids(Map<String, Long> players, Uri uri) {
        List<Long> uids = new ArrayList<>();
        // Each comma-separated entry is trimmed before the lookup: "a, b" looks up "a" and "b".
        for (String openId : param(uri, "openIds").split(",")) {
            Long uid = players.get(openId.trim());
            if (uid != null) {
                uids.add(uid);
            }
        }
        return uids;
    }

    private static long parseLong(String value) {
        try {
            // Null or empty gives 0, and so does text that isn't a number, for example "12x".
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
