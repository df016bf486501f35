package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.aig.domino.R;
import com.ixdevex.uplive.ferrari.FerrariActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 59: the props page opens the user's bag (valid items) and the user's vehicles.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePropActivityTest {

    @Test
    public void opensBagAndVehicles() throws Exception {
        FrescoSetup.init();
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        ActivityController<ProfilePropActivity> controller = Robolectric.buildActivity(ProfilePropActivity.class).setup();
        ProfilePropActivity activity = controller.get();

        Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one

        activity.findViewById(R.id.layoutProfilePack).performClick();
        Intent pack = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPackActivity.class.getName(), pack.getComponent().getClassName());
        assertFalse(pack.getBooleanExtra("expired", true));

        Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one

        activity.findViewById(R.id.layoutProfileFerrari).performClick();
        Intent cars = shadowOf(activity).getNextStartedActivity();
        assertEquals(FerrariActivity.class.getName(), cars.getComponent().getClassName());
        assertEquals(1001, cars.getLongExtra("uid", 0));
        controller.destroy();
    }
}
