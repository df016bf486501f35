package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.service.CaptureScreenService;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ScreenCaptureManager;

/**
 * In the room: the bottom bar's "more" button opens the more panel; its translate
 * item asks the server to open the host's translation (a refusal is told) and then shows the
 * host's translated speech, billed as it comes, in the language the viewer of an older host picks
 * by tapping it; its record item opens the record panel and asks
 * for the screen capture, whose grant goes to the capture service; Cancel closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMorePanelTest {

    private static final String TRANSLATE = "/mall/mall/translate/action";

    /** Taps "more", then the panel's item named nameRes. */
    public static void tapMoreItem(Activity room, int nameRes) throws Exception {
        Taps.tap(room.findViewById(R.id.btnShowMore));
        LiveRoom.settle();
        View content = shownWindowWith(R.id.rvMore);
        assertNotNull(content);
        View item = LiveRoom.findText(content, room.getString(nameRes));
        assertNotNull(item);
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        Taps.tap(item);
        LiveRoom.settle();
    }

    /** The root of the window on screen (the room's pop-ups among them) that holds the view id. */
    static View shownWindowWith(int id) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            View found = null;
            for (View root : (List<View>) views.get(instance)) {
                if (root.isShown() && root.findViewById(id) != null) {
                    found = root;
                }
            }
            return found;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static MallTranslateAction.Request translateSent(Routes routes, int count) throws Exception {
        List<RecordedRequest> sent = routes.sent(TRANSLATE, count);
        assertEquals(count, sent.size());
        return MallTranslateAction.Request.parseFrom(sent.get(count - 1).getBody().readByteArray());
    }

    /** The host says english in English and chinese in Chinese, translated by the room's server. */
    private static void pushSpeech(String english, String chinese) throws Exception {
        LiveRoom.push(30, 501, "Anna", ConnectorUser.UserMultiLang.newBuilder().setTranslationType(0)
                .addUMultiLangContent(ConnectorUser.UserMultiLangContent.newBuilder().setKey("en").setContent(english))
                .addUMultiLangContent(ConnectorUser.UserMultiLangContent.newBuilder().setKey("zh").setContent(chinese)).build());
    }

    @Test
    public void translateOpensTheHostsTranslationAndShowsItsText() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                    .reply(TRANSLATE, ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH, null)
                    .reply(TRANSLATE, MallTranslateAction.Response.newBuilder().setDiamond(90).setRVersion("5.9.0")
                            .addLanguageList("en").addLanguageList("zh").build())
                    .reply(TRANSLATE, MallTranslateAction.Response.newBuilder().setDiamond(87).build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 500);
            LiveWatchActivity room = controller.get();

            // Too few diamonds: the server refuses and the viewer is told.
            tapMoreItem(room, R.string.live_more_translate);
            MallTranslateAction.Request open = translateSent(routes, 1);
            assertEquals(1, open.getOpType());
            assertEquals(7001L, open.getRoomId());
            assertEquals(501L, open.getRid());
            String refused = room.getString(R.string.live_trans_open_error);
            assertTrue(ApiServer.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast())));

            // Opened: the translation view shows; the host's speech arrives translated and is billed.
            tapMoreItem(room, R.string.live_more_translate);
            assertEquals(1, translateSent(routes, 2).getOpType());
            TextView text = room.findViewById(R.id.tvTransResultWatch);
            assertTrue(ApiServer.idleUntil(() -> text != null && text.isShown()));
            pushSpeech("Hello everyone", "dajia hao");
            assertEquals(3, translateSent(routes, 3).getOpType());
            assertEquals("Hello everyone", text.getText().toString());

            // The host's app is older than the translation's language choice, so the viewer picks
            // the language: a tap on the text opens the picker, whose Chinese is then shown.
            Taps.tap(room.findViewById(R.id.tvTransResultWatch));
            View[] picker = new View[1];
            assertTrue(ApiServer.idleUntil(() -> (picker[0] = shownWindowWith(R.id.llTargitlans)) != null));
            assertNotNull(LiveRoom.findText(picker[0], room.getString(R.string.trans_english)));
            Taps.tap(LiveRoom.findText(picker[0], room.getString(R.string.trans_chinese)));
            LiveRoom.settle();
            pushSpeech("Thanks for the rose", "xiexie meigui");
            assertEquals("xiexie meigui", text.getText().toString());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void recordOpensTheRecordPanelAndHandsTheCaptureGrantOn() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 500);
            LiveWatchActivity room = controller.get();

            tapMoreItem(room, R.string.live_more_record);
            assertNotNull(room.findViewById(R.id.captureContainer));
            ShadowActivity.IntentForResult ask = shadowOf(room).getNextStartedActivityForResult();
            assertEquals(ScreenCaptureManager.REQUEST_CODE_PROJECTION, ask.requestCode);

            // The user grants the capture: from Android 10 it runs under the capture service.
            shadowOf(room).receiveResult(ask.intent, Activity.RESULT_OK, new Intent());
            Intent service;
            do {
                service = shadowOf(room).getNextStartedService();
            } while (service != null && (service.getComponent() == null
                    || !CaptureScreenService.class.getName().equals(service.getComponent().getClassName())));
            assertNotNull(service);
            assertEquals(1, service.getIntExtra("forWhat", 0));

            // This host's grant carries no projection, so holding the record button asks for the
            // capture again; Cancel closes the panel.
            View record = LiveRoom.shown(room, R.id.record);
            long at = android.os.SystemClock.uptimeMillis();
            record.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10, 10, 0));
            // The holder times the press on the wall clock.
            Thread.sleep(300);
            record.dispatchTouchEvent(MotionEvent.obtain(at, at + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
            assertEquals(ScreenCaptureManager.REQUEST_CODE_PROJECTION, shadowOf(room).getNextStartedActivityForResult().requestCode);
            Taps.tap(room.findViewById(R.id.recordCancel));
            LiveRoom.settle();
            assertEquals(View.GONE, room.findViewById(R.id.captureContainer).getVisibility());
            controller.pause().stop().destroy();
        }
    }
}
