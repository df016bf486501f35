/*
 * Walks from the own profile through settings to the gift settings screen as logged-in user 1001,
 * turns the gift effect switch on, and checks that UserSession stores it, that a freshly built
 * screen reads it back checked, and that another user id does not share it.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.OwnProfile;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/** Gift settings are kept per user and shown again on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class GiftSettingsActivityTest {

    /** From the start: own profile, settings, gift settings. */
    @Test
    public void giftEffectSwitchIsStoredForTheUserAndShownAgain() throws Exception {
        SettingsActivityTest.logIn();
        // Starting from off makes the first tap a known change from false to true.
        UserSession.setGiftAnim(false);
        try (ApiServer api = new ApiServer(); OwnProfile profile = OwnProfile.start(api, new PathReplies())) {
            SettingsActivity settings = profile.open(R.id.layoutProfileSettings);
            GiftSettingsActivity first = profile.tap(settings, R.id.giftSettingRL);
            SwitchCompat effects = first.findViewById(R.id.giftSwitch);
            assertFalse(effects.isChecked());

            Taps.tap(effects);
            assertTrue(UserSession.isGiftAnim());

            // A new activity shows only what was stored, not the state of the first screen's
            // switch.
            GiftSettingsActivity again = Robolectric.buildActivity(GiftSettingsActivity.class).setup().get();
            assertTrue(((SwitchCompat) again.findViewById(R.id.giftSwitch)).isChecked());

            // Changing only the user id, with no new login, is enough for the flag to read false,
            // so the value is held per user id.
            UserSession.setUserId(2002L);
            assertFalse(UserSession.isGiftAnim());
        }
    }
}
