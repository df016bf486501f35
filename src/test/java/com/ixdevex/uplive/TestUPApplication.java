package com.ixdevex.uplive;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

/**
 * The app's Application as Robolectric runs it for every test (it takes Test + the manifest's name).
 * Robolectric empties the main looper after each test: a main-thread delivery that the event bus had
 * queued there from a background thread is lost with it, and its poster, still marked busy, would
 * never deliver again in any later test. Before each test the poster hands on what it holds.
 * After each test the screens it left open (activities, fragments, views) stop listening on the bus,
 * so that a later test's event is not taken by an earlier test's screen.
 * Each test also gets new app folders, while FileProvider keeps the folders of the first test that used
 * it: before each test it forgets them.
 */
public class TestUPApplication extends UPApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            Field field = EventBus.class.getDeclaredField("mainThreadPoster");
            field.setAccessible(true);
            Handler poster = (Handler) field.get(EventBus.getDefault());
            if (!poster.hasMessages(0)) {
                poster.handleMessage(null);
            }
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            Field field = EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
                if (subscriber instanceof Activity || subscriber instanceof Fragment || subscriber instanceof View) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
