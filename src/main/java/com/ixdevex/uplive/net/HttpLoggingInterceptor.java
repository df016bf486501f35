package com.ixdevex.uplive.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * ApiClient's request/response logger under the names it calls: a is the line sink, f sets the
 * level. The logging itself is OkHttp's own interceptor (com.squareup.okhttp3:logging-interceptor).
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    /**
     * Receives each logged line.
     */
    public interface a {
        void log(String message);
    }

    private final okhttp3.logging.HttpLoggingInterceptor delegate;

    public HttpLoggingInterceptor(final a logger) {
        delegate = new okhttp3.logging.HttpLoggingInterceptor(new okhttp3.logging.HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                logger.log(message);
            }
        });
    }

    /**
     * Sets how much of each call is logged.
     */
    public HttpLoggingInterceptor f(Level level) {
        delegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
