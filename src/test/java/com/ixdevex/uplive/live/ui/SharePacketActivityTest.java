package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.UserSession;
import unnamed.WatchSwitchEvent;

/**
 * Job 29: the share red packet form checks the total and the count, asks to confirm the coins and
 * hands the packet to the live room (the room sends it as gift 1014), then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePacketActivityTest {

    private WatchSwitchEvent sent;

    @Subscribe
    public void onEvent(WatchSwitchEvent event) {
        sent = event;
    }

    @Before
    public void setUp() {
        UserSession.setGuestMode(false);
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static void fill(SharePacketActivity activity, String total, String count) {
        ((EditText) activity.findViewById(R.id.etTotal)).setText(total);
        ((EditText) activity.findViewById(R.id.etCount)).setText(count);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps view after the screen's checks ran and more than the 500 ms (wall clock) in which the
     * screen drops a second tap.
     */
    private static void tap(SharePacketActivity activity, int id) throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(600);
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void confirmedPacketGoesToTheRoomWithThePickedTime() throws Exception {
        SharePacketActivity activity = Robolectric.buildActivity(SharePacketActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.btnOk).isEnabled());

        // Pick the third time option, 30 minutes.
        tap(activity, R.id.llTime);
        AlertDialog times = (AlertDialog) ShadowDialog.getLatestDialog();
        times.getListView().performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();

        fill(activity, "200", "20");
        tap(activity, R.id.btnOk);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(sent);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(200, sent.getTotalAmount());
        assertEquals(20, sent.getSplitNum());
        assertEquals(30 * 60 * 1000, sent.getEffectiveTime());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesTotalsAndCountsOutsideTheRules() throws Exception {
        SharePacketActivity activity = Robolectric.buildActivity(SharePacketActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        String[][] cases = {
                {"9", "5", activity.getString(R.string.share_packet_total_min_hint)},
                {"100", "4", activity.getString(R.string.share_packet_count_min_hint)},
                {"100", "51", activity.getString(R.string.share_packet_count_max_hint)},
                {"10", "20", activity.getString(R.string.share_packet_single_min_hint)},
        };
        for (String[] c : cases) {
            ShadowDialog.reset();
            fill(activity, c[0], c[1]);
            tap(activity, R.id.btnOk);
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
        }
        // An empty count leaves the send button off.
        fill(activity, "100", "");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.findViewById(R.id.btnOk).isEnabled());
        assertNull(sent);
    }
}
