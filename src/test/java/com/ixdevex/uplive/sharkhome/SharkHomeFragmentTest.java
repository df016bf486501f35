package com.ixdevex.uplive.sharkhome;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.proto.shark.SharkGameMatch;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.EventBusUtil;
import unnamed.SplashEndEvent;

/**
 * Job 39: once the start's splash ends, the game home asks the match server whether a match of
 * the user is still running and offers to go back into it.
 */
@RunWith(RobolectricTestRunner.class)
public class SharkHomeFragmentTest {

    /** The game home, as the home screen's first tab shows it. */
    public static class Host extends BaseSimpleActivity<SharkHomeFragment> {
        @Override
        public SharkHomeFragment createFragment() {
            return SharkHomeFragment.Companion.newInstance();
        }
    }

    private ActivityController<Host> screen;

    @Before
    public void setUp() {
        SignedInUser.signIn(1001L);
    }

    /** The page leaves the app's event bus, so the next test's events don't reach it. */
    @After
    public void closeScreen() {
        screen.destroy();
    }

    /** Opens the game home, answers its battle-pass request, ends the splash and answers the match check. */
    private View checkMatch(ApiServer api, SharkGameMatch.Response match) throws Exception {
        api.server.enqueue(new MockResponse().setResponseCode(500)); // the battle pass
        screen = Robolectric.buildActivity(Host.class).setup();
        Host activity = screen.get();
        assertTrue(AppStartRequests.next(api).getPath().endsWith("/game/v1/index/banner"));
        View gameEntry = activity.findViewById(R.id.shark_game_layout);

        api.reply(match);
        EventBusUtil.post(new SplashEndEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(gameEntry.isEnabled());
        RecordedRequest check = AppStartRequests.next(api);
        assertTrue(check.getPath(), check.getPath().endsWith("/match/shark/game/match"));
        return gameEntry;
    }

    @Test
    public void offersToGoBackIntoARunningMatch() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            View gameEntry = checkMatch(api, SharkGameMatch.Response.newBuilder().setRoomId(55L).setRoomType(4).build());
            assertTrue(ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()));
            Dialog restore = ShadowDialog.getLatestDialog();
            restore.findViewById(R.id.btnCancel).performClick();
            assertFalse(restore.isShowing());
            assertTrue(gameEntry.isEnabled());
        }
    }

    /** Without a running match no dialog shows and the game entry takes taps again. */
    @Test
    public void noRunningMatchJustEnablesTheEntry() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            View gameEntry = checkMatch(api, SharkGameMatch.Response.newBuilder().build());
            assertTrue(ApiServer.idleUntil(gameEntry::isEnabled));
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
