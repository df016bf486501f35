/*
 * Tests the notification settings screen, whose switches are read from the profile's settings JSON
 * in UserSession and saved to the server as a profile set request. Before each test a ProfileModel
 * holding STORED goes into the session, so the game message switch starts on. One test walks from
 * the own profile, turns that switch off, and reads back the JSON that was sent. The other makes
 * the server refuse the save, and expects the switch, the session value and an error toast all to
 * show the stored state again.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.appcompat.widget.SwitchCompat;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.OwnProfile;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.main.PathReplies;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.UserSession;

/** Notification switches are saved to the profile settings on the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {

    /**
     * gameMessagePush is 1, so toggleGameSwitch can assert the switch starts checked. push is 1,
     * so the sent request shows the other fields are kept.
     */
    private static final String STORED = "{\"push\":1,\"notSetDND\":1,\"gameMessagePush\":1,\"dynamicMessagePush\":1,\"imMessagePush\":0,\"imGroupInvitation\":0}";

    /**
     * Set only when a test builds the screen itself, so closeScreen has something to destroy only
     * after that test.
     */
    private ActivityController<NotificationSettingsActivity> screen;

    @Before
    public void logIn() {
        SettingsActivityTest.logIn();
        ProfileModel profile = new ProfileModel();
        profile.setSetting(STORED);
        UserSession.setProfileModel(profile);
    }

    @After
    public void closeScreen() {
        if (screen != null) {
            screen.destroy();
        }
    }

    /**
     * Asserting the starting state first makes the tap a known change from on to off.
     */
    private static SwitchCompat toggleGameSwitch(NotificationSettingsActivity activity) {
        SwitchCompat game = activity.findViewById(R.id.gameNotificationSwitch);
        assertTrue(game.isChecked());
        Taps.tap(game);
        return game;
    }

    /** From the start: own profile, settings, notifications. */
    @Test
    public void turningGameMessagesOffSavesTheSetting() throws Exception {
        // An empty profile set reply lets the save succeed.
        PathReplies replies = new PathReplies().on("/service/profile/set", ProfileSet.Response.getDefaultInstance());
        try (ApiServer api = new ApiServer(); OwnProfile profile = OwnProfile.start(api, replies)) {
            SettingsActivity settings = profile.open(R.id.layoutProfileSettings);
            NotificationSettingsActivity activity = profile.tap(settings, R.id.notificationSettingsRL);
            SwitchCompat game = toggleGameSwitch(activity);

            // The session's settings show game pushes at 0 only once the save has gone through, so
            // this waits for the request to finish.
            assertTrue(ApiServer.idleUntil(() -> UserSession.getProfile().getProfileSettingsModel().getGameMessagePush() == 0));
            RecordedRequest request = null;
            // Keeps the last request whose path ends in /profile/set, in case more than one was
            // sent.
            for (RecordedRequest sentRequest : replies.requests) {
                if (sentRequest.getPath().endsWith("/profile/set")) {
                    request = sentRequest;
                }
            }
            // The body is a ProfileSet protobuf whose setting field holds JSON, so it is parsed
            // twice: first as protobuf, then with Gson into ProfileSettingsModel.
            ProfileSettingsModel sent = new com.google.gson.Gson().fromJson(
                    ProfileSet.Request.parseFrom(request.getBody().readByteArray()).getSetting(), ProfileSettingsModel.class);
            assertEquals(0, sent.getGameMessagePush());
            assertEquals(1, sent.getPush());
            assertFalse(game.isChecked());
        }
    }

    @Test
    public void aRefusedSaveShowsTheStoredValueAgain() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // The save gets a system error result, which the screen must treat as a refusal.
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            screen = Robolectric.buildActivity(NotificationSettingsActivity.class).setup();
            NotificationSettingsActivity activity = screen.get();
            SwitchCompat game = toggleGameSwitch(activity);
            AppStartRequests.next(api);

            // The switch goes back to checked only after the refusal has been handled, so this
            // waits for it.
            assertTrue(ApiServer.idleUntil(game::isChecked));
            assertEquals(1, UserSession.getProfile().getProfileSettingsModel().getGameMessagePush());
            assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        }
    }
}
