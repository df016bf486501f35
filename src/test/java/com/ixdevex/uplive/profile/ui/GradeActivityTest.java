package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.ProfileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserSession;

/**
 * Job 54: the level screen shows the saved profile's level and its experience toward the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class GradeActivityTest {

    private static ActivityController<GradeActivity> open(int grade, long currentExp, long nextExp) {
        FrescoSetup.init();
        ProfileModel profile = new ProfileModel();
        profile.setGrade(grade);
        profile.setCurrentExp(currentExp);
        profile.setNextExp(nextExp);
        profile.setExp(currentExp);
        UserSession.setProfileModel(profile);
        return Robolectric.buildActivity(GradeActivity.class).setup();
    }

    @Test
    public void showsLevelAndProgress() {
        ActivityController<GradeActivity> controller = open(7, 300, 1000);
        GradeActivity activity = controller.get();
        assertEquals("7", ((TextView) activity.findViewById(R.id.txtLevel)).getText().toString());
        assertEquals("1000", ((TextView) activity.findViewById(R.id.txtExperienceNext)).getText().toString());
        assertEquals("300", ((TextView) activity.findViewById(R.id.txtExperience)).getText().toString());
        controller.destroy();
        UserSession.setProfileModel(null);
    }
}
