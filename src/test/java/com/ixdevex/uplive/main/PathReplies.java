package com.ixdevex.uplive.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers for the screens that send several requests at once (the order they reach the server in
 * is not fixed): each path gets its own answer, every request is kept. A path with no answer is
 * refused with SC_SYSTEM_ERROR.
 */
public final class PathReplies extends Dispatcher {

    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    /** A successful answer carrying data for every request to path. */
    public PathReplies on(String path, Message data) {
        return on(path, ResultResponse.Code.SC_SUCCESS, data);
    }

    /** An answer with code, carrying data when it isn't null. */
    public PathReplies on(String path, ResultResponse.Code code, Message data) {
        ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(code);
        if (data != null) {
            result.setData(Any.pack(data));
        }
        answers.put(path, new MockResponse().setBody(new Buffer().write(result.build().toByteArray())));
        return this;
    }

    /** Requests to path fail: an HTTP 500 whose page is no Result, which the app takes as an error. */
    public PathReplies fail(String path) {
        answers.put(path, new MockResponse().setResponseCode(500).setBody("<html>server error</html>"));
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        MockResponse answer = answers.get(request.getRequestUrl().encodedPath());
        if (answer == null) {
            byte[] refused = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray();
            return new MockResponse().setBody(new Buffer().write(refused));
        }
        return answer;
    }

    /** The last request sent to path, or null. */
    public RecordedRequest last(String path) {
        RecordedRequest found = null;
        for (RecordedRequest request : requests) {
            if (path.equals(request.getRequestUrl().encodedPath())) {
                found = request;
            }
        }
        return found;
    }

    /** How many requests went to path once no more come (none for 300 ms while the main looper runs). */
    public int settled(String path) throws InterruptedException {
        int seen;
        do {
            seen = count(path);
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } while (count(path) != seen);
        return seen;
    }

    /** How many requests went to path. */
    public int count(String path) {
        int n = 0;
        for (RecordedRequest request : requests) {
            if (path.equals(request.getRequestUrl().encodedPath())) {
                n++;
            }
        }
        return n;
    }
}
