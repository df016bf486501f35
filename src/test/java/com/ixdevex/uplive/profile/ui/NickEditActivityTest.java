package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 52: the nickname editor saves an edited nickname when the user leaves it, and stays open
 * when the server refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class NickEditActivityTest {

    private static ActivityController<NickEditActivity> open() {
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        UserSession.setUserName("Old");
        return Robolectric.buildActivity(NickEditActivity.class).setup();
    }

    @Test
    public void backWithEditedNameSavesItAndCloses() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            ActivityController<NickEditActivity> controller = open();
            NickEditActivity activity = controller.get();
            EditText edit = activity.findViewById(R.id.editNick);
            assertEquals("Old", edit.getText().toString());
            edit.setText("NewNick");

            activity.onBackPressed();
            ShadowLooper.idleMainLooper();
            RecordedRequest request = AppStartRequests.next(api);
            assertTrue(request.getPath(), request.getPath().endsWith("/profile/set"));
            assertEquals("NewNick", ProfileSet.Request.parseFrom(request.getBody().readByteArray()).getUsername());
            assertFalse(activity.isFinishing());

            api.reply(ProfileSet.Response.getDefaultInstance());
            assertTrue(ApiServer.idleUntil(activity::isFinishing));
            assertEquals("NewNick", UserSession.getUserName());
            controller.destroy();
        }
    }

    @Test
    public void refusedNameStaysAndUnchangedNameLeavesWithoutRequest() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            ActivityController<NickEditActivity> controller = open();
            NickEditActivity activity = controller.get();
            EditText edit = activity.findViewById(R.id.editNick);
            edit.setText("Taken");
            activity.onBackPressed();
            ShadowLooper.idleMainLooper();
            AppStartRequests.next(api);
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            String netError = activity.getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(activity.isFinishing());
            assertEquals("Old", UserSession.getUserName());

            // Back to the saved name: leaving sends nothing.
            edit.setText("Old");
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            RecordedRequest other;
            while ((other = api.server.takeRequest(100, TimeUnit.MILLISECONDS)) != null) {
                assertTrue(other.getPath(), other.getPath().contains("/system/preload/"));
            }
            controller.destroy();
        }
    }
}
