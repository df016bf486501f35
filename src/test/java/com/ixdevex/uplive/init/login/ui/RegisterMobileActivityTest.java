package com.ixdevex.uplive.init.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.aig.domino.R;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityStack;
import unnamed.CountryListFragment;
import unnamed.RegisterMobileDC;
import unnamed.UserSession;

/**
 * Job 5: the phone sign-in form takes the country picked in the country list, and back with a
 * number typed clears the form instead of leaving it.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterMobileActivityTest {

    @Before
    public void setUp() {
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        ActivityStack.activities.clear();
        UserSession.clearSession();
    }

    @Test
    public void pickedCountryIsUsedAndBackClearsATypedNumberFirst() {
        RegisterMobileActivity activity = Robolectric.buildActivity(RegisterMobileActivity.class).setup().get();
        RegisterMobileFragment fragment = (RegisterMobileFragment) activity.fragment;

        EventBus.getDefault().post(new CountryListFragment.CountryItem("Brasil", "BR", 55));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BR", ((RegisterMobileDC) fragment.manager.getDC()).getCountry().getCode());

        EditText mobile = activity.findViewById(R.id.editMobile);
        mobile.setText("11987654321");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("", mobile.getText().toString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
