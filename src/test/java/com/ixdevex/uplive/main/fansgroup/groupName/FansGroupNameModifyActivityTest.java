package com.ixdevex.uplive.main.fansgroup.groupName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo;
import com.ixdevex.uplive.proto.fans.FansApiGroupCheckName;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 63: the host renames the fans group: the name is checked first, then saved and the screen
 * closes; a refused name is told and nothing is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class FansGroupNameModifyActivityTest {

    private static ActivityController<FansGroupNameModifyActivity> saveName(ApiServer api, String name) throws Exception {
        AppStartRequests.ignore(api);
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        ActivityController<FansGroupNameModifyActivity> controller = Robolectric.buildActivity(FansGroupNameModifyActivity.class).setup();
        FansGroupNameModifyActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.editText)).setText("  " + name + " ");
        assertEquals(name, ((TextView) activity.findViewById(R.id.previewText)).getText().toString());
        activity.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        RecordedRequest check = AppStartRequests.next(api);
        assertTrue(check.getPath(), check.getPath().endsWith("/fans/group/check/name"));
        assertEquals(name, FansApiGroupCheckName.Request.parseFrom(check.getBody().readByteArray()).getName());
        return controller;
    }

    @Test
    public void checkedNameIsSavedAndScreenCloses() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ActivityController<FansGroupNameModifyActivity> controller = saveName(api, "Stars");
            api.reply(ResultResponse.Code.SC_SUCCESS, null);
            api.reply(ResultResponse.Code.SC_SUCCESS, null);
            assertTrue(ApiServer.idleUntil(() -> controller.get().isFinishing()));
            RecordedRequest change = AppStartRequests.next(api);
            assertTrue(change.getPath(), change.getPath().endsWith("/fans/group/change/info"));
            assertEquals("Stars", FansApiGroupChangeInfo.Request.parseFrom(change.getBody().readByteArray()).getName());
            controller.destroy();
        }
    }

    @Test
    public void refusedNameIsToldAndNotSaved() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ActivityController<FansGroupNameModifyActivity> controller = saveName(api, "Bad");
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            TextView hint = controller.get().findViewById(R.id.hint);
            String refused = controller.get().getString(R.string.fansgroup_name_refused);
            assertTrue(ApiServer.idleUntil(() -> refused.contentEquals(hint.getText())));
            assertFalse(controller.get().isFinishing());
            RecordedRequest other;
            while ((other = api.server.takeRequest(100, TimeUnit.MILLISECONDS)) != null) {
                assertTrue(other.getPath(), other.getPath().contains("/system/preload/"));
            }
            controller.destroy();
        }
    }
}
