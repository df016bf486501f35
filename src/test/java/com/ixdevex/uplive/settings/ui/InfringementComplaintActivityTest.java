/*
 * Reaches the infringement complaint screen from the own profile through settings and About, taps
 * its button, and checks that the next started activity is the web view screen carrying the
 * contact URL and the contactUs title. The region code is set before any screen is built and reset
 * to null in finally, so later tests do not inherit it.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.OwnProfile;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityStack;

/** The infringement complaint page leads to the contact page where complaints are filed. */
@RunWith(RobolectricTestRunner.class)
public class InfringementComplaintActivityTest {

    /** From the start (a phone in mainland China, where the row shows): own profile, settings, About. */
    @Test
    public void complaintButtonOpensTheContactPage() throws Exception {
        SettingsActivityTest.logIn();
        // Set before the profile starts, so the complaint row is present once About is shown.
        ActivityStack.regionCode = "CN";
        try (ApiServer api = new ApiServer(); OwnProfile profile = OwnProfile.start(api, new PathReplies())) {
            SettingsActivity settings = profile.open(R.id.layoutProfileSettings);
            Taps.tap(settings.findViewById(R.id.aboutRL));
            InfringementComplaintActivity activity = profile.tap(settings, R.id.complaintRL);

            Taps.tap(activity.findViewById(R.id.infringementComplaintBt));
            assertContactPage(activity, shadowOf(activity).getNextStartedActivity());
        } finally {
            ActivityStack.regionCode = null;
        }
    }

    private static void assertContactPage(InfringementComplaintActivity activity, Intent next) {
        assertEquals(ComWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The webView extra is a Parcelable of the app's own class, so the intent needs that class
        // loader before getParcelableExtra can unpack it.
        next.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        WebViewModel page = next.getParcelableExtra("webView");
        assertEquals(APIConfigs.getContactUrl(), page.getUrl());
        assertEquals(activity.getString(R.string.contactUs), page.getTitle());
    }
}
