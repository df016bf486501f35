package com.ixdevex.uplive.testing;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The requests the app's start sends by itself (the system preload, the IM's auth) may reach a test's
 * ApiServer while the screen opens. These helpers answer them with 404 without taking the
 * answers the test queued, and skip them when the test reads the requests its screen sent.
 */
public final class AppStartRequests {

    private static final String PRELOAD = "/system/preload/";
    private static final String IM_AUTH = "/im/presence/auth";

    private AppStartRequests() {
    }

    public static void ignore(ApiServer api) {
        api.server.setDispatcher(new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath() != null && (request.getPath().contains(PRELOAD) || request.getPath().contains(IM_AUTH))) {
                    return new MockResponse().setResponseCode(404);
                }
                return super.dispatch(request);
            }
        });
    }

    /** The next request other than the start's, or null when none came within five seconds. */
    public static RecordedRequest next(ApiServer api) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            RecordedRequest request = api.server.takeRequest(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (request == null || request.getPath() == null
                    || !(request.getPath().contains(PRELOAD) || request.getPath().contains(IM_AUTH))) {
                return request;
            }
        }
        return null;
    }
}
