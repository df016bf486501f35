/*
 * Holds the process-wide Application instance, set in onCreate, and a static activity-lifecycle
 * tracker that counts created and started activities. onCreate stores the instance, registers the
 * tracker, sets the push callback and only then runs AppInitializer, so both are in place while it
 * runs. Companion exposes the instance, the created-activity count and the last time the app went
 * to the background.
 */
package com.ixdevex.uplive;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import unnamed.AppInitializer;
import unnamed.PushManager;
import unnamed.PushMessageHandler;

/**
 * The app's Application. It keeps the process-wide instance, tracks whether any activity is in the
 * foreground, runs the per-process initialization and hands push deliveries to PushMessageHandler.
 */
public class UPApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    public static UPApplication instance;

    public static final AppStateTracker appStateTracker = new AppStateTracker();

    public static final Companion Companion = new Companion();

    public static UPApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initializer runs, so getInstance already returns the app during
        // onAppCreate.
        instance = this;
        registerActivityLifecycleCallbacks(appStateTracker);
        PushManager.pushCallback = PushMessageHandler.getInstance();
        AppInitializer.getInstance().onAppCreate(this);
    }

    public Context getContext() {
        return this;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    /**
     * Counts the created and the started activities; the app is in the background when none is
     * started.
     */
    public static class AppStateTracker implements ActivityLifecycleCallbacks {
        /**
         * Activities created and not yet destroyed; Companion.activityCount returns this count,
         * not the started one.
         */
        private int createdCount;
        private int startedCount;
        /**
         * Stays 0 until the app first has no started activity.
         */
        private long lastBackgroundTime;

        public boolean isBackground() {
            return startedCount <= 0;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            createdCount++;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            // Only the stop that leaves no started activity records the time; switching between
            // activities keeps the count above 0.
            if (startedCount <= 0) {
                lastBackgroundTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            createdCount--;
        }
    }

    /**
     * What Kotlin callers read as UPApplication.Companion.
     */
    public static final class Companion {
        public UPApplication getApp() {
            return instance;
        }

        public int activityCount() {
            return appStateTracker.createdCount;
        }

        public long lastBackgroundTime() {
            return appStateTracker.lastBackgroundTime;
        }
    }
}
