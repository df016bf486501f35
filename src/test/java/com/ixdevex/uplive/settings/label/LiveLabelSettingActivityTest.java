/*
 * Serves the offered labels, the user's picked labels and the save reply by path, then reaches the
 * label screen from the own profile tab through Settings. Once the three checkboxes appear with
 * the picked one checked, a tap on another label sends one save carrying the whole selection.
 * After the save reply is switched to an error, a further tap is undone and the failure toast is
 * shown. The tab field is closed after the test.
 */
package com.ixdevex.uplive.settings.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.profile.ui.OwnProfileTab;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserLabelGet;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.UserLabelSet;
import com.ixdevex.uplive.settings.ui.SettingsActivity;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Settings' label row opens the live labels, which shows the labels on offer with the
 * host's own picked; a pick is saved at once, and a pick the server refuses is undone.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveLabelSettingActivityTest {

    /**
     * The save path, counted and reread after each pick.
     */
    private static final String SET = "/service/user/label/set";
    private OwnProfileTab tab;

    @After
    public void close() {
        tab.close();
    }

    @Test
    public void showsTheOfferedLabelsAndSavesEachPick() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // Three labels are on offer, and the user already has Dance.
            PathReplies replies = new PathReplies()
                    .on("/service/user/label/list", UserLabelList.Response.newBuilder().addLabels("Music").addLabels("Dance").addLabels("Talk").build())
                    .on("/service/user/label/get", UserLabelGet.Response.newBuilder().addLabels("Dance").build())
                    .on(SET, UserLabelSet.Response.getDefaultInstance());
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            // tab.tap yields the intent the settings row started, which then builds the settings
            // screen.
            Intent settings = tab.tap(R.id.layoutProfileSettings);
            ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class, settings).setup();
            Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
            Taps.tap(settingsScreen.get().findViewById(R.id.layoutLabel));
            Intent started = shadowOf(settingsScreen.get()).getNextStartedActivity();
            assertEquals(LiveLabelSettingActivity.class.getName(), started.getComponent().getClassName());
            ActivityController<LiveLabelSettingActivity> screen = Robolectric.buildActivity(LiveLabelSettingActivity.class, started).setup();

            AutoNewLineLayout grid = screen.get().findViewById(R.id.autoNewLineLayout);
            // Checkboxes follow the offered order, so index 1 is Dance; the wait covers both the
            // offered list and the picked labels arriving.
            assertTrue(ApiServer.idleUntil(() -> grid.getChildCount() == 3 && ((CheckBox) grid.getChildAt(1)).isChecked()));
            CheckBox music = (CheckBox) grid.getChildAt(0);
            assertFalse(music.isChecked());

            Taps.tap(music);
            // One save request follows the tap on Music.
            assertTrue(ApiServer.idleUntil(() -> replies.count(SET) == 1));
            // The save carries the whole selection in offered order, Music then Dance, not only
            // the new pick.
            assertEquals(Arrays.asList("Music", "Dance"),
                    UserLabelSet.Request.parseFrom(replies.last(SET).getBody().readByteArray()).getLabelsList());
            String saved = screen.get().getString(R.string.select_label_save_success);
            assertTrue(ApiServer.idleUntil(() -> saved.equals(ShadowToast.getTextOfLatestToast())));

            // The server refuses the next pick: it is undone and the user is told.
            replies.on(SET, ResultResponse.Code.SC_SYSTEM_ERROR, null);
            CheckBox talk = (CheckBox) grid.getChildAt(2);
            Taps.tap(talk);
            String refused = screen.get().getString(R.string.select_label_save_failure);
            assertTrue(ApiServer.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(talk.isChecked());
            // Music, accepted by the earlier save, stays checked beside the undone Talk.
            assertTrue(music.isChecked());

            screen.get().onBackPressed();
            // Idling runs the back press's work before isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.get().isFinishing());
            // Both screens are torn down in reverse order of opening.
            screen.pause().stop().destroy();
            settingsScreen.pause().stop().destroy();
        }
    }
}
