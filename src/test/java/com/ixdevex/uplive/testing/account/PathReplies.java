package com.ixdevex.uplive.testing.account;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers the ApiServer's requests by endpoint, for the account tests: the app also sends requests
 * of its own while a screen runs (start-up configuration, event reports, profile reloads), so a
 * reply goes to the next request whose path ends with the path it was queued for, and requests
 * are taken by path. A request without a queued reply is refused (SC_ACCOUNT_USER_NOT_EXIST).
 */
public final class PathReplies extends Dispatcher {

    private final Map<String, List<MockResponse>> replies = new java.util.LinkedHashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();

    public static PathReplies on(ApiServer api) {
        PathReplies replies = new PathReplies();
        api.server.setDispatcher(replies);
        return replies;
    }

    /** Queues a successful answer carrying data for the endpoint whose path ends with path. */
    public void reply(String path, Message data) {
        reply(path, ResultResponse.Code.SC_SUCCESS, data);
    }

    /** Queues an answer with code (and data when not null) for the endpoint. */
    public void reply(String path, ResultResponse.Code code, Message data) {
        ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(code);
        if (data != null) {
            result.setData(Any.pack(data));
        }
        reply(path, result.build());
    }

    public synchronized void reply(String path, ResultResponse.Result result) {
        reply(path, new MockResponse().setBody(new Buffer().write(result.toByteArray())));
    }

    /** Queues a reply of another form (an upload's JSON) for the endpoint. */
    public synchronized void reply(String path, MockResponse response) {
        replies.computeIfAbsent(path, p -> new ArrayList<>()).add(response);
    }

    /** The next request to the endpoint, or null when none came within five seconds. */
    public synchronized RecordedRequest take(String path) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        while (true) {
            for (Iterator<RecordedRequest> it = requests.iterator(); it.hasNext(); ) {
                RecordedRequest request = it.next();
                if (request.getPath().endsWith(path)) {
                    it.remove();
                    return request;
                }
            }
            long left = end - System.nanoTime();
            if (left <= 0) {
                return null;
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
    }

    /** Requests to the endpoint not taken yet. */
    public synchronized int pending(String path) {
        int count = 0;
        for (RecordedRequest request : requests) {
            if (request.getPath().endsWith(path)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        if (request.getPath() == null) {
            return new MockResponse().setResponseCode(400);
        }
        requests.add(request);
        notifyAll();
        for (Map.Entry<String, List<MockResponse>> entry : replies.entrySet()) {
            if (request.getPath().endsWith(entry.getKey()) && !entry.getValue().isEmpty()) {
                return entry.getValue().remove(0);
            }
        }
        return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST).build().toByteArray()));
    }
}
