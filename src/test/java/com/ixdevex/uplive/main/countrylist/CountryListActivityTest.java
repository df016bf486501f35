package com.ixdevex.uplive.main.countrylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.Screens;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountryListFragment;
import unnamed.EventBus;

/**
 * Job 19, pick a country: the country list shows the countries by name with their calling codes,
 * and the one the user taps is handed to the screens that asked for it (an event) as the list
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryListActivityTest {

    public static class Picked {
        final List<CountryListFragment.CountryItem> items = new ArrayList<>();

        @Subscribe
        public void onEvent(CountryListFragment.CountryItem item) {
            items.add(item);
        }
    }

    @Test
    public void tappedCountryIsHandedOnAndTheListCloses() {
        Screens.logIn();
        Picked picked = new Picked();
        EventBus.register(picked);
        try {
            CountryListActivity activity = Robolectric.buildActivity(CountryListActivity.class).setup().get();
            Screens.layOut(activity);
            assertTrue(Screens.shows(activity, "+54"));
            assertTrue(Screens.shows(activity, "Argentina"));
            ListView list = activity.findViewById(R.id.listView1);

            list.performItemClick(list.getChildAt(1), 1, 1);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, picked.items.size());
            assertEquals("AR", picked.items.get(0).getCode());
            assertEquals(54, picked.items.get(0).getCallingCode());
            assertEquals("A", picked.items.get(0).getIndexLetter());
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.unregister(picked);
        }
    }
}
