package com.ixdevex.uplive.live;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers the app's requests by the end of their path on the shared ApiServer, so requests the app sends on its own
 * (the start-up preload, for one) neither take an answer meant for another nor make a test wait.
 * A path with no answer queued gets 404.
 */
public final class Routes extends Dispatcher {
    private final Map<String, Deque<MockResponse>> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> seen = new ArrayList<>();

    public Routes(ApiServer api) {
        api.server.setDispatcher(this);
    }

    /** Queues a ResultResponse.Result with code (and data when not null) for the path. */
    public Routes reply(String path, ResultResponse.Code code, Message data) {
        ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(code);
        if (data != null) {
            result.setData(Any.pack(data));
        }
        return reply(path, new MockResponse().setBody(new Buffer().write(result.build().toByteArray())));
    }

    public Routes reply(String path, Message data) {
        return reply(path, ResultResponse.Code.SC_SUCCESS, data);
    }

    public Routes reply(String path, MockResponse response) {
        answers.computeIfAbsent(path, p -> new ArrayDeque<>()).add(response);
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (seen) {
            seen.add(request);
        }
        MockResponse answer = null;
        for (Map.Entry<String, Deque<MockResponse>> e : answers.entrySet()) {
            if (request.getPath().endsWith(e.getKey())) {
                answer = e.getValue().poll();
            }
        }
        return answer != null ? answer : new MockResponse().setResponseCode(404);
    }

    /** The requests sent to path so far, waiting (main looper running) until there are count. */
    public List<RecordedRequest> sent(String path, int count) throws InterruptedException {
        List<RecordedRequest> found = new ArrayList<>();
        ApiServer.idleUntil(() -> {
            found.clear();
            synchronized (seen) {
                for (RecordedRequest r : seen) {
                    if (r.getPath().endsWith(path)) {
                        found.add(r);
                    }
                }
            }
            return found.size() >= count;
        });
        return found;
    }

    /** The last request sent to path (waiting for one), or null. */
    public RecordedRequest last(String path) throws InterruptedException {
        List<RecordedRequest> found = sent(path, 1);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }
}
