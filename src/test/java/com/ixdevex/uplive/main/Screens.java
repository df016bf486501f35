package com.ixdevex.uplive.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.home.MainAdapter;
import com.ixdevex.uplive.testing.Taps;

import org.robolectric.Robolectric;

import unnamed.UserSession;

/** What the tests of the home and discovery screens share: a signed-in user and what a screen shows. */
public final class Screens {

    private Screens() {
    }

    /** The user 1001, signed in as the login flow leaves him. */
    public static void logIn() {
        UserSession.setUserId(1001L);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("secret");
        UserSession.setCountryCode("ID");
        UserSession.setGuestMode(false);
    }

    /** The screen laid out as its next frame lays it out, on the 360 x 640 px window. */
    public static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /**
     * The shown TextView whose text is text, or null, once the screen's next frame has laid out
     * what changed (a window just shown). A list is scrolled through, row by row, as a user
     * scrolls it; it shows only the rows that fit its height.
     */
    public static TextView findText(View view, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(view, text);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                TextView found = findInChildren(list, text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        return view instanceof ViewGroup ? findInChildren((ViewGroup) view, text) : null;
    }

    private static TextView findInChildren(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView found = find(group.getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first row that the first list (depth first) showing rows shows; or null. */
    public static View firstRow(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return ((RecyclerView) view).getChildAt(0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = firstRow(((ViewGroup) view).getChildAt(i));
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * The live tab of the home (its bottom-bar button tapped) on the page with MainAdapter page id
     * tag, picked in the tab strip; returns that page's view.
     */
    public static View livePage(MainActivity home, int tag) {
        Taps.tap(home.findViewById(R.id.layoutLive));
        TabLayout tabs = home.findViewById(R.id.tabTitle);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (Integer.valueOf(tag).equals(tabs.getTabAt(i).getTag())) {
                tabs.getTabAt(i).select();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.viewPagerLive);
        Fragment page = ((MainAdapter) pager.getAdapter()).getFragment(tag);
        layOut(home);
        return page.getView();
    }

    /** The screen that from started last, set up from the intent it was started with. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the row (the nearest view that takes taps) that shows text on the screen. */
    public static void tap(Activity activity, String text) {
        View view = findText(layOut(activity), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Taps.tap(view);
    }

    /** Whether the screen shows text. */
    public static boolean shows(Activity activity, String text) {
        return findText(layOut(activity), text) != null;
    }
}
