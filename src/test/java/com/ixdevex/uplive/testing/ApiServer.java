package com.ixdevex.uplive.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ResultResponse;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.robolectric.shadows.ShadowChoreographer;

/**
 * The app's API host for tests: a MockWebServer on this machine that APIConfigs points at. It
 * answers as the server does, with a ResultResponse.Result wrapping the endpoint's Response.
 */
public final class ApiServer implements AutoCloseable {

    public final MockWebServer server = new MockWebServer();

    public ApiServer() throws Exception {
        server.start();
        String url = server.url("/").toString();
        APIConfigs.changeDomain(url.substring(0, url.length() - 1));
    }

    /** Queues a successful answer carrying data. */
    public void reply(Message data) {
        reply(ResultResponse.Code.SC_SUCCESS, data);
    }

    /** Queues an answer with the given code, carrying data when it isn't null. */
    public void reply(ResultResponse.Code code, Message data) {
        ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(code);
        if (data != null) {
            result.setData(Any.pack(data));
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(result.build().toByteArray())));
    }

    /** The next request the app sent, or null when none came within five seconds. */
    public RecordedRequest takeRequest() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    /** Runs the main looper until condition holds (results are posted to it), for five seconds at most. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (ShadowChoreographer.isPaused()) {
                // Frames come on the clock (the host's room): the clock runs as the wait goes on, so
                // the frame a screen asks for, which its queued work waits behind, comes.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    @Override
    public void close() throws Exception {
        server.shutdown();
    }
}
