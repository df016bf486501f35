package com.ixdevex.uplive.init.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.host.StartProgram;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UserSession;

/**
 * The start: from the launcher, the saved session decides where the user goes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        APIConfigs.changeDomain("http://localhost:9");
        app = RuntimeEnvironment.getApplication();
        StartProgram.installProviders(app);
        // The session's fields are static and outlive one test.
        UserSession.setUserId(0L);
        UserSession.setUserToken("");
        UserSession.setUserPassword("");
    }

    private Intent launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void withoutSessionTheLoginScreenOpensOnceThePrivacyTermsAreAgreed() {
        assertNull(launch());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.dialogCheck).performClick();
        privacy.findViewById(R.id.txtOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserSession.isPrivilegeAgreed());
        Robolectric.buildActivity(LoginActivity.class, next).setup();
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
        assertTrue(main.findViewById(R.id.btnLive).isShown());
        assertTrue(main.findViewById(R.id.btnSocial).isShown());
        ViewPager tabs = main.findViewById(R.id.containerMain);
        assertTrue(tabs.getAdapter().getCount() >= 4);
        screen.destroy();
    }
}
