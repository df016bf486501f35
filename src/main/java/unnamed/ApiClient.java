/*
 * Sends protobuf requests through one shared, lazily built OkHttp client and hands the parsed
 * results to callbacks. send and sendWithParams pack their arguments into a RequestData for
 * execute. execute builds the client on first use, turns the data into a GET or a protobuf POST
 * tagged by method name or context, and enqueues it. HeaderInterceptor stamps session, language
 * and content headers on every call before the logger sees it. Each body is parsed as
 * ResultResponse.Result and put through the parser; errors go to the error callback when one is
 * given, and otherwise the listener gets null. cancelByTag and cancelAll2 act on the same client's
 * dispatcher.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ixdevex.uplive.proto.ResultResponse;
import com.google.api.client.util.Charsets;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.protobuf.Message;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {

    /**
     * Built once inside execute and shared by every request. It is volatile so that the
     * double-checked creation there is visible to other threads. It stays null until the first
     * execute, so both cancel methods do nothing before that.
     */
    private static volatile OkHttpClient client;
    private static final String LOG_TAG = "okhttp";
    // 超时时间 30s
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Gets a recordFailure or recordResponse call for each finished call, before any callback
     * runs.
     */
    private static Reporter reporter = new Reporter();

    public static void warmUp() {
    }

    public static Reporter getReporter() {
        return reporter;
    }

    public static boolean isTextMediaType(MediaType type) {
        return isReadable(type);
    }

    public static Charset charsetOf(MediaType type) {
        return charsetOrDefault(type);
    }

    /**
     * Cancels every queued and running call on the shared client, whatever its tag.
     */
    public static void cancelAll2() {
        if (client != null) {
            client.dispatcher().cancelAll();
        }
    }

    /**
     * Matches by string: tag.toString() is compared with each request's tag, which execute always
     * sets as a String. Passing the Context used in send cancels that context's requests that had
     * no method name, and passing a method name cancels the requests sent with it. Both lists are
     * scanned because the dispatcher keeps queued and running calls apart.
     */
    public static void cancelByTag(Object tag) {
        if (client == null || tag == null) {
            return;
        }
        Logger2.d("okhttp12",tag.toString());
        // 取消队列中的请求
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.toString().equals(call.request().tag())) {
                call.cancel();
            }
        }
        // 取消运行中的请求
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.toString().equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Uses the charset declared in the content type and falls back to UTF-8 when there is none or
     * the type is null; for example, text/plain; charset=ISO-8859-1 gives ISO-8859-1.
     */
    private static Charset charsetOrDefault(MediaType mediaType) {
        Charset charset;
        if (mediaType != null) {
            charset = mediaType.charset(Charsets.UTF_8);
        } else {
            charset = Charsets.UTF_8;
        }
        return charset;
    }

    private static boolean isReadable(MediaType type) {
        if (type == null) {
            return false;
        }
        if (type.type() != null && "text".equals(type.type())) {
            return true;
        }

        String subtype = type.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            if (subtype.contains("x-www-form-urlencoded") || subtype.contains("protobuf") ||
                    subtype.contains("json") || subtype.contains("xml") ||
                    subtype.contains("html")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Added as the first application interceptor, so the logging interceptor added after it logs
     * requests with these headers already set. header() replaces any value of the same name set by
     * the caller.
     */
    public static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();

            builder.header("userToken", UserSession.getUserToken())
                    .header("Accept-Language", AppContext.language)
                    .header("Charset", "UTF-8")
                    .header("Content-Type", "application/x-protobuf")
                    .header("Accept", "application/x-protobuf");
            // Only these two headers are guarded: if building AB or UserAgent throws, the error is
            // logged and reported, and the request still goes out with the headers set above.
            try {
                builder.header("AB", TextUtils.isEmpty(AppContext.abGroup) ? "" : AppContext.abGroup);
                builder.header("UserAgent", AppContext.getUserAgent());
            }catch (Exception e) {
                Logger2.logError(e);
                CrashReporter.instance.report(e);
            }

            Request request = builder.build();
            return chain.proceed(request);
        }
    }


    /**
     * 网络请求入口，可指定 tag
     */
    public static void sendWithParams(
            Context context, String methodName, Message requestBody, String url,
            RequestCallbacks.ResponseParser parser, RequestCallbacks.RequestListener listener,
            RequestCallbacks.ErrorCallback errorCallback) {
        // A null body sets the method to 0, which execute sends as GET; with a body, requestMethod
        // keeps whatever value RequestData starts with.
        RequestData requestData = new RequestData();
        if (requestBody == null) {
            requestData.requestMethod = 0;
        }
        requestData.setBody(requestBody);
        requestData.setContext(context);
        requestData.setTag(methodName);
        requestData.url = url;

        // Without a parser, the listener receives the parsed ResultResponse.Result itself.
        if (parser != null) {
            execute(requestData, parser, listener, errorCallback);
        } else { // 未指定解析器时原样返回
            execute(requestData, new RequestCallbacks.ResponseParser() {
                @Override
                public Object parse(Object result) {
                    return result;
                }
            }, listener, errorCallback);
        }
    }

    /**
     * 网络请求外部入口
     */
    public static void send(
            Context context, Message requestBody, String url,
            RequestCallbacks.ResponseParser parser, RequestCallbacks.RequestListener listener,
            RequestCallbacks.ErrorCallback errorCallback) {
        // Passes a null method name, so execute tags the request with the context's string
        // instead.
        sendWithParams(context, null, requestBody, url, parser, listener, errorCallback);
    }

    /**
     * 网络请求真正执行地方
     */
    public static void execute(RequestData requestData, RequestCallbacks.ResponseParser parser, RequestCallbacks.RequestListener listener, RequestCallbacks.ErrorCallback errorCallback) {
        // With no request data nothing is sent: the listener gets null at once on the calling
        // thread, and the error callback is not used.
        if (requestData == null) {
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }

        //初始化okHttp
        synchronized (ApiClient.class) {
        // Checked again under the class lock so that concurrent first calls build only one client.
        if (client == null) {
            HttpLoggingInterceptor logger1 = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // Any log line that mentions java.net.ConnectException also clears
                    // UserSession.cache, so logging here has that side effect.
                    if (!TextUtils.isEmpty(message) && message.contains("java.net.ConnectException")) {
                        UserSession.cache.clear();
                    }
                    Logger2.d(LOG_TAG, message);
                }
            });
            logger1.setLevel(HttpLoggingInterceptor.Level.BODY);

            Dispatcher mDispatcher = new Dispatcher();
            // Below API 20 the dispatcher allows 4 concurrent requests overall and per host, and
            // the TLS connection specs are set explicitly. Newer versions allow 10 and keep
            // OkHttp's default specs.
            if (Build.VERSION.SDK_INT < 20) {
                mDispatcher.setMaxRequests(4);
                mDispatcher.setMaxRequestsPerHost(4);

                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
                        .dispatcher(mDispatcher);

                client = builder
                        .addInterceptor(new HeaderInterceptor())
                        .addInterceptor(logger1)
                        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .build();

            } else {
                mDispatcher.setMaxRequests(10);
                mDispatcher.setMaxRequestsPerHost(10);

                client = new OkHttpClient().newBuilder()
                        .dispatcher(mDispatcher)
                        .addInterceptor(new HeaderInterceptor())
                        .addInterceptor(logger1)
                        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .build();
            }
        }
        }

        Request.Builder requestBuilder = new Request.Builder()
                .url(requestData.url);

        // 1 为 POST，其余为 GET
        if (requestData.requestMethod == 1) {
            if (requestData.getBody() != null) {
                requestBuilder.post(RequestBody.create(MediaType.parse("application/x-protobuf"), requestData.getBody().toByteArray()));
            } else {
                requestBuilder.post(RequestBody.create(null, new byte[0]));
            }
        } else {
            requestBuilder.get();
        }

        // 设置 tag
        if (TextUtils.isEmpty(requestData.getTag())) {
            if (requestData.getContext() != null) {
                requestBuilder
                        .tag(requestData.getContext().toString());
            }
        } else {
            requestBuilder
                    .tag(requestData.getTag());
        }

        Request request = requestBuilder.build();
        requestData.getBody();

        // 在 android 中开始启动网络请求
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getReporter().recordFailure(call, e);
                call.cancel();
                Logger2.logError(e);

                // An error callback, when given, is the only one told about the failure. Otherwise
                // the listener gets null, called directly here rather than through ThreadPool as
                // in onResponse, and any exception it throws is logged.
                if (errorCallback == null) {
                    if (listener != null) {
                        try {
                            listener.onResult(null);
                        } catch (Exception ee) {
                            Logger2.logError(ee); // 打印错误日志
                        }
                    }
                } else {
                    errorCallback.onError(e);
                }
            }

            // 发起请求成功时返回。这里返回的是网络层数据
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                getReporter().recordResponse(call);

                // Responses that OkHttp reports as having no body, such as a 204, take the else
                // branch below.
                if (HttpHeaders.hasBody(response)) {
                    ResponseBody body = response.body();
                    try {
                        // 网络层数据转 ResultResponse
                        byte[] bytes = body.bytes();

                        // The HTTP status code is not checked: any body is read as a Result, and
                        // bytes that don't parse throw into the catch below.
                        ResultResponse.Result result = ResultResponse.Result.parseFrom(bytes);

                        // 统一异常事件
                        if (result.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE || result.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN ||
                                result.getCode() == ResultResponse.Code.SC_MALL_USER_FROZEN || result.getCode() == ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE ||
                                result.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH) {
                            EventBusHelper.post(new PreferenceSettings(result.getCode(), requestData.getBody(), call.request().url().toString()));
                        }
                        Object value = null;
                        // Only the parser runs on this thread, while the listener is handed to
                        // ThreadPool. So an exception from the parser reaches the catch below, but
                        // one from the listener does not.
                        if (parser != null) {
                            value = parser.parse(result);
                        }

                        if (listener != null) {
                            final Object reValue = value;
                            ThreadPool.getInstance().post(() -> listener.onResult(reValue));
                        }

                        MediaType mediaType = body.contentType();
                        // 打印返回结果日志
                        if (DebugFlags.isDebug() && isTextMediaType(body.contentType())) {
                            Logger2.d(LOG_TAG, new String(bytes, charsetOf(mediaType)));
                        }

                    } catch (Exception e) {
                        // 解析失败
                        Logger2.logError(e);

                        // A failure to parse, or from the parser, goes only to the error callback
                        // if one is given; otherwise the listener gets null through ThreadPool.
                        if (errorCallback != null) {
                            errorCallback.onError(e);

                        } else {
                            if (listener != null) {
                                ThreadPool.getInstance().post(() -> {
                                    try {
                                        listener.onResult(null);
                                    } catch (Exception ee) {
                                        Logger2.logError(ee);
                                    }
                                });
                            }
                        }
                    } finally {
                        // Closes the body to release the connection, whether parsing succeeded or
                        // failed.
                        if (body != null) {
                            body.close();

                        }
                    }
                } else {
                    // Same routing as a parse failure, with an IllegalArgumentException as the
                    // error.
                    if (errorCallback != null) {
                        errorCallback.onError(new IllegalArgumentException("no response body"));

                    } else {
                        if (listener != null) {
                            ThreadPool.getInstance().post(() -> {
                                try {
                                    listener.onResult(null);
                                } catch (Exception ee) {
                                    Logger2.logError(ee);
                                }
                            });
                        }
                    }
                }
            }
        });

    }
}
