/*
 * Tests the language picker, finding its rows by walking the view tree and matching each row's
 * language code rather than by view id. Picking a different language must store it in UserSession
 * and ActivityStack and restart MainActivity with a cleared task. Picking the current one must
 * only finish the screen.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.settings.dc.LanguageItemLayout;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.OwnProfile;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityStack;
import unnamed.ConfigUtils;
import unnamed.UserSession;

/** Switching the app language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchActivityTest {

    /**
     * Depth-first search for the first LanguageItemLayout whose getLanguage equals the code.
     * Returns null when no view in the subtree matches, including when the view is a leaf that is
     * not a row.
     */
    private static LanguageItemLayout row(View view, String language) {
        if (view instanceof LanguageItemLayout && language.equals(((LanguageItemLayout) view).getLanguage())) {
            return (LanguageItemLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LanguageItemLayout found = row(((ViewGroup) view).getChildAt(i), language);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Adds 1 for the view itself when it is a row, then recurses into groups, so rows nested
     * inside other rows are counted too. A leaf that is not a row gives 0.
     */
    private static int rows(View view) {
        int count = view instanceof LanguageItemLayout ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += rows(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    /** From the start: own profile, settings, language; each language shows once. */
    @Test
    public void pickingAnotherLanguageStoresItAndReopensHomeInIt() throws Exception {
        SettingsActivityTest.logIn();
        try (ApiServer api = new ApiServer(); OwnProfile profile = OwnProfile.start(api, new PathReplies())) {
            SettingsActivity settings = profile.open(R.id.layoutProfileSettings);
            LanguageSwitchActivity activity = profile.tap(settings, R.id.langSwitchRL);
            View root = activity.getWindow().getDecorView();
            // The count alone does not say which language each row holds; the tap below finds its
            // row by code.
            assertEquals(ConfigUtils.LANGUAGES.length, rows(root));

            Taps.tap(row(root, "ar-EG"));

            assertEquals("ar-EG", UserSession.getLanguage());
            assertEquals("ar-EG", ActivityStack.language);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // CLEAR_TASK drops the old screens, so home is rebuilt in the new language instead of
            // returning to screens shown in the old one.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void pickingTheCurrentLanguageOnlyClosesTheScreen() {
        SettingsActivityTest.logIn();
        // Stored before the screen is built, so the en row is already the current language when
        // tapped.
        UserSession.setLanguage("en");
        LanguageSwitchActivity activity = Robolectric.buildActivity(LanguageSwitchActivity.class).setup().get();

        Taps.tap(row(activity.getWindow().getDecorView(), "en"));

        assertEquals("en", UserSession.getLanguage());
        // No started activity means home is not restarted when nothing changed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
