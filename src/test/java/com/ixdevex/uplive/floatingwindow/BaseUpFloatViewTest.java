/*
 * Checks that a live room left playing is shown as a floating view over later pages, and that
 * tapping that view starts the watch activity for the room. Setup logs in and loads the static
 * `LiveRoomUtils.floatPlayer` with room 99, owner uid 7 and a stream url. Teardown detaches
 * `FloatWindowManager.INSTANCE` and resets the player, so no window or room carries into the next
 * test. Each test builds a `GiftSettingsActivity`. It then finds the floating view in one of two
 * places: as the last child of the page's content view, or, when overlays are allowed, among the
 * window roots that `WindowManagerGlobal` tracks.
 */
package com.ixdevex.uplive.floatingwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.settings.ui.GiftSettingsActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivityTest;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import unnamed.FloatWindowManager;
import unnamed.LiveRoomUtils;

/** A room left playing stays in a floating window; a tap returns to it. */
@RunWith(RobolectricTestRunner.class)
public class BaseUpFloatViewTest {

    /**
     * The model the float player holds; the last test changes its uid so the room belongs to a
     * different owner.
     */
    private LiveListModel room;

    @Before
    public void leaveARoomPlaying() {
        SettingsActivityTest.logIn();
        room = new LiveListModel();
        room.setRoomId(99L);
        room.setUid(7L);
        // Clears whatever an earlier test left in the player before it gets this room's model and
        // url.
        LiveRoomUtils.floatPlayer.reset();
        LiveRoomUtils.floatPlayer.setLiveListModel(room);
        LiveRoomUtils.floatPlayer.setUrl("https://live.example.test/room99.flv");
    }

    @After
    public void tearDown() {
        // Detaching here removes a window that a failed test left attached, before the next test
        // builds its page.
        FloatWindowManager.INSTANCE.detach();
        LiveRoomUtils.floatPlayer.reset();
    }

    /**
     * Expects the floating view to be the content view's last child; with no children,
     * getChildAt(-1) returns null and the assertion fails with its message.
     */
    private static BaseUpFloatView floatViewIn(GiftSettingsActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        assertTrue("no float window in the page", last instanceof BaseUpFloatView);
        return (BaseUpFloatView) last;
    }

    /**
     * A down and an up at the same point, 50 ms apart, dispatched straight to the view rather than
     * through its window.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20f, 20f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20f, 20f, 0));
    }

    /** The windows on screen, the overlays among them. */
    private static BaseUpFloatView overlayWindow() throws Exception {
        // Reads the private mViews list of WindowManagerGlobal by reflection; these are the roots
        // added through a WindowManager, so an overlay window appears here and not in any page.
        // Returns the first `BaseUpFloatView` root, or null if there is none.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        for (View root : (java.util.List<View>) views.get(instance)) {
            if (root instanceof BaseUpFloatView) {
                return (BaseUpFloatView) root;
            }
        }
        return null;
    }

    /**
     * From the start: the viewer leaves Anna's room with back while overlays are allowed; the room
     * keeps playing in a window over the next page, whose tap returns to the room.
     */
    @Test
    public void aRoomLeftWithBackFloatsOverTheNextPageAndATapReturnsToIt() throws Exception {
        // Drops setUp's room 99, so the floated room can only come from the room entered below.
        LiveRoomUtils.floatPlayer.reset();
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 500);
            // Overlays are allowed after entering and before leaving, so back takes the overlay
            // path.
            ShadowSettings.setCanDrawOverlays(true);
            controller.get().onBackPressed();
            LiveRoom.settle();
            // The floated model now holds the entered room's id, 7001, instead of setUp's 99.
            assertEquals(7001L, LiveRoomUtils.floatLiveModel().getRoomIdlongValue());

            GiftSettingsActivity page = Robolectric.buildActivity(GiftSettingsActivity.class).setup().get();
            assertTrue(FloatWindowManager.INSTANCE.isFloatWindowShowing());
            BaseUpFloatView window = overlayWindow();
            assertTrue(window.getLayoutParams().width > 0 && window.getLayoutParams().height > 0);
            assertNotNull(window.findViewById(R.id.videoTextureView));
            tap(window);
            Intent back = shadowOf(page).getNextStartedActivity();
            assertEquals(LiveWatchActivity.class.getName(), back.getComponent().getClassName());
            assertEquals(7001L, ((LiveListModel) back.getParcelableExtra("roominfo")).getRoomIdlongValue());
            assertTrue(back.getBooleanExtra("isFromWindow", false));
            // The room is torn down inside the try, before the server it talks to is closed.
            controller.pause().stop().destroy();
        }
    }

    /** Shown inside the page when overlays are not allowed; a second tap does not open the room twice. */
    @Test
    public void theNextPageShowsTheWindowAndATapReturnsToTheRoomOnce() {
        // No overlay permission is set here, so the window is placed inside the page's own
        // content.
        GiftSettingsActivity page = Robolectric.buildActivity(GiftSettingsActivity.class).setup().get();
        assertTrue(FloatWindowManager.INSTANCE.isFloatWindowShowing());
        BaseUpFloatView window = floatViewIn(page);
        // The window has a size and the video view the player draws on.
        assertTrue(window.getLayoutParams().width > 0 && window.getLayoutParams().height > 0);
        assertNotNull(window.findViewById(R.id.videoTextureView));

        tap(window);
        Intent back = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveWatchActivity.class.getName(), back.getComponent().getClassName());
        // Room 99 from setUp travels to the watch activity in the "roominfo" extra.
        assertEquals(99L, ((LiveListModel) back.getParcelableExtra("roominfo")).getRoomIdlongValue());
        assertTrue(back.getBooleanExtra("isFromWindow", false));

        // The first start was already taken from the queue, so a null here means the second tap
        // started nothing.
        tap(window);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** The window's close button ends the room: the window goes and the next page shows none. */
    @Test
    public void closingTheWindowStopsTheRoom() {
        GiftSettingsActivity page = Robolectric.buildActivity(GiftSettingsActivity.class).setup().get();
        Taps.tap(floatViewIn(page).findViewById(R.id.close));

        assertFalse(FloatWindowManager.INSTANCE.isFloatWindowShowing());
        // Closing clears the floated room as well as the window, which is why the fresh page below
        // shows none.
        assertNull(LiveRoomUtils.floatLiveModel());
        Robolectric.buildActivity(GiftSettingsActivity.class).setup();
        assertFalse(FloatWindowManager.INSTANCE.isFloatWindowShowing());
    }

    @Test
    public void noWindowWhenNothingPlaysAndNoReturnToOnesOwnRoom() {
        // With the model and url cleared, a new page attaches no window.
        LiveRoomUtils.floatPlayer.reset();
        Robolectric.buildActivity(GiftSettingsActivity.class).setup();
        assertFalse(FloatWindowManager.INSTANCE.isFloatWindowShowing());

        // Uid 1001 makes the room the viewer's own, as the test name says; the window still shows,
        // but tapping it starts nothing.
        room.setUid(1001L);
        LiveRoomUtils.floatPlayer.setLiveListModel(room);
        LiveRoomUtils.floatPlayer.setUrl("https://live.example.test/room99.flv");
        GiftSettingsActivity page = Robolectric.buildActivity(GiftSettingsActivity.class).setup().get();
        tap(floatViewIn(page));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
