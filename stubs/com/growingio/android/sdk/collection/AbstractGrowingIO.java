/*
 * Stand-in for com.growingio.android.sdk.collection.AbstractGrowingIO of the GrowingIO analytics
 * SDK, which no registry here serves. It accepts the calls and sends nothing.
 */
package com.growingio.android.sdk.collection;

import android.view.View;

import org.json.JSONObject;

public class AbstractGrowingIO {

    private static final AbstractGrowingIO INSTANCE = new AbstractGrowingIO();

    protected AbstractGrowingIO() {
    }

    public static AbstractGrowingIO getInstance() {
        return INSTANCE;
    }

    /** Names a view for the analytics; nothing is collected here. */
    public static void setViewID(View view, String id) {
    }

    /** Reports a custom event; nothing is sent. */
    public void track(String eventId) {
    }

    /** Reports a custom event with variables; nothing is sent. */
    public void track(String eventId, JSONObject variables) {
    }
}
