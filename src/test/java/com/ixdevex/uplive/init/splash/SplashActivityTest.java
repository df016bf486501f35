/*
 * Robolectric tests of the app's start, where SplashActivity decides the next screen from the
 * static UserSession fields and the privacy consent. Each test sets the session, builds the splash
 * screen from a launcher or link intent and idles the main looper so its posted work runs. It then
 * reads the next started activity from the application shadow. The tests cover the privacy dialog,
 * rebuilding the screen after a rotation, a link handed on through AppData.pendingFlow to the
 * profile page, and the home tabs.
 */
package com.ixdevex.uplive.init.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.host.StartProgram;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppData;
import unnamed.MainManager;
import unnamed.UserSession;

/**
 * The start: from the launcher, the saved session decides where the user goes; a link
 * that starts the app opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The Robolectric application, used for package manager lookups and for reading which activity
     * was started.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Set before startProcess, so the app starts with a local address; tests that need answers
        // start their own ApiServer.
        APIConfigs.changeDomain("http://localhost:9");
        app = RuntimeEnvironment.getApplication();
        StartProgram.startProcess(app);
        // The session's fields are static and outlive one test.
        UserSession.setUserId(0L);
        UserSession.setUserToken("");
        UserSession.setUserPassword("");
    }

    private Intent launch() {
        // The launcher intent comes from the manifest, so this assertion also proves
        // SplashActivity is the launcher entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Runs the work the splash screen posted; getNextStartedActivity returns null when nothing
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Agreeing to the privacy terms records the consent and opens the login screen. */
    private Intent agreeOpensLogin(Dialog privacy) {
        // The consent box is checked before OK; agreeOpensLogin then asserts that consent was
        // recorded.
        Taps.tap(privacy.findViewById(R.id.dialogCheck));
        Taps.tap(privacy.findViewById(R.id.txtOk));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserSession.isPrivilegeAgreed());
        return next;
    }

    @Test
    public void withoutSessionTheLoginScreenOpensOnceThePrivacyTermsAreAgreed() {
        // Null: without a session or consent nothing starts, and the privacy dialog shows instead.
        assertNull(launch());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // Building LoginActivity from the returned intent runs its setup, so a crash there fails
        // the test.
        Robolectric.buildActivity(LoginActivity.class, agreeOpensLogin(privacy)).setup();
    }

    /** Turning the device while the privacy terms show asks for them again on the new screen. */
    @Test
    public void aTurnWhileThePrivacyTermsShowAsksForThemAgain() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // recreate destroys and rebuilds the activity; the new one must show a dialog of its own
        // (assertNotSame), and consent stays unrecorded until agreed.
        splash.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotSame(first, privacy);
        assertTrue(privacy.isShowing());
        assertFalse(UserSession.isPrivilegeAgreed());
        agreeOpensLogin(privacy);
    }

    /**
     * A link to a user's page (upa://p?u=42) reaches the splash screen through the manifest; with a
     * session, the home screen opens that page as it shows.
     */
    @Test
    public void aLinkOpensItsPageOnceTheHomeScreenShows() throws Exception {
        UserSession.setAgreePrivilege(true);
        UserSession.setUserId(1001L);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("secret");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("upa://p?u=42"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        // Resolving the link checks that the manifest's intent filter maps the upa scheme to
        // SplashActivity; setClassName then addresses it directly for buildActivity.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
        link.setClassName(app, target.activityInfo.name);

        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(new PathReplies());
            MainManager.splashEnabled = false;
            Robolectric.buildActivity(SplashActivity.class, link).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The splash screen hands the link on once it knows no deferred link replaces it: the
            // Facebook SDK asks on its own pool, which a busy machine can keep past one wait.
            java.util.function.BooleanSupplier handedOn = () -> link.getData().equals(AppData.pendingFlow);
            assertTrue(ApiServer.idleUntil(handedOn) || ApiServer.idleUntil(handedOn));

            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
            // The home screen starts ProfileActivity for uid 42, taken from the link's u
            // parameter, and pendingFlow is null afterwards.
            assertTrue(ApiServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null));
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(ProfileActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(42L, page.getLongExtra("uid", 0));
            assertNull(AppData.pendingFlow);
            screen.destroy();
        }
    }

    @Test
    public void withSessionMainActivityShowsItsHomeTabs() {
        UserSession.setAgreePrivilege(true);
        UserSession.setUserId(1001L);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("secret");
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // isShown needs the view and every ancestor visible, so both bottom buttons must really be
        // on screen.
        assertTrue(main.findViewById(R.id.btnLive).isShown());
        assertTrue(main.findViewById(R.id.btnSocial).isShown());
        ViewPager tabs = main.findViewById(R.id.containerMain);
        // At least four pages; the exact number is not fixed by this test.
        assertTrue(tabs.getAdapter().getCount() >= 4);
        screen.destroy();
    }
}
