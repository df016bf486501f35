package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.live.ui.LiveMorePanelTest;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The viewer records the room from the more panel's record item, holding "Hold to record";
 * the recorder (no screen capture runs on this host, so the test hands on what the encoder does:
 * the length so far, then the finished clip of its own) moves the progress bar and the seconds. A
 * clip under 3 s is refused; a longer one plays in the playback dialog, whose close button and share
 * row show over the video; its moments item opens the feed publisher with the clip as the post's
 * video, and publishing posts it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRecordHolderTest {

    /** A clip file the recorder finished, with its cover beside it. */
    private static File clip(String name) throws Exception {
        File file = new File(ActivityStack.recordDir, name + ".mp4");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        new FileOutputStream(VideoFiles.thumbnailFor(file)).close();
        return file;
    }

    /** The user presses "Hold to record" and lets go a moment later. */
    private static void hold(View record, Runnable whileHeld) throws Exception {
        long at = android.os.SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10, 10, 0));
        whileHeld.run();
        // The holder times the press on the wall clock.
        Thread.sleep(300);
        record.dispatchTouchEvent(MotionEvent.obtain(at, at + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        LiveRoom.settle();
    }

    @Test
    public void aRecordedClipPlaysBackAndGoesToAPost() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 500);
            LiveWatchActivity room = controller.get();
            LiveMorePanelTest.tapMoreItem(room, R.string.live_more_record);
            shadowOf(room).receiveResult(shadowOf(room).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
            RecordCallback encoder = ScreenCaptureManager2.getInstance(room).getCallback();
            View record = LiveRoom.shown(room, R.id.record);

            // Let go after a second: too short a clip is refused.
            File shortClip = clip("short");
            hold(record, () -> { });
            encoder.onRecordFinished(shortClip.getPath(), VideoFiles.thumbnailFor(shortClip).getPath(), 1200);
            LiveRoom.settle();
            assertEquals(room.getString(R.string.record_at_least_3_s), ShadowToast.getTextOfLatestToast());

            // Held for seven and a half seconds: the bar is half way to the 15 s cap.
            File clip = clip("clip");
            hold(record, () -> {
                encoder.onProgress(7500);
                LiveRoom.settle();
                assertEquals(50, ((ProgressBar) LiveRoom.shown(room, R.id.recordProgress)).getProgress());
                assertEquals("00:07", ((TextView) LiveRoom.shown(room, R.id.recordProgressText)).getText().toString());
            });
            encoder.onRecordFinished(clip.getPath(), VideoFiles.thumbnailFor(clip).getPath(), 7500);
            LiveRoom.settle();

            DialogFragment playback = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("CaptureDialog");
            assertNotNull(playback);
            View dialog = playback.getDialog().getWindow().getDecorView();
            Taps.seen(dialog.findViewById(R.id.btnClose));
            View moments = Screens.findText(dialog, room.getString(R.string.label_moments));
            while (!moments.hasOnClickListeners()) {
                moments = (View) moments.getParent();
            }
            // (Each hold asked this host for the capture again.)
            while (shadowOf(room).getNextStartedActivity() != null) {
                continue;
            }
            Taps.tap(moments);

            FeedPublishActivity publish = Screens.next(room, FeedPublishActivity.class);
            Taps.seen(publish.findViewById(R.id.txtFeedPlay));
            Taps.tap(publish.findViewById(R.id.tv_right));
            List<FeedPublishLocalModel> posts = AppDatabase.getSession().getFeedPublishLocalModelDao().loadAll();
            assertEquals(1, posts.size());
            assertTrue(posts.get(0).getResourceList(), posts.get(0).getResourceList().contains(clip.getPath()));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theRecorderHearsTheRoomOnceTheGrantScreenCloses() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 500);
            LiveWatchActivity room = controller.get();
            LiveMorePanelTest.tapMoreItem(room, R.string.live_more_record);
            PublishSubject<AudioFrame> frames = (PublishSubject<AudioFrame>) LiveEventBus.Companion.audioFrames();
            // The system's grant screen covers the room until the user answers it.
            controller.pause();
            assertFalse(frames.hasObservers());
            shadowOf(room).receiveResult(shadowOf(room).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
            controller.resume();
            LiveRoom.settle();
            assertTrue(frames.hasObservers());
            controller.pause().stop().destroy();
        }
    }
}
