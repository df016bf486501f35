package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.aig.domino.R;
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

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 56: the rankings screen opened for the senders ("wealthrank") asks for the first page of the
 * senders' ranking; a refused page shows the network error.
 */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    @Test
    public void sendersRankAsksForFirstPage() throws Exception {
        FrescoSetup.init();
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankActivity.class).putExtra("key", "wealthrank");
            ActivityController<RankActivity> controller = Robolectric.buildActivity(RankActivity.class, intent).setup();
            ShadowLooper.idleMainLooper();
            RecordedRequest request = AppStartRequests.next(api);
            HttpUrl url = request.getRequestUrl();
            assertTrue(url.encodedPath(), url.encodedPath().endsWith("/ranking/user/send"));
            assertEquals("WEALTH", url.queryParameter("type"));
            assertEquals("1", url.queryParameter("page"));

            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            String netError = controller.get().getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            controller.destroy();
        }
    }
}
