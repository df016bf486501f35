/*
 * Checks the label screen reached from a talent button on the home's hot page, with a PathReplies
 * dispatcher answering both the hot list and the label list. The open helper shows the home, taps
 * "Singers" and returns the screen built from the intent that tap started, keeping the home in a
 * field for teardown. One test answers with two rooms, decodes the label request the screen sent
 * and follows a tapped room to the watch screen. The other answers with a refusal and reads the
 * toast.
 */
package com.ixdevex.uplive.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Rooms by label: a talent button of the home's hot page opens the label's screen, which
 * asks /feed/lable/list for the label's rooms (not as a language label), shows them and opens a
 * tapped one; a refusal tells the user.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverByLanguageActivityTest {

    /**
     * The request path this test answers and inspects.
     */
    private static final String PATH = "/service/feed/lable/list";

    /**
     * Set by open and destroyed after each test.
     */
    private ActivityController<MainActivity> home;

    @Before
    public void logIn() {
        Screens.logIn();
    }

    @After
    public void closeHome() {
        home.destroy();
    }

    /**
     * The room id is the uid times 100, so room 42 is expected to open room 4200.
     */
    private static LiveDetailInfo room(long uid, String title) {
        return LiveDetailInfo.newBuilder().setUid(uid).setRoomId(uid * 100).setUsername("host " + uid)
                .setRoomTitle(title).setOnlineTotal(9).build();
    }

    /** The label screen the hot page's "Singers" button opens. */
    private DiscoverByLanguageActivity open(PathReplies replies, ApiServer api) throws Exception {
        // Added to the replies that already hold the test's label answer, since one dispatcher
        // serves the whole server.
        replies.on("/service/feed/hot/list", FeedHotList.Response.newBuilder()
                .addButtons(FeedHotList.Button.newBuilder().setType(LanguageLabelModel.LabelType.TALENT.getValue())
                        .setValue("singer").setName("Singers"))
                .build());
        api.server.setDispatcher(replies);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        // Page tag 0 is the hot page, which shows the buttons.
        View hot = Screens.livePage(home.get(), 0);
        assertTrue(ApiServer.idleUntil(() -> Screens.findText(hot, "Singers") != null));
        // Clears earlier toasts, so the latest toast a test reads was shown after the tap.
        ShadowToast.reset();
        Screens.tap(home.get(), "Singers");
        return Screens.next(home.get(), DiscoverByLanguageActivity.class);
    }

    @Test
    public void showsTheRoomsOfTheLabelAndOpensOne() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // Two rooms: marhaba is room 41 and ahlan is room 42.
            PathReplies replies = new PathReplies().on(PATH, FeedLableList.Response.newBuilder()
                    .addInfos(room(41, "marhaba")).addInfos(room(42, "ahlan")).build());
            DiscoverByLanguageActivity activity = open(replies, api);

            assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "marhaba") && Screens.shows(activity, "ahlan")));
            // last gives the latest request to the path; its body is the protobuf request the
            // screen sent.
            FeedLableList.Request sent = FeedLableList.Request.parseFrom(replies.last(PATH).getBody().readByteArray());
            // The label sent is the button's value "singer", not its name "Singers".
            assertEquals("singer", sent.getLable());
            // A talent button is not a language label.
            assertFalse(sent.getIsLanguageLable());
            // The first load asks for page 1.
            assertEquals(1, sent.getPage());

            Screens.tap(activity, "ahlan");
            // Peeking waits until a start is recorded and leaves the intent for the next line to
            // take.
            assertTrue(ApiServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
            Intent watch = shadowOf(activity).getNextStartedActivity();
            assertEquals(LiveWatchActivity.class.getName(), watch.getComponent().getClassName());
            // ahlan belongs to uid 42, so its room id is 42 × 100 = 4200.
            assertEquals(Long.valueOf(4200L), ((LiveListModel) watch.getParcelableExtra("roominfo")).getRoomId());
        }
    }

    @Test
    public void refusalTellsTheUser() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The label path is refused with no data.
            PathReplies replies = new PathReplies().on(PATH, ResultResponse.Code.SC_SYSTEM_ERROR, null);
            DiscoverByLanguageActivity activity = open(replies, api);

            // Waits for at least one label request and for some toast.
            assertTrue(ApiServer.idleUntil(() -> replies.count(PATH) > 0 && ShadowToast.getLatestToast() != null));
            // The toast must carry the net_error text.
            assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        }
    }
}
