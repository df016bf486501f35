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

/** Job 74 while the app runs: a link brings it to the front, and its page opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashLinkTest {

    /**
     * The home screen shows; a link to a room reaches the splash screen through the manifest, in
     * the task brought to the front; the splash screen closes and the home screen opens the room.
     */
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
            home.pause();

            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("upa://r?u=5&r=9"))
                    .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
            ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
            link.setClassName(app, target.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // The closing splash screen parks the link; the home screen, shown again, opens it.
            assertTrue(splash.isFinishing());
            assertTrue(ApiServer.idleUntil(() -> link.getData().equals(AppData.pendingFlow)));
            home.resume();
            assertTrue(ApiServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null));
            Intent room = shadowOf(app).getNextStartedActivity();
            assertEquals(LiveWatchActivity.class.getName(), room.getComponent().getClassName());
            LiveListModel model = room.getParcelableExtra("roominfo");
            assertEquals(5L, model.getUid());
            assertEquals(9L, model.getRoomIdlongValue());
            home.destroy();
        }
    }
}
