package com.ixdevex.uplive.sharkhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aig.domino.R;
import com.ixdevex.uplive.game.GameSharkActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.shark.SharkGameMatch;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Job 39 from the home's first tab: once the start is over the game home asks the match server
 * whether a match of the user is still running and offers to go back into it; the game entry opens
 * the game (the bundled page, unpacked by the app) for a match, and the page's buttons send the
 * player's match request (and its cancel) to the match server, whose answer goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SharkHomeFragmentTest {

    private static final String MATCH = "/match/shark/game/match";
    private static final String CANCEL = "/match/shark/game/cancel";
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
            assertTrue(new File(activity.getCacheDir(), game.getStringExtra("localPath") + "/index.html").exists());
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
            WebView web = findWebView(screen.get().getWindow().getDecorView());
            assertTrue(shadowOf(web).getLastLoadedUrl().contains("/game/ludo_webgame/index.html?gameMode=1"));

            // The page's buttons send the player's commands. A match of two is refused (the user
            // is told); for a match of four the server finds Rani and Tomo, whom the page hears of.
            String page = new String(Files.readAllBytes(new File(activity.getCacheDir(), game.getStringExtra("localPath") + "/index.html").toPath()));
            WebViewClient client = shadowOf(web).getWebViewClient();
            replies.on(MATCH, ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH, null);
            client.shouldOverrideUrlLoading(web, button(page, "Match: 2 players, 100"));
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast())));
            replies.on(MATCH, SharkGameMatch.Response.newBuilder().setGameMatchId(9L).setUserGameType(1)
                    .addMatchUserInfo(SharkGameMatch.MatchUserInfo.newBuilder().setUid(71).setUsername("Rani").setOpenId("o71"))
                    .addMatchUserInfo(SharkGameMatch.MatchUserInfo.newBuilder().setUid(72).setUsername("Tomo").setOpenId("o72")).build());
            client.shouldOverrideUrlLoading(web, button(page, "Match: 4 players, 200"));
            assertTrue(ApiServer.idleUntil(() -> replies.count(MATCH) == 3));
            SharkGameMatch.Request sent = SharkGameMatch.Request.parseFrom(replies.last(MATCH).getBody().readByteArray());
            assertEquals("4", sent.getPeoples());
            assertEquals("200", sent.getAmount());
            assertTrue(ApiServer.idleUntil(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).matches("onMatch\\(.*Rani.*Tomo.*")));
            assertTrue(page.contains("function onMatch("));

            client.shouldOverrideUrlLoading(web, button(page, "Cancel match"));
            assertTrue(ApiServer.idleUntil(() -> replies.count(CANCEL) == 1
                    && String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("onCancel(")));
            screen.pause().stop().destroy();
        }
    }

    /** The ludoup:// command that the game page's button with the label sends. */
    private static String button(String page, String label) {
        Matcher button = Pattern.compile("go\\('([^']*)'\\)\">" + Pattern.quote(label) + "<").matcher(page);
        assertTrue(label, button.find());
        return "ludoup://" + button.group(1).replace("&amp;", "&");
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
