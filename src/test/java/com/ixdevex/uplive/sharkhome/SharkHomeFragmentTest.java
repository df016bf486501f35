package com.ixdevex.uplive.sharkhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.aig.domino.R;
import com.ixdevex.uplive.game.GameSharkActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.FollowMutualConcernList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.shark.SharkGameInvite;
import com.ixdevex.uplive.proto.shark.SharkGameMatch;
import com.ixdevex.uplive.proto.shark.SharkGameQuit;
import com.ixdevex.uplive.proto.shark.SharkGameStart;
import com.ixdevex.uplive.proto.shark.SharkVipRoomInfo;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Scriptable;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * From the home's first tab: once the start is over the game home asks the match server
 * whether a match of the user is still running and offers to go back into it, where the game page
 * looks at the room and invites friends into it; the game entry opens the game (the bundled page,
 * unpacked by the app) for a match, and the page's buttons send the player's match request (and its
 * cancel), then the start and the quit with the players found, to the match server, whose answers
 * go back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SharkHomeFragmentTest {

    private static final String MATCH = "/match/shark/game/match";
    private static final String CANCEL = "/match/shark/game/cancel";
    private static final String START = "/match/shark/game/start";
    private static final String QUIT = "/match/shark/game/quit";
    private static final String INVITE = "/match/shark/game/invite";
    private static final String ROOM = "/match/shark/vip/room/info";
    private static final String FRIENDS = "/service/follow/mutual/concern/list";
    private ActivityController<MainActivity> home;

    @After
    public void closeScreen() {
        home.pause().stop().destroy();
    }

    /** The home screen, once the game home has checked for a running match. */
    private MainActivity openHome(PathReplies replies) throws Exception {
        Screens.logIn();
        home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ApiServer.idleUntil(() -> replies.count(MATCH) == 1));
        return home.get();
    }

    /** The game screen the home started, once the app has unpacked the game and opened it. */
    private Intent gameStarted(MainActivity activity) throws Exception {
        Intent[] started = new Intent[1];
        assertTrue(ApiServer.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && GameSharkActivity.class.getName().equals(started[0].getComponent().getClassName())));
        return started[0];
    }

    @Test
    public void offersToGoBackIntoARunningMatch() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(MATCH, SharkGameMatch.Response.newBuilder().setRoomId(55L).setRoomType(4).build());
            api.server.setDispatcher(replies);
            MainActivity activity = openHome(replies);
            Dialog[] restore = new Dialog[1];
            assertTrue(ApiServer.idleUntil(() -> (restore[0] = shown(R.id.btnOK)) != null));
            Taps.tap(restore[0].findViewById(R.id.btnOK));

            Intent game = gameStarted(activity);
            assertEquals("jump_type_face", game.getStringExtra("gameType"));
            assertEquals("55", game.getStringExtra("gameRoomId"));

            // The page, opened in room 55, looks at the room (its players come back) and invites
            // a friend there: the first invite is refused and the user is told, the second is sent.
            ActivityController<GameSharkActivity> screen = Robolectric.buildActivity(GameSharkActivity.class, game).setup();
            GamePage page = new GamePage(screen.get(), new File(activity.getCacheDir(), game.getStringExtra("localPath") + "/index.html"));
            try {
                replies.on(ROOM, SharkVipRoomInfo.Response.newBuilder().setGameMatchId(12L)
                        .addMatchUserInfo(SharkVipRoomInfo.MatchUserInfo.newBuilder().setUid(81).setUsername("Dewi").setOpenId("o81"))
                        .addMatchUserInfo(SharkVipRoomInfo.MatchUserInfo.newBuilder().setUid(82).setUsername("Eko").setOpenId("o82")).build());
                page.tap("Look at the room");
                assertTrue(ApiServer.idleUntil(() -> page.shows("onMatch").contains("Eko")));
                assertEquals("55", SharkVipRoomInfo.Request.parseFrom(replies.last(ROOM).getBody().readByteArray()).getVipRoomId());

                replies.on(FRIENDS, FollowMutualConcernList.Response.newBuilder()
                        .addInfos("{\"uid\":91,\"userName\":\"Gita\",\"grade\":3}")
                        .addInfos("{\"uid\":92,\"userName\":\"Hadi\",\"grade\":5,\"gender\":2}").build())
                        .on(INVITE, ResultResponse.Code.SC_SYSTEM_ERROR, null);
                page.tap("Invite friends");
                PopupWindow[] friends = new PopupWindow[1];
                assertTrue(ApiServer.idleUntil(() -> (friends[0] = shadowOf(activity.getApplication()).getLatestPopupWindow()) != null
                        && friends[0].isShowing()));
                View list = friends[0].getContentView();
                assertTrue(Screens.findText(list, "Gita") != null);
                View invite = ((View) Screens.findText(list, "Hadi").getParent()).findViewById(R.id.item_invite_friend_btn);
                Taps.tap(invite);
                String refused = activity.getString(R.string.game_invite_failed);
                assertTrue(ApiServer.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast())));
                assertTrue(invite.isEnabled());
                replies.on(INVITE, null);
                Taps.tap(invite);
                assertTrue(ApiServer.idleUntil(() -> replies.count(INVITE) == 2 && !invite.isEnabled()));
                SharkGameInvite.Request sent = SharkGameInvite.Request.parseFrom(replies.last(INVITE).getBody().readByteArray());
                assertEquals(92, sent.getVuid());
                assertEquals("55", sent.getVipRoomId());
                friends[0].dismiss();

                // Shown again, the friend invited stays invited; the other can still be invited.
                page.tap("Invite friends");
                assertTrue(ApiServer.idleUntil(() -> replies.count(FRIENDS) == 2 && friends[0].isShowing()));
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(((View) Screens.findText(list, "Gita").getParent()).findViewById(R.id.item_invite_friend_btn).isEnabled());
                assertTrue(!((View) Screens.findText(list, "Hadi").getParent()).findViewById(R.id.item_invite_friend_btn).isEnabled());
                friends[0].dismiss();
            } finally {
                page.close();
            }
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theGameEntryOpensAMatchWhoseRequestGoesToTheMatchServer() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(MATCH, SharkGameMatch.Response.getDefaultInstance());
            api.server.setDispatcher(replies);
            MainActivity activity = openHome(replies);
            assertTrue(ApiServer.idleUntil(() -> activity.findViewById(R.id.shark_game_layout).isEnabled()));
            Thread.sleep(3000); // GameConstant takes one enter in 3 s; another test may have just entered
            Taps.tap(activity.findViewById(R.id.shark_game_layout));
            Intent game = gameStarted(activity);
            assertEquals("jump_type_match", game.getStringExtra("gameType"));

            ActivityController<GameSharkActivity> screen = Robolectric.buildActivity(GameSharkActivity.class, game).setup();
            GamePage page = new GamePage(screen.get(), new File(activity.getCacheDir(), game.getStringExtra("localPath") + "/index.html"));
            try {
                assertTrue(page.url.contains("/game/ludo_webgame/index.html?gameMode=1"));

                // The page's buttons send the player's commands. A match of two is refused (the
                // user is told) and cancelled; for a match of four the server finds Rani and Tomo,
                // with whom the game starts; quitting tells the server they left and closes the game.
                replies.on(MATCH, ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH, null);
                page.tap("Match: 2 players, 100");
                assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast())));
                page.tap("Cancel match");
                assertTrue(ApiServer.idleUntil(() -> replies.count(CANCEL) == 1 && page.shows("onCancel").contains("result")));

                replies.on(MATCH, SharkGameMatch.Response.newBuilder().setGameMatchId(9L).setUserGameType(1)
                        .addMatchUserInfo(SharkGameMatch.MatchUserInfo.newBuilder().setUid(71).setUsername("Rani").setOpenId("o71"))
                        .addMatchUserInfo(SharkGameMatch.MatchUserInfo.newBuilder().setUid(72).setUsername("Tomo").setOpenId("o72")).build())
                        .on(START, null).on(QUIT, null);
                page.tap("Match: 4 players, 200");
                assertTrue(ApiServer.idleUntil(() -> page.shows("onMatch").matches(".*Rani.*Tomo.*")));
                SharkGameMatch.Request sent = SharkGameMatch.Request.parseFrom(replies.last(MATCH).getBody().readByteArray());
                assertEquals("4", sent.getPeoples());
                assertEquals("200", sent.getAmount());

                page.tap("Start game");
                assertTrue(ApiServer.idleUntil(() -> page.shows("onStart").contains("true")));
                assertEquals(Arrays.asList(71L, 72L), SharkGameStart.Request.parseFrom(replies.last(START).getBody().readByteArray()).getUidsList());
                page.tap("Quit game");
                assertTrue(ApiServer.idleUntil(screen.get()::isFinishing));
                assertEquals(Arrays.asList(71L, 72L), SharkGameQuit.Request.parseFrom(replies.last(QUIT).getBody().readByteArray()).getUidsList());
            } finally {
                page.close();
            }
            screen.pause().stop().destroy();
        }
    }

    /**
     * The game page as its web view runs it: its script runs (in Rhino) with the location the app
     * loaded; a tapped button runs its onclick, and the ludoup:// link the page goes to reaches the
     * app's web view client, as a followed link does; what the app calls in the page runs there too.
     */
    private static final class GamePage {
        final String url;
        private final WebView web;
        private final String html;
        private final org.mozilla.javascript.Context js = org.mozilla.javascript.Context.enter();
        private final Scriptable scope = js.initStandardObjects();

        GamePage(GameSharkActivity screen, File file) throws Exception {
            web = findWebView(screen.getWindow().getDecorView());
            url = shadowOf(web).getLastLoadedUrl();
            html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            js.setOptimizationLevel(-1);
            run("var location = {search: '" + url.substring(url.indexOf('?')) + "', href: ''};"
                    + "var out = {textContent: ''}; var document = {getElementById: function (id) { return id == 'out' ? out : null; }};");
            Matcher script = Pattern.compile("<script>(.*)</script>", Pattern.DOTALL).matcher(html);
            assertTrue(script.find());
            run(script.group(1));
        }

        private Object run(String source) {
            return js.evaluateString(scope, source, "index.html", 1, null);
        }

        void tap(String label) {
            Matcher button = Pattern.compile("<button onclick=\"([^\"]*)\">" + Pattern.quote(label) + "</button>").matcher(html);
            assertTrue(label, button.find());
            run("location.href = '';" + button.group(1));
            String href = String.valueOf(run("location.href"));
            if (!href.isEmpty()) {
                assertTrue(href, shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, href));
            }
        }

        /** The page's output line of name, once the page ran what the app last called in it. */
        String shows(String name) {
            String call = shadowOf(web).getLastEvaluatedJavascript();
            if (call != null) {
                ReflectionHelpers.setField(shadowOf(web), "lastEvaluatedJavascript", null);
                run(call);
            }
            for (String line : String.valueOf(run("out.textContent")).split("\n")) {
                if (line.startsWith(name + ": ")) {
                    return line;
                }
            }
            return "";
        }

        void close() {
            org.mozilla.javascript.Context.exit();
        }
    }

    /** The dialog on screen that holds the view id, or null. */
    private static Dialog shown(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
