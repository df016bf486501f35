/*
 * Drives the "my family" activity under Robolectric against a local API server. The open helpers
 * reset the session, start the activity and check that its first request is the family info page
 * for the expected id; each test then scripts replies and waits on the outcome with
 * ApiServer.idleUntil. A page with status 1 shows the family and puts it in the session profile,
 * FAMILY_REGION_OFF finishes the activity with a toast, and status 3 shows the empty state with
 * join and create. The longest test walks from the own profile through the modify editors, live
 * rooms and rank page, swapping PathReplies answers between steps so each save and reload gets the
 * reply meant for it.
 */
package com.ixdevex.uplive.family.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.family.list.FamilyListActivity;
import com.ixdevex.uplive.family.model.FamilyModel;
import com.ixdevex.uplive.family.modify.FamilyModifyActivity;
import com.ixdevex.uplive.family.modify.FamilyModifySingleActivity;
import com.ixdevex.uplive.family.modify.FamilyModifySingleManager;
import com.ixdevex.uplive.family.rank.FamilyRankActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedFamilyList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.family.FamilyApiContributeRank;
import com.ixdevex.uplive.proto.family.FamilyApiRank;
import com.ixdevex.uplive.proto.family.FamilyMemberInfoOuterClass;
import com.ixdevex.uplive.settings.ui.SettingsActivityTest;
import com.ixdevex.uplive.testing.OwnProfile;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage;
import com.ixdevex.uplive.proto.family.FamilyApiInfoSave;
import com.ixdevex.uplive.proto.family.FamilyInfoOuterClass;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.Taps;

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
 * "My family" loads the family the user is in; the owner's family is kept in the session
 * profile, and a family closed in the user's region closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMineActivityTest {

    private static ActivityController<FamilyMineActivity> open(ApiServer api) throws Exception {
        // A null intent means no family id extra, so the page is expected to ask for family id 0.
        return open(api, null, 0);
    }

    /** The page opened with the intent (null: the user's own family), once it asked for familyId. */
    private static ActivityController<FamilyMineActivity> open(ApiServer api, Intent intent, long familyId) throws Exception {
        AppStartRequests.ignore(api);
        // Session state is static and outlives each test, so every field the page reads is set
        // again here before the activity is built.
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        // With no stored profile at the start, a family info left over from an earlier test can't
        // satisfy the later check on the session profile.
        UserSession.setProfileModel(null);
        ActivityController<FamilyMineActivity> controller = Robolectric.buildActivity(FamilyMineActivity.class, intent).setup();
        // Idling the main looper lets the activity send its page request before the next recorded
        // request is read.
        ShadowLooper.idleMainLooper();
        RecordedRequest request = AppStartRequests.next(api);
        // Only the path's end is compared, so the prefix the client adds (PAGE below is
        // "/family/family/info/page") doesn't matter; the path is the failure message.
        assertTrue(request.getPath(), request.getPath().endsWith("/family/info/page"));
        // The request body is the protobuf page request, so it is parsed to read the family id the
        // page asked for, e.g. 55 when the intent carries that id.
        assertEquals(familyId, FamilyApiInfoPage.Request.parseFrom(request.getBody().readByteArray()).getFamilyId());
        return controller;
    }

    @Test
    public void ownFamilyIsShownAndKept() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ActivityController<FamilyMineActivity> controller = open(api);
            api.reply(FamilyApiInfoPage.Response.newBuilder().setStatus(1).setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder()
                    .setId(77).setOwnerId(1001).setName("Lions").setBrand("LN")).build());
            // The session profile is filled in once the reply has been handled off the test's
            // thread, so the check polls until the stored family id is 77 instead of reading it
            // once.
            assertTrue(ApiServer.idleUntil(() -> UserSession.getProfile().getFamilyInfo() != null
                    && UserSession.getProfile().getFamilyInfo().getFamilyId() == 77));
            // Both the session's family id and the profile's brand must reflect the reply, so
            // later screens reading either one see family 77 with brand "LN".
            assertEquals(77, UserSession.getFamilyId());
            assertEquals("LN", UserSession.getProfile().getFamilyBrand());
            controller.destroy();
        }
    }

    @Test
    public void familyClosedInRegionClosesPage() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ActivityController<FamilyMineActivity> controller = open(api);
            // A result code with no body, which the page must treat as a family closed in the
            // user's region.
            api.reply(ResultResponse.Code.FAMILY_REGION_OFF, null);
            assertTrue(ApiServer.idleUntil(() -> controller.get().isFinishing()));
            // The toast text is compared with the resource string, so the check holds in whatever
            // locale the test runs.
            assertEquals(controller.get().getString(R.string.family_closed), ShadowToast.getTextOfLatestToast());
            controller.destroy();
        }
    }

    /** Another family's page, closed in the user's region, closes the page as well. */
    @Test
    public void otherFamilyClosedInRegionClosesPage() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // With the user in no family, the family id can only come from the intent extra "key",
            // which open() then checks is 55.
            UserSession.setFamilyId(0);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyMineActivity.class).putExtra("key", 55L);
            ActivityController<FamilyMineActivity> controller = open(api, intent, 55);
            api.reply(ResultResponse.Code.FAMILY_REGION_OFF, null);
            assertTrue(ApiServer.idleUntil(() -> controller.get().isFinishing()));
            assertEquals(controller.get().getString(R.string.family_closed), ShadowToast.getTextOfLatestToast());
            controller.destroy();
        }
    }

    /**
     * Full paths as the PathReplies dispatcher sees them; a later on() for the same path changes
     * what the following requests to it get.
     */
    private static final String SAVE = "/family/family/info/save";
    private static final String PAGE = "/family/family/info/page";

    /** The family page of family 77, owned by the user 1001, named name with the flag brand. */
    private static FamilyApiInfoPage.Response page(String name, String brand) {
        // Status 1 is what these tests send for a family the user is in;
        // myFamilyWithoutAFamilyOffersCreateAndJoin uses status 3 for no family.
        return FamilyApiInfoPage.Response.newBuilder().setStatus(1).setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder()
                .setId(77).setOwnerId(1001).setName(name).setBrand(brand).setMemberCount(2)).build();
    }

    /** Types text into the one-field editor and saves it with the keyboard's done key. */
    private static void save(FamilyModifySingleActivity editor, String text) {
        EditText field = editor.findViewById(R.id.edit);
        field.setText(text);
        // Calling onEditorAction with IME_ACTION_DONE runs the field's done handler as the
        // keyboard's done key would, which is what triggers the save.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static FamilyApiRank.TopHostInfo family(long id, String name) {
        // Hot is ten times the id, e.g. 40 for family 4, so the four rank entries carry distinct
        // values.
        return FamilyApiRank.TopHostInfo.newBuilder().setFamilyId(id).setName(name).setHot(id * 10).build();
    }

    /**
     * From the start: the own profile's "my family" shows the family the user owns; its menu's
     * Modify opens the editor on it, whose brand row opens the brand's editor: a flag another family
     * has is refused, a new one saved, and the name saved next from the same page keeps it; its rank
     * row opens the families' rank and the family's members' rank. A tapped room of the family's
     * live rooms opens that room.
     */
    @Test
    public void myFamilyFromTheOwnProfileIsModifiedAndRanked() throws Exception {
        SettingsActivityTest.logIn();
        PathReplies replies = new PathReplies()
                .on(PAGE, page("Lions", "LN"))
                .on("/events/ranking/family/rank", FamilyApiRank.Response.newBuilder().setTimeZoneTip("UTC+7")
                        .addTopHostInfoList(family(1, "Alpha")).addTopHostInfoList(family(2, "Beta"))
                        .addTopHostInfoList(family(3, "Gamma")).addTopHostInfoList(family(4, "Delta")).build())
                .on("/family/family/contribute/rank", FamilyApiContributeRank.Response.newBuilder()
                        .addMemberInfos(FamilyMemberInfoOuterClass.FamilyMemberInfo.newBuilder().setUid(1001).setNickname("Me Owner"))
                        .addMemberInfos(FamilyMemberInfoOuterClass.FamilyMemberInfo.newBuilder().setUid(4004).setNickname("Dina")).build())
                .on("/service/feed/family/list", FeedFamilyList.Response.newBuilder()
                        .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(8801).setRoomId(9901).setRoomTitle("Kim sings"))
                        .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(8802).setRoomId(9902).setRoomTitle("Lee talks")).build());
        // Both resources are closed at the end of the block, OwnProfile first and then the server,
        // in reverse order of creation.
        try (ApiServer api = new ApiServer(); OwnProfile profile = OwnProfile.start(api, replies)) {
            FamilyMineActivity mine = profile.open(R.id.layoutProfileFamilyMine);
            // The family name arrives from the PAGE reply asynchronously, so the test waits for it
            // before touching the page.
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(mine, "Lions")));
            RecyclerView lives = mine.findViewById(R.id.recyclerHot);
            // Waiting for a view holder at position 1 makes sure both live rooms from the feed
            // reply are bound before the first one is tapped.
            assertTrue(ApiServer.idleUntil(() -> lives.findViewHolderForAdapterPosition(1) != null));
            Taps.tap(lives.findViewHolderForAdapterPosition(0).itemView);
            Intent watch = shadowOf(mine).getNextStartedActivity();
            assertEquals(LiveWatchActivity.class.getName(), watch.getComponent().getClassName());
            // Position 0 is the first room of the feed reply, so the watch intent's "roominfo"
            // must carry room 9901.
            assertEquals(9901L, ((LiveListModel) watch.getParcelableExtra("roominfo")).getRoomIdlongValue());

            Taps.tap(mine.findViewById(R.id.iconMore));
            // The menu's Modify entry is found by its text in the laid-out windows, not by an id.
            Taps.tap(Screens.findText(Screens.layOut(mine), mine.getString(R.string.family_modify)));
            FamilyModifyActivity modify = profile.started();
            assertTrue(Screens.shows(modify, "LN"));
            Taps.tap(modify.findViewById(R.id.tip2));
            FamilyModifySingleActivity brand = profile.started();
            // The "key2" extra selects which field the one-field editor edits; -1 is returned only
            // when the extra is absent, which fails the check.
            assertEquals(FamilyModifySingleManager.TYPE_BRAND, brand.getIntent().getIntExtra("key2", -1));
            // The "key" extra carries the family being edited, here the one the PAGE reply named.
            assertEquals("Lions", ((FamilyModel) brand.getIntent().getParcelableExtra("key")).getName());
            // The flag "TG" is another family's, which the user is told; "LX" is saved, and the
            // modify page then reads it.
            replies.on(SAVE, ResultResponse.Code.FAMILY_BRAND_REPEAT, null);
            save(brand, "TG");
            // The refusal shows only as a toast, so the test polls until the latest toast is the
            // repeat message.
            assertTrue(ApiServer.idleUntil(() -> brand.getString(R.string.family_flag_repeat).equals(ShadowToast.getTextOfLatestToast())));
            // From here saves succeed and the reloaded page reports the new flag, which is what
            // the modify page must then show.
            replies.on(SAVE, FamilyApiInfoSave.Response.getDefaultInstance()).on(PAGE, page("Lions", "LX"));
            save(brand, "LX");
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(modify, "LX")));
            // The name saved from the same page goes with the new flag.
            Taps.tap(modify.findViewById(R.id.tip1));
            // The page reply changes before the name is saved, so the reload after the save
            // returns the new name to "my family".
            replies.on(PAGE, page("Leones", "LX"));
            // profile.started() here is the name editor opened by tip1.
            save(profile.started(), "Leones");
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(mine, "Leones")));
            // The last save request must hold the family id, the new name and the flag saved just
            // before, not the original flag.
            FamilyApiInfoSave.Request renamed = FamilyApiInfoSave.Request.parseFrom(replies.last(SAVE).getBody().readByteArray());
            assertEquals(77L, renamed.getFamilyId());
            assertEquals("Leones", renamed.getName());
            assertEquals("LX", renamed.getBrand());

            FamilyRankActivity rank = profile.tap(mine, R.id.familyRankTip);
            // The rank page combines the families' rank reply (first and last family, the time
            // zone tip) with the members' contribute rank (the second member's nickname).
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(rank, "Alpha") && Screens.shows(rank, "Delta")
                    && Screens.shows(rank, "Dina") && Screens.shows(rank, "UTC+7")));
        }
    }

    /** A user in no family: "my family" offers to create one or join one (the families' list). */
    @Test
    public void myFamilyWithoutAFamilyOffersCreateAndJoin() throws Exception {
        SettingsActivityTest.logIn();
        PathReplies replies = new PathReplies()
                .on("/family/family/info/page", FamilyApiInfoPage.Response.newBuilder().setStatus(3).build());
        try (ApiServer api = new ApiServer(); OwnProfile profile = OwnProfile.start(api, replies)) {
            FamilyMineActivity mine = profile.open(R.id.layoutProfileFamilyMine);
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(mine, mine.getString(R.string.family_mine_empty))));
            // profile.tap returns the activity started by the tap, so each button is checked by
            // the type of screen it opens.
            assertTrue(profile.tap(mine, R.id.btn_join) instanceof FamilyListActivity);
            assertTrue(profile.tap(mine, R.id.btn_create) instanceof FamilyModifySingleActivity);
        }
    }
}
