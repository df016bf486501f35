/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection of Firebase Performance
 * Monitoring, which no registry here serves. It measures nothing and wraps nothing.
 */
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /**
     * Returns the given connection itself, so the caller's cast to HttpURLConnection holds.
     */
    public static Object instrument(Object connection) {
        return connection;
    }
}
