/*
 * Tests the phone-binding gate. setUp saves a signed-in profile from country BR, installs a bind
 * rule for BR with the actions "comment,txt", and builds a BaseDialogView host on a
 * PCLogInActivity. The first test sends a moment reply through FeedDynamicPresenter and expects
 * the bind-comment dialog, whose positive button starts BindMobileActivity. The second test checks
 * checkRight per action, before and after a phone is set. It then checks that finishing
 * BindMobileActivity with room and host extras starts LiveWatchActivity for that room. tearDown
 * dismisses and drops the dialog and removes the rule, so no test sees another's state.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.qrcode.ui.PCLogInActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.testing.account.PathReplies;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityStack;
import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.FeedDynamicPresenter;
import unnamed.UserSession;

/**
 * Where the user's country asks for a bound phone, an action such as commenting a moment
 * sends an unbound user to the bind-phone screen instead; leaving that screen opened from a live
 * room goes back to the room.
 */
@RunWith(RobolectricTestRunner.class)
public class BindMobileRightUtilsTest {

    private BaseDialogView host;

    @Before
    public void setUp() {
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        // Emptying the activity stack keeps screens from earlier tests out of this one.
        ActivityStack.activities.clear();
        // Starts from an empty session that is not in guest mode before the profile is saved.
        UserSession.clearSession();
        UserSession.setGuestMode(false);
        ProfileModel profile = new ProfileModel();
        profile.setUid(42L);
        profile.setUserToken("token-42");
        profile.setPassword("pass-42");
        // The profile's country matches the rule's country below, which is what puts this user
        // under the rule.
        profile.setCountryCode("BR");
        UserSession.saveProfile(profile);
        BindMobileSwitchModel rule = new BindMobileSwitchModel();
        rule.setCountryCode("BR");
        // The actions the rule gates, as one comma-separated string.
        rule.setActions("comment,txt");
        UserSession.bindMobileSwitch = rule;
        // The screen that asks: any app screen hosting a view controller.
        host = new BaseDialogView(Robolectric.buildActivity(PCLogInActivity.class).setup().get()) {
            @Override
            public DataController getDC() {
                return null;
            }
        };
    }

    @After
    public void tearDown() {
        BindMobileRightUtils.dismissDialog();
        // Both static calls are needed: the first closes any open dialog, and the second drops the
        // stored reference so the next test starts without it.
        BindMobileRightUtils.setDialog(null);
        UserSession.bindMobileSwitch = null;
    }

    @Test
    public void unboundUserIsSentToBindAPhoneBeforeCommenting() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The replies object records requests, so the test can ask afterwards what reached the
            // comment path.
            PathReplies replies = PathReplies.on(api);
            // Sends the reply "nice" for ids 9 and 0; for this unbound user the gate is expected
            // to intercept it.
            new FeedDynamicPresenter(host).sendReply2("nice", 9L, 0L, "", null);
            // The dialog is shown through the main looper, so the looper is idled before the
            // dialog is read.
            shadowOf(Looper.getMainLooper()).idle();

            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bind_mobile_comment),
                    ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            Taps.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            shadowOf(Looper.getMainLooper()).idle();

            // The host's context is the PCLogInActivity, so its shadow records the started intent.
            Intent next = shadowOf(host.getContext()).getNextStartedActivity();
            assertEquals(BindMobileActivity.class.getName(), next.getComponent().getClassName());
            // The pending count for /dynamic/add must be zero.
            assertEquals(0, replies.pending("/dynamic/add"));
        }
    }

    @Test
    public void onlyListedActionsOfUnboundUsersAreStoppedAndTheRoomIsReopened() {
        // With no phone set, LIVE_ROOM_MESSAGE is refused while LIVE_ROOM_BARRAGE passes.
        assertFalse(BindMobileRightUtils.checkRight(host, BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE, false));
        assertTrue(BindMobileRightUtils.checkRight(host, BindMobileRightUtils.BindMobileRight.LIVE_ROOM_BARRAGE, false));
        UserSession.setUserPhone("13800000000");
        // Once a phone is set, the same refused action passes.
        assertTrue(BindMobileRightUtils.checkRight(host, BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE, true));
        // Passes when no dialog was ever created or when the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // The bind screen opened from room 9 of host 5 returns to that room when it closes.
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class)
                        .putExtra("roomid", 9L).putExtra("uid", 5L)).setup().get();
        // Finishing the bind screen is what starts the room intent checked below.
        bind.finish();
        Intent room = shadowOf(bind).getNextStartedActivity();
        // The room class is matched by name suffix only.
        assertTrue(room.getComponent().getClassName().endsWith(".LiveWatchActivity"));
        LiveListModel live = room.getParcelableExtra("roominfo");
        // The room id 9 and host uid 5 passed as extras must reach the room's LiveListModel.
        assertEquals(9L, live.getRoomIdlongValue());
        assertEquals(5L, live.getUid());
    }
}
