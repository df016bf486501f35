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
import com.ixdevex.uplive.proto.shark.SharkGameMatch;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Job 39 from the home's first tab: once the start is over the game home asks the match server
 * whether a match of the user is still running and offers to go back into it; the game entry opens
 * the game (the bundled page, unpacked by the app) for a match, and the page's match request goes
 * to the match server, whose players go back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SharkHomeFragmentTest {

    private static final String MATCH = "/match/shark/game/match";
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
            restore[0].findViewById(R.id.btnOK).performClick();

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
            activity.findViewById(R.id.shark_game_layout).performClick();
            Intent game = gameStarted(activity);
            assertEquals("jump_type_match", game.getStringExtra("gameType"));

            ActivityController<GameSharkActivity> screen = Robolectric.buildActivity(GameSharkActivity.class, game).setup();
            WebView web = findWebView(screen.get().getWindow().getDecorView());
            assertTrue(shadowOf(web).getLastLoadedUrl().contains("/game/ludo_webgame/index.html?gameMode=1"));

            // The page asks for a match of two: the server finds Rani, whom the page hears of.
            replies.on(MATCH, SharkGameMatch.Response.newBuilder().setGameMatchId(9L).setUserGameType(1)
                    .addMatchUserInfo(SharkGameMatch.MatchUserInfo.newBuilder().setUid(71).setUsername("Rani").setOpenId("o71")).build());
            WebViewClient client = shadowOf(web).getWebViewClient();
            client.shouldOverrideUrlLoading(web, "ludoup://matchStart?peoples=2&modelType=1&amount=100&isprop=0&onMatchProgress=onMatch");
            assertTrue(ApiServer.idleUntil(() -> replies.count(MATCH) == 2));
            SharkGameMatch.Request sent = SharkGameMatch.Request.parseFrom(replies.last(MATCH).getBody().readByteArray());
            assertEquals("2", sent.getPeoples());
            assertEquals("100", sent.getAmount());
            assertTrue(ApiServer.idleUntil(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("\"username\":\"Rani\"")));
            screen.pause().stop().destroy();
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
