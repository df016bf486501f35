package com.ixdevex.uplive.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * A user's tap on the 360 x 640 screen: only on a view that the screen shows, with a size and on
 * the screen (a page or list is scrolled to it first, as a user scrolls), and that is enabled (a
 * finger on a disabled view does nothing); the main looper then runs what the tap posted.
 */
public final class Taps {

    /** When the last tap was: the screens drop a tap that comes within 500 ms of the last one. */
    private static long lastTap;

    private Taps() {
    }

    public static void tap(View view) {
        assertNotNull("no view to tap", view);
        seen(view);
        assertTrue(name(view) + " is disabled", view.isEnabled());
        long wait = lastTap + 600 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        // A finger's tap clicks while the view is pressed (switches act only on a pressed click).
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out as its next frame does, scrolls to view, and checks that a user sees it. */
    public static View seen(View view) {
        settle(view.getRootView());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle(view.getRootView());
        String name = name(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        Rect shown = new Rect();
        assertTrue(name + " is off the screen", view.getGlobalVisibleRect(shown) && shown.width() > 0 && shown.height() > 0);
        return view;
    }

    /**
     * Half a second at a user's pace: the screen's frames lay it out and draw it, so that what
     * slides in (a page, a panel) has come to rest.
     */
    private static void settle(View root) {
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Where frames come on the clock (a host's room), what the last work showed is laid out by
        // the frames that follow.
        for (int i = 0; i < 10 && ShadowChoreographer.isPaused() && root.isLayoutRequested(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(frame));
            root.draw(new Canvas(frame));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.toString();
        }
    }
}
