/*
 * Checks the home screen's tabs and back handling. Tests run one at a time against a stub server
 * with an empty PathReplies dispatcher. The shown helper finds the page currently visible in the
 * ViewPager, and each bottom-bar tap is followed by a looper idle so that the page change has run.
 * Every test assigns screen, and the @After method destroys it.
 */
package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.focus.FocusLiveListFragment;
import com.ixdevex.uplive.main.social.SocialFragment;
import com.ixdevex.uplive.message.IMHomeFragment;
import com.ixdevex.uplive.profile.ui.fragment.ProfileFragment;
import com.ixdevex.uplive.sharkhome.SharkHomeFragment;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppDatabase;
import unnamed.MainManager;
import unnamed.UserSession;

/**
 * The home screen: a signed-in user lands on the battle (games) tab; each bottom-bar
 * button opens its own page and the battle home's avatar the own profile; Back must be pressed
 * twice to leave.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by each test, so that closeScreen can destroy whatever home screen the test built.
     */
    private ActivityController<MainActivity> screen;

    /** The home screen leaves the app's event bus, so its pages don't answer the next test's events. */
    @After
    public void closeScreen() {
        screen.destroy();
    }

    @Before
    public void logIn() {
        // Logs a user in before each test, so the home screen opens on a signed-in session.
        Screens.logIn();
    }

    /**
     * Returns the first page fragment the user sees. It must not be the MainFragment host, must be
     * resumed and user-visible, and its view must sit directly in the pager. If nothing matches it
     * returns null, and the instanceof checks then fail.
     */
    private static Fragment shown(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.containerMain);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MainFragment) && f.isResumed() && f.getUserVisibleHint() && f.getView() != null
                    && f.getView().getParent() == pager) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void opensOnTheBattleTabAndTheBottomBarSwitchesPages() throws Exception {
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(new PathReplies());
            screen = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = screen.get();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = activity.findViewById(R.id.containerMain);
            assertNotNull(pager.getAdapter());
            // The home opens on item 0, the battle page shown by SharkHomeFragment.
            assertEquals(0, pager.getCurrentItem());
            assertTrue(shown(activity) instanceof SharkHomeFragment);

            // layoutLive moves the pager to item 1, whose page is SocialFragment. The taps that
            // follow are checked only by the fragment shown.
            Taps.tap(activity.findViewById(R.id.layoutLive));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pager.getCurrentItem());
            assertTrue(shown(activity) instanceof SocialFragment);

            Taps.tap(activity.findViewById(R.id.layoutFocus));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(activity) instanceof FocusLiveListFragment);

            Taps.tap(activity.findViewById(R.id.layoutSocial));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(activity) instanceof IMHomeFragment);

            // The battle button brings the pager back to item 0, so the avatar tap below acts on
            // the battle home.
            Taps.tap(activity.findViewById(R.id.layoutBattle));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, pager.getCurrentItem());

            // The battle home's avatar opens the own profile, the home's profile tab.
            Taps.tap(activity.findViewById(R.id.shark_user_icon));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(activity) instanceof ProfileFragment);
            // The profile's focus view must be in the activity's views, so the profile page is
            // really laid out and not just attached.
            assertNotNull(activity.findViewById(R.id.txtProfileFocus));
        }
    }

    /** The friends and VIP users kept from before count as such again once home opens. */
    @Test
    public void keptFriendsAndVipUsersCountAgainOnceHomeOpens() throws Exception {
        // The database holds friend 2001 and VIP user 7001, while the session's own uid lists are
        // replaced and cleared. The wait below passes only after the home has put both uids back
        // into the session.
        SignedInUser.signIn(1001L);
        AppDatabase.getDaoSession().getFriendListModelDao().insertOrReplace(new FriendListModel(2001L));
        AppDatabase.getDaoSession().getVipUserInfoDao().insertOrReplace(new VipUserInfo(7001L));
        UserSession.setFriendsUids("", "test");
        UserSession.clearVipUids();
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(new PathReplies());
            screen = Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(ApiServer.idleUntil(() -> UserSession.isInFriendUids(2001L) && UserSession.isInVipList(7001L)));
        }
    }

    /**
     * Sends a full key press, down then up, and then idles the looper so that work posted by the
     * handler runs before the checks.
     */
    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back once only warns; a second Back within three seconds leaves the home screen. */
    @Test
    public void backTwiceLeaves() throws Exception {
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(new PathReplies());
            // The static flag is reset first. Leaving on the second Back shows up either as
            // finishing or as this flag being set, so it must start false for the first check to
            // mean anything.
            MainManager.splashEnabled = false;
            screen = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = screen.get();
            shadowOf(Looper.getMainLooper()).idle();

            pressBack(activity);
            // The first Back shows the back_press toast and neither finishes the activity nor sets
            // the flag.
            assertEquals(activity.getString(R.string.back_press), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing() || MainManager.splashEnabled);

            pressBack(activity);
            assertTrue(activity.isFinishing() || MainManager.splashEnabled);
        }
    }
}
