/*
 * Robolectric test of the level screen opened from the own profile tab. The profile answer sets
 * the grade and experience figures, and the test checks the texts and the progress derived from
 * them. The tab field is opened inside the test and shut by close after it.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserSession;

/**
 * The own profile's level entry opens the level screen, which shows the level the profile
 * answer gave, the experience earned in it out of the level's span, and the whole experience.
 */
@RunWith(RobolectricTestRunner.class)
public class GradeActivityTest {

    private OwnProfileTab tab;

    @After
    public void close() {
        tab.close();
    }

    private static String text(GradeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theLevelEntryShowsTheProgressTowardTheNextLevel() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The experience figures: currentExp 1000, exp 1200 and nextExp 2000 at grade 9.
            api.server.setDispatcher(new PathReplies().on("/service/profile/get", ProfileGet.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(1001).setUsername("Mina")
                            .setGrade(9).setCurrentExp(1000).setExp(1200).setNextExp(2000)).build()));
            tab = OwnProfileTab.open();
            // Waits until the profile answer has reached UserSession before the level entry is
            // tapped.
            assertTrue(ApiServer.idleUntil(() -> UserSession.getProfile().getGrade() == 9));

            Intent started = tab.tap(R.id.layoutProfileGrade);
            assertEquals(GradeActivity.class.getName(), started.getComponent().getClassName());
            ActivityController<GradeActivity> grade = Robolectric.buildActivity(GradeActivity.class, started).setup();
            assertEquals("Lv.9", text(grade.get(), R.id.txtLevel));
            // Earned in the level is exp 1200 minus currentExp 1000, so 200. The span is nextExp
            // 2000 minus 1000, so 1000. The total is exp itself, 1200.
            assertEquals("200", text(grade.get(), R.id.txtExperience));
            assertEquals("1000", text(grade.get(), R.id.txtExperienceNext));
            assertEquals("1200", text(grade.get(), R.id.txtExperienceTotal));
            // Progress is 200 out of a span of 1000, as a percent: 20.
            assertEquals(20, ((ProgressBar) grade.get().findViewById(R.id.progress)).getProgress());
            grade.destroy();
        }
    }
}
