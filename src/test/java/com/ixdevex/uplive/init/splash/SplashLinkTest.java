package com.ixdevex.uplive.init.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.ixdevex.uplive.host.StartProgram;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppData;
import unnamed.MainManager;
import unnamed.UserSession;

/** While the app runs: a link (upa or an https share link) brings it to the front, and its page opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashLinkTest {

    /** The home screen shows; links to rooms (upa, then https share links) open them. */
    @Test
    public void aLinkToTheRunningAppOpensItsRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartProgram.startProcess(app);
        UserSession.setAgreePrivilege(true);
        UserSession.setUserId(1001L);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("secret");
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(new PathReplies());
            MainManager.splashEnabled = false;
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(app).clearNextStartedActivities();
            LiveListModel model = opened(app, home, "upa://r?u=5&r=9").getParcelableExtra("roominfo");
            assertEquals(5L, model.getUid());
            assertEquals(9L, model.getRoomIdlongValue());

            // A share link (https) opens its room too; one whose host id is not a number opens nothing.
            assertEquals(null, opened(app, home, SHARE + "#/living/abc/70"));
            Intent room = opened(app, home, SHARE + "#/living/7/70");
            assertEquals("{\"uid\":7,\"roomid\":70}", room.getData().getQueryParameter("json"));
            home.destroy();
        }
    }

    private static final String SHARE = "https://h5.appsite.example/uppro/index.html";

    /**
     * A link tapped while the app runs reaches the splash screen through the manifest, in the task
     * brought to the front; the closing splash screen parks it, and the home screen, shown again,
     * opens it: the room screen it starts (null when none).
     */
    private static Intent opened(Application app, ActivityController<MainActivity> home, String uri) throws Exception {
        home.pause();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        link.setClassName(app, target.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertTrue(ApiServer.idleUntil(() -> link.getData().equals(AppData.pendingFlow) || link.getData().equals(AppData.pendingLink)));
        home.resume();
        ApiServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent room = shadowOf(app).getNextStartedActivity();
        assertTrue(room == null || LiveWatchActivity.class.getName().equals(room.getComponent().getClassName()));
        return room;
    }
}
