package com.ixdevex.uplive.family.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage;
import com.ixdevex.uplive.proto.family.FamilyInfoOuterClass;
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

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 62: "my family" loads the family the user is in; the owner's family is kept in the session
 * profile, and a family closed in the user's region closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMineActivityTest {

    private static ActivityController<FamilyMineActivity> open(ApiServer api) throws Exception {
        AppStartRequests.ignore(api);
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        UserSession.setProfileModel(null);
        ActivityController<FamilyMineActivity> controller = Robolectric.buildActivity(FamilyMineActivity.class).setup();
        ShadowLooper.idleMainLooper();
        RecordedRequest request = AppStartRequests.next(api);
        assertTrue(request.getPath(), request.getPath().endsWith("/family/info/page"));
        assertEquals(0, FamilyApiInfoPage.Request.parseFrom(request.getBody().readByteArray()).getFamilyId());
        return controller;
    }

    @Test
    public void ownFamilyIsShownAndKept() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ActivityController<FamilyMineActivity> controller = open(api);
            api.reply(FamilyApiInfoPage.Response.newBuilder().setStatus(1).setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder()
                    .setId(77).setOwnerId(1001).setName("Lions").setBrand("LN")).build());
            assertTrue(ApiServer.idleUntil(() -> UserSession.getProfile().getFamilyInfo() != null
                    && UserSession.getProfile().getFamilyInfo().getFamilyId() == 77));
            assertEquals(77, UserSession.getFamilyId());
            assertEquals("LN", UserSession.getProfile().getFamilyBrand());
            controller.destroy();
        }
    }

    @Test
    public void familyClosedInRegionClosesPage() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ActivityController<FamilyMineActivity> controller = open(api);
            api.reply(ResultResponse.Code.FAMILY_REGION_OFF, null);
            assertTrue(ApiServer.idleUntil(() -> controller.get().isFinishing()));
            assertEquals(controller.get().getString(R.string.family_closed), ShadowToast.getTextOfLatestToast());
            controller.destroy();
        }
    }
}
