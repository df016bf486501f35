/*
 * Robolectric tests for the privacy screen's two switches. The location switch asks for
 * fine-location permission and shows the answer in its check state and hint text. The
 * show-location switch saves a settings JSON to the profile through a mock HTTP server. Before
 * each test, a logged-in session with an empty profile model is set. The activity built in open()
 * serves the first and third tests, while the second reaches the privacy screen through the
 * own-profile and settings screens. Network tests idle until a condition holds, because replies
 * are handled asynchronously.
 */
package com.ixdevex.uplive.settings.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.aig.domino.R;
import com.google.gson.Gson;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.SettingsActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivityTest;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.OwnProfile;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.UserSession;

/** Privacy settings (location permission, showing the location). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * Built fresh before each test by open(), after the login and the blank profile are in place.
     */
    private PrivacyActivity activity;

    @Before
    public void open() {
        // The session is set before the activity is built, so the screen's setup runs with a
        // logged-in user and an empty profile.
        SettingsActivityTest.logIn();
        UserSession.setProfileModel(new ProfileModel());
        activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    }

    private static void press(SwitchCompat s) {
        Taps.tap(s);
    }

    @Test
    public void turningLocationOnAsksForThePermissionAndShowsTheAnswer() {
        SwitchCompat location = activity.findViewById(R.id.locationSwitch);
        TextView hint = activity.findViewById(R.id.locationSwitchHint);
        assertFalse(location.isChecked());

        // Tapping the switch issues a permission request with the fragment's request code for fine
        // location, which is read back from the shadow activity.
        press(location);
        assertEquals(PrivacyFragment.REQUEST_LOCATION, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        // The permission result is delivered to the activity by hand. A denial leaves the switch
        // off and the hint shows the location-open tip.
        activity.onRequestPermissionsResult(PrivacyFragment.REQUEST_LOCATION, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(location.isChecked());
        assertEquals(activity.getString(R.string.location_open_tips), hint.getText().toString());

        // The permission is granted on the shadow application before the granted result is
        // delivered, so any later permission check the screen makes agrees with the result array.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(PrivacyFragment.REQUEST_LOCATION, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(location.isChecked());
        assertEquals(activity.getString(R.string.privacy_location_switch), hint.getText().toString());
    }

    /** From the start: own profile, settings, privacy. */
    @Test
    public void hidingTheLocationIsStoredAndSentInTheProfileSettings() throws Exception {
        // Only the profile-set path gets a canned reply, and replies.requests records what the app
        // sent.
        PathReplies replies = new PathReplies().on("/service/profile/set", ProfileSet.Response.getDefaultInstance());
        try (ApiServer api = new ApiServer(); OwnProfile profile = OwnProfile.start(api, replies)) {
            SettingsActivity settings = profile.open(R.id.layoutProfileSettings);
            PrivacyActivity privacy = profile.tap(settings, R.id.privacySettingsRL);
            SwitchCompat showLocation = privacy.findViewById(R.id.privacyLocationSwitch);
            // This profile starts with the location shown.
            assertTrue(showLocation.isChecked());

            press(showLocation);

            // The local flag changes asynchronously, so the assertion fails unless idling sees it
            // turn false.
            assertTrue(ApiServer.idleUntil(() -> !UserSession.isLocationSwitchOpen()));
            RecordedRequest request = null;
            // Every request is scanned, and the last profile-set one is kept if the app sent more
            // than one.
            for (RecordedRequest sent : replies.requests) {
                if (sent.getPath().endsWith("/profile/set")) {
                    request = sent;
                }
            }
            // The protobuf request carries the settings as a JSON string. Gson maps it onto
            // ProfileSettingsModel, where locationShowSwitch 0 means hidden.
            String setting = ProfileSet.Request.parseFrom(request.getBody().readByteArray()).getSetting();
            assertEquals(0, new Gson().fromJson(setting, ProfileSettingsModel.class).getLocationShowSwitch());
            // After the reply is handled, the stored profile's setting must equal the exact JSON
            // string that was sent.
            assertTrue(ApiServer.idleUntil(() -> setting.equals(UserSession.getProfile().getSetting())));
        }
    }

    /** A refused save leaves the location shown, on the switch and in the local flag. */
    @Test
    public void aRefusedHidingKeepsTheLocationShown() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // App-start traffic is ignored, and the profile-set call then receives a system-error
            // reply.
            AppStartRequests.ignore(api);
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            SwitchCompat showLocation = activity.findViewById(R.id.privacyLocationSwitch);

            press(showLocation);
            // The call that met the refused reply is the profile-set request.
            assertTrue(AppStartRequests.next(api).getPath().endsWith("/profile/set"));

            // After the refusal the switch returns to checked, and the session flag below still
            // reports the location as shown.
            assertTrue(ApiServer.idleUntil(showLocation::isChecked));
            assertTrue(UserSession.isLocationSwitchOpen());
        }
    }
}
