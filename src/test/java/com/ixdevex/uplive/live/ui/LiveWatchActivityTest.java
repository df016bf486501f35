package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 25: a viewer taps a room of a list; the watch screen enters the room, shows its host, and its
 * chat shows what others say and what the viewer says with the bar's chat button (once, though
 * the chat server hands it back too). A viewer the host blacked is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchActivityTest {

    /** How many lines of the room's chat contain text. */
    private static int lines(View view, String text) {
        if (view instanceof TextView && view.getId() == R.id.tvMsg && ((TextView) view).getText().toString().contains(text)) {
            return 1;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += lines(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return count;
    }

    @Test
    public void aViewerEntersARoomFromAListAndChatsWithTheOthers() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 0);
            LiveWatchActivity activity = controller.get();

            assertEquals(7001L, RoomNormalInto.Request.parseFrom(routes.last(LiveRoom.INTO).getBody().readByteArray()).getRoomId());
            assertEquals("Anna", ((TextView) activity.findViewById(R.id.tvTopUserName)).getText().toString());

            LiveRoom.push(0, 2002, "Bob", ConnectorUser.UserResponse.newBuilder()
                    .addUReq(ConnectorUser.UserRequest.newBuilder().setContent("Hello from Bob")).build());
            assertEquals(1, lines(LiveRoom.layOut(activity), "Bob: Hello from Bob"));

            activity.findViewById(R.id.btnChat).performClick();
            LiveRoom.settle();
            ((EditText) activity.findViewById(R.id.etInput)).setText("Hi Anna");
            activity.findViewById(R.id.btnSend).performClick();
            // The first line asks the viewer to keep the room's rules.
            LiveRoom.tapDialogButton(activity.getString(R.string.ok));
            LiveRoom.settle();
            assertEquals(1, lines(LiveRoom.layOut(activity), "Vic: Hi Anna"));
            controller.destroy();
        }
    }

    @Test
    public void aViewerTheHostBlackedIsTold() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, ResultResponse.Code.SC_LIVE_ROOM_BLACK_USER,
                    RoomNormalInto.Response.getDefaultInstance());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 0);

            String hint = controller.get().getString(R.string.live_has_blackened_hint);
            assertTrue(ApiServer.idleUntil(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
                return message != null && hint.contentEquals(message.getText());
            }));
            controller.destroy();
        }
    }
}
