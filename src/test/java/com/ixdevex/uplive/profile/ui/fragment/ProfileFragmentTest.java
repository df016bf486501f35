/*
 * Serves a stubbed profile from ApiServer through a PathReplies dispatcher, opens OwnProfileTab
 * and waits until the home's focus counter shows it, then checks the request's vuid and the shown
 * fields. The test then swaps the reply on the same path for an error and pauses and resumes the
 * home so it asks again. Once that new request arrives, it checks that the fields still hold the
 * first values. The tab field is shared with the @After method, which closes it.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.profile.ui.OwnProfileTab;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The battle home's avatar opens the own profile tab, which loads the signed-in user's
 * profile and shows the name, the counters and the level; a refused reload keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private OwnProfileTab tab;

    @After
    public void close() {
        tab.close();
    }

    @Test
    public void theAvatarOpensTheOwnProfileWithItsCounters() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on("/service/profile/get", ProfileGet.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(1001).setUsername("Mina")
                            .setFollowTotal(12).setFanTotal(34).setGrade(7).setCurrentExp(1000).setExp(1500).setNextExp(2000))
                    .build());
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();

            TextView focus = tab.home.get().findViewById(R.id.txtProfileFocus);
            // The profile arrives asynchronously, so the counter text is polled before any other
            // field is read.
            assertTrue(ApiServer.idleUntil(() -> "12".contentEquals(focus.getText())));
            assertEquals(1001, ProfileGet.Request.parseFrom(replies.last("/service/profile/get").getBody().readByteArray()).getVuid());
            assertEquals("34", ((TextView) tab.home.get().findViewById(R.id.txtProfileFans)).getText().toString());
            assertEquals("Lv.7", ((TextView) tab.home.get().findViewById(R.id.txtGradeLevel)).getText().toString());
            // Lv.8 is the level after grade 7.
            assertEquals("Lv.8", ((TextView) tab.home.get().findViewById(R.id.txtNextLevel)).getText().toString());
            // 50 matches the stubbed exp numbers: exp 1500 covers 500 of the 1000 points from
            // currentExp 1000 to nextExp 2000.
            assertEquals(50, ((ProgressBar) tab.home.get().findViewById(R.id.progressGrade)).getProgress());
            assertTrue(Screens.shows(tab.home.get(), "Mina"));

            // The server refuses the next reload: the tab keeps what it shows.
            replies.on("/service/profile/get", ResultResponse.Code.SC_SYSTEM_ERROR, null);
            // The count before the reload lets the wait below tell the new request from the first
            // one.
            int asked = replies.requests.size();
            tab.home.pause().resume();
            assertTrue(ApiServer.idleUntil(() -> replies.requests.size() > asked));
            // Waiting for the request does not run the handling of its reply; idling the main
            // looper does, so the checks below see the state after the refusal.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("12", focus.getText().toString());
            assertEquals("Lv.7", ((TextView) tab.home.get().findViewById(R.id.txtGradeLevel)).getText().toString());
        }
    }
}
