package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.RankingVipInvisibleList;
import com.ixdevex.uplive.proto.RankingVipInvisibleSet;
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
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 55: the VIP's rank cloaking list shows the hosts the user hides from; unticking one asks the
 * server to show the user there again, and a refused change reloads the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RankCloakingActivityTest {

    private static RankingVipInvisibleList.Response hosts() {
        return RankingVipInvisibleList.Response.newBuilder()
                .addUsers(BaseUserInfoOuterClass.BaseUserInfo.newBuilder().setUid(501).setUsername("HostA"))
                .addUsers(BaseUserInfoOuterClass.BaseUserInfo.newBuilder().setUid(502).setUsername("HostB"))
                .build();
    }

    @Test
    public void listsHiddenHostsAndUnhidesOne() throws Exception {
        FrescoSetup.init();
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            ActivityController<RankCloakingActivity> controller = Robolectric.buildActivity(RankCloakingActivity.class).setup();
            ShadowLooper.idleMainLooper();
            RecordedRequest load = AppStartRequests.next(api);
            assertTrue(load.getPath(), load.getPath().endsWith("/ranking/vip/invisible/list"));
            api.reply(hosts());
            RecyclerView list = controller.get().findViewById(R.id.recyclerView);
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2));
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            View second = list.getChildAt(1);
            assertEquals("HostB", ((TextView) second.findViewById(R.id.txtName)).getText().toString());

            second.findViewById(R.id.txtFocus).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            RecordedRequest set = AppStartRequests.next(api);
            assertTrue(set.getPath(), set.getPath().endsWith("/ranking/vip/invisible/set"));
            RankingVipInvisibleSet.Request request = RankingVipInvisibleSet.Request.parseFrom(set.getBody().readByteArray());
            assertEquals(502, request.getUid());
            assertEquals(0, request.getStatus());

            // Refused: the list is loaded again so the row shows what the server keeps.
            int sent = api.server.getRequestCount();
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            assertTrue(ApiServer.idleUntil(() -> api.server.getRequestCount() > sent));
            RecordedRequest reload = AppStartRequests.next(api);
            assertTrue(reload.getPath(), reload.getPath().endsWith("/ranking/vip/invisible/list"));
            controller.destroy();
        }
    }
}
