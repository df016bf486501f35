/*
 * Calls LoginFlowHelper's two link handlers from a bare host activity after a login, then checks
 * which screen each link starts and with which extras. Each test reads the started intents back
 * from the Robolectric shadow, and a null there means nothing was started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivityTest;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Deep links and app links open the screen they name, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowHelperTest {

    private Activity home;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        SettingsActivityTest.logIn();
        home = Robolectric.buildActivity(Activity.class).setup().get();
        // Started intents queue on the shadow, and getNextStartedActivity takes them oldest first,
        // so each test reads them in the order of its calls.
        shadow = shadowOf(home);
    }

    @Test
    public void upaLinksOpenTheProfileOrTheRoomTheyName() {
        LoginFlowHelper.handleDeepLink(home, Uri.parse("upa://p?u=42"));
        Intent profile = shadow.getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(42L, profile.getLongExtra("uid", 0));

        LoginFlowHelper.handleDeepLink(home, Uri.parse("upa://r?u=7&r=99"));
        Intent room = shadow.getNextStartedActivity();
        assertEquals(LiveWatchActivity.class.getName(), room.getComponent().getClassName());
        // The room link's r value becomes the model's room id and its u value becomes the uid:
        // r=99 gives 99 and u=7 gives 7.
        LiveListModel model = room.getParcelableExtra("roominfo");
        assertEquals(99L, model.getRoomIdlongValue());
        assertEquals(7L, model.getUid());
    }

    @Test
    public void linksWithoutNumericIdsOrOfUnknownKindsOpenNothing() {
        // handleDeepLink still returns true for these upa links but starts nothing: u=abc is not
        // numeric, and the room link has no r.
        assertTrue(LoginFlowHelper.handleDeepLink(home, Uri.parse("upa://p?u=abc")));
        assertTrue(LoginFlowHelper.handleDeepLink(home, Uri.parse("upa://r?u=7")));
        // An app link with an unknown host returns false.
        assertFalse(LoginFlowHelper.handleAppLink(home, Uri.parse("upapp://nothing")));
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void aWebviewAppLinkOpensItsUrl() {
        String url = "https://h5.appsite.example/task/index.html";
        // Encoding the url makes it a single query value, so its own colon and slashes reach the
        // webview model unchanged.
        assertTrue(LoginFlowHelper.handleAppLink(home, Uri.parse("upapp://webview?url=" + Uri.encode(url))));
        Intent web = shadow.getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), web.getComponent().getClassName());
        // WebViewModel's class loader is set on the extras before the parcelable is rebuilt from
        // them.
        web.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        assertEquals(url, ((WebViewModel) web.getParcelableExtra("webView")).getUrl());
    }
}
