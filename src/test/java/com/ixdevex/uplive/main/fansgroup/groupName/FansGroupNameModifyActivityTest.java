/*
 * Covers renaming the fans group from two entry points. saveName opens the naming screen on its
 * own, types a name padded with spaces, taps save and returns once the check-name request has been
 * taken from the server. The refusal test then answers that check with an error. The room test
 * goes live as host, opens the fans group panel from the more panel, submits a name in its prompt
 * dialog and follows the started Intent into the naming screen. Saving there sends a check request
 * and then a change-info request, and both are decoded to compare the names sent.
 */
package com.ixdevex.uplive.main.fansgroup.groupName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.aig.domino.R;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.live.ui.LiveMorePanelTest;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.ui.LiveShowActivityTest;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo;
import com.ixdevex.uplive.proto.fans.FansApiGroupCheckName;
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

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * The host renames the fans group: the name is checked first, then saved and the screen
 * closes; a refused name is told and nothing is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class FansGroupNameModifyActivityTest {

    /**
     * Shared start for the naming screen. It sets the static session (uid 1001 with a token and
     * password) and the ActivityStack context before the activity is built, because the screen is
     * created with no extras. It returns the controller after the check-name request has been
     * taken off the server, leaving the caller to decide how that check is answered.
     */
    private static ActivityController<FansGroupNameModifyActivity> saveName(ApiServer api, String name) throws Exception {
        AppStartRequests.ignore(api);
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        ActivityController<FansGroupNameModifyActivity> controller = Robolectric.buildActivity(FansGroupNameModifyActivity.class).setup();
        FansGroupNameModifyActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.editText)).setText("  " + name + " ");
        // The preview already shows the trimmed name before anything is sent.
        assertEquals(name, ((TextView) activity.findViewById(R.id.previewText)).getText().toString());
        Taps.tap(activity.findViewById(R.id.tv_right));
        // Runs the main looper so the work queued by the tap goes ahead and sends the check.
        ShadowLooper.idleMainLooper();
        RecordedRequest check = AppStartRequests.next(api);
        // The first request returned past the start-up ones must be the name check, and it must
        // carry the trimmed name.
        assertTrue(check.getPath(), check.getPath().endsWith("/fans/group/check/name"));
        assertEquals(name, FansApiGroupCheckName.Request.parseFrom(check.getBody().readByteArray()).getName());
        return controller;
    }

    /**
     * The host, live, opens the fans group panel from the more panel; its edit asks for a name and
     * opens the naming screen with it: the name is checked, then saved, and the screen closes.
     */
    @Test
    public void theHostRenamesTheGroupFromTheRoom() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // Answers the going-live calls (room creation, title change) and both fans group calls
            // with success.
            Routes routes = LiveRoom.routes(api).reply("/room/anchor/create", RoomAnchorCreate.Response.newBuilder().setRoomId(8001L)
                            .setIp("10.0.0.6").setPort(9100).setLiveMsg("{\"60\":\"rtmp://push.example/live/8001\"}").build())
                    .reply("/room/anchor/change/title", ResultResponse.Code.SC_SUCCESS, null)
                    .reply("/fans/group/check/name", ResultResponse.Code.SC_SUCCESS, null)
                    .reply("/fans/group/change/info", ResultResponse.Code.SC_SUCCESS, null);
            ActivityController<LiveShowActivity> room = LiveShowActivityTest.goLive();
            LiveShowActivity host = room.get();
            routes.last("/room/anchor/create");
            // The condition never holds, so idleUntil keeps running the looper until it gives up.
            // This lets the room creation reply settle before the title is typed.
            ApiServer.idleUntil(() -> false);
            ((EditText) host.findViewById(R.id.etLiveName)).setText("Sunday cooking");
            LiveShowActivityTest.startLive(host);

            LiveMorePanelTest.tapMoreItem(host, R.string.fansgroup);
            // The panel and the prompt are both found by their fragment-manager tags, each after
            // the tap that shows it.
            DialogFragment panel = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("FansGroupDialogFragment");
            Taps.tap(panel.getDialog().findViewById(R.id.edit));
            LiveRoom.settle();
            DialogFragment prompt = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("FansGroupNameModifyDialog");
            ((EditText) prompt.getDialog().findViewById(R.id.editText)).setText(" Stars ");
            Taps.tap(prompt.getDialog().findViewById(R.id.button));
            Intent opened = shadowOf(host).getNextStartedActivity();
            // The host starts other activities while going live, so started Intents are popped
            // until one names the naming screen. Intents without a component are skipped as well.
            while (opened.getComponent() == null || !FansGroupNameModifyActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = shadowOf(host).getNextStartedActivity();
            }
            ActivityController<FansGroupNameModifyActivity> screen = Robolectric.buildActivity(FansGroupNameModifyActivity.class, opened).setup();
            assertEquals("Stars", ((TextView) screen.get().findViewById(R.id.previewText)).getText().toString());
            Taps.tap(screen.get().findViewById(R.id.tv_right));

            // The screen finishes only after the save has been answered.
            assertTrue(ApiServer.idleUntil(() -> screen.get().isFinishing()));
            // Both requests must carry the trimmed name: first the check, then the save.
            assertEquals("Stars", FansApiGroupCheckName.Request.parseFrom(routes.last("/fans/group/check/name").getBody().readByteArray()).getName());
            assertEquals("Stars", FansApiGroupChangeInfo.Request.parseFrom(routes.last("/fans/group/change/info").getBody().readByteArray()).getName());
            screen.destroy();
            room.pause().stop().destroy();
        }
    }

    /** A name the server refuses (the screen as the room's prompt opens it). */
    @Test
    public void refusedNameIsToldAndNotSaved() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ActivityController<FansGroupNameModifyActivity> controller = saveName(api, "Bad");
            // Answers the waiting check with SC_SYSTEM_ERROR, the refused case.
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            TextView hint = controller.get().findViewById(R.id.hint);
            String refused = controller.get().getString(R.string.fansgroup_name_refused);
            // The refusal is shown in the hint view with the fansgroup_name_refused text.
            assertTrue(ApiServer.idleUntil(() -> refused.contentEquals(hint.getText())));
            // A refused name keeps the screen open.
            assertFalse(controller.get().isFinishing());
            RecordedRequest other;
            // Drains whatever else reaches the server, waiting at most 100 ms for each request.
            // Only preload requests may appear, so any change-info save would fail the test.
            while ((other = api.server.takeRequest(100, TimeUnit.MILLISECONDS)) != null) {
                assertTrue(other.getPath(), other.getPath().contains("/system/preload/"));
            }
            controller.destroy();
        }
    }
}
