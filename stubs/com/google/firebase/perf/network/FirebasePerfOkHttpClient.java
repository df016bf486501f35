/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient of Firebase Performance
 * Monitoring, which no registry here serves. It measures nothing: the call is simply enqueued.
 */
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    /**
     * Enqueues the call as {@link Call#enqueue} does; the callback gets OkHttp's own results.
     */
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
