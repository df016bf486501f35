/*
 * Drives the greeting-setting screen under Robolectric against a local ApiServer. setUp signs in
 * and puts a profile holding the SETTING JSON into the session, and turnOffStrangerChat opens the
 * screen, flips its receive switch and returns the one save request it causes. The first test
 * reads that request and the session after a successful reply. The second queues a refusal and
 * checks that the switch, the toast and the session's stored string all show the save did not
 * happen.
 */
package com.ixdevex.uplive.chat.greet.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.aig.domino.R;
import com.google.gson.Gson;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.UserSession;

/** Who may greet the user; a switch saves the stored settings with that one field changed. */
@RunWith(RobolectricTestRunner.class)
public class GreetingSettingActivityTest {

    /**
     * All three fields start at 1. That way a save that changes only msgChatWithStrangers shows
     * the other two carried over unchanged, and the refused test can compare the session against
     * this exact string.
     */
    private static final String SETTING = "{\"push\":1,\"msgChatWithStrangers\":1,\"msgChatWithStrangersNotif\":1}";

    @Before
    public void setUp() {
        SignedInUser.signIn(1001L);
        // The screen reads its starting state from this session profile; the helper's isChecked
        // assertion depends on msgChatWithStrangers being 1 here.
        ProfileModel profile = new ProfileModel();
        profile.setSetting(SETTING);
        UserSession.setProfileModel(profile);
    }

    /**
     * Set by the helper and kept here so the refused test can look up the switch again after the
     * helper returns.
     */
    private GreetingSettingActivity activity;

    /**
     * The caller must queue the reply to the save before calling. AppStartRequests.next skips the
     * requests sent at app start and hands back the first one the tap caused.
     */
    private RecordedRequest turnOffStrangerChat(ApiServer api) throws InterruptedException {
        activity = Robolectric.buildActivity(GreetingSettingActivity.class).setup().get();
        SwitchCompat receive = activity.findViewById(R.id.recieveSwitch);
        assertTrue(receive.isChecked());
        Taps.tap(receive);
        // Idling the main looper runs the switch's click handling, so the save request is sent
        // before the helper waits for it.
        shadowOf(Looper.getMainLooper()).idle();
        return AppStartRequests.next(api);
    }

    @Test
    public void turningOffStrangerChatSavesTheSetting() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // An empty ProfileSet response counts as a successful save.
            api.reply(ProfileSet.Response.newBuilder().build());
            RecordedRequest request = turnOffStrangerChat(api);
            assertTrue(request.getPath(), request.getPath().endsWith("/service/profile/set"));
            ProfileSet.Request sent = ProfileSet.Request.parseFrom(request.getBody().readByteArray());
            // The settings travel as a JSON string inside the protobuf request, so they are parsed
            // back with Gson to check each field.
            ProfileSettingsModel setting = new Gson().fromJson(sent.getSetting(), ProfileSettingsModel.class);
            assertEquals(0, setting.msgChatWithStrangers);
            assertEquals(1, setting.msgChatWithStrangersNotif);
            assertEquals(1, setting.getPush());
            // The session is updated only once the reply has been handled, so the test polls until
            // the stored string equals exactly the one that was sent.
            assertTrue(ApiServer.idleUntil(() -> sent.getSetting().equals(UserSession.getProfile().getSetting())));
        }
    }

    /** A refused save leaves the stored settings as they were, and the switch goes back with a message. */
    @Test
    public void refusedSaveKeepsTheStoredSetting() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // A system-error code with no body stands for the server refusing the save.
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            turnOffStrangerChat(api);
            SwitchCompat receive = activity.findViewById(R.id.recieveSwitch);
            // The switch was unchecked by the tap and must come back to checked once the refusal
            // is handled.
            assertTrue(ApiServer.idleUntil(receive::isChecked));
            assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
            assertEquals(SETTING, UserSession.getProfile().getSetting());
        }
    }
}
