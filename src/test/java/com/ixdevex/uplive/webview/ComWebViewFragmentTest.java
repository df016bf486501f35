/*
 * Drives the web screen's gift action the way the page's script would. It fetches the JsBridge
 * object registered on the WebView under JsBridge.JS_NAME, calls it with an action and JSON, and
 * waits until the app evaluates the callback named in that JSON. A local ApiServer plays the
 * backend: setup tells AppStartRequests to ignore start-up traffic and logs in user 1001, and
 * teardown closes the server. Each test queues the server's answer before the page calls, then
 * checks the script answer and the request the app sent.
 */
package com.ixdevex.uplive.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppNavigator;
import unnamed.JsBridge;
import unnamed.UserSession;

/**
 * An H5 page calls the app through the bridge of the web screen (JsBridge, handled by
 * H5ActionHandler) and gets its answer back in its own script function.
 */
@RunWith(RobolectricTestRunner.class)
public class ComWebViewFragmentTest {

    /**
     * jsCallback names the page function that receives the answer. uid, giftId and count come back
     * in the sent request as rid 42, giftId 7 and amount 3.
     */
    private static final String GIFT = "{\"receive\":\"onReceived\",\"jsCallback\":\"onGiftSent\",\"uid\":42,\"giftId\":7,\"count\":3}";

    private ApiServer api;
    private WebView web;

    @Before
    public void openMallPage() throws Exception {
        api = new ApiServer();
        AppStartRequests.ignore(api);
        // This user id becomes the first part of the transaction id checked in the first test,
        // 1001-42-7-.
        UserSession.setUserId(1001L);
        UserSession.setUserToken("token");
        // Fresco is set up at app start (ImageLoader.init); the JVM has no native memory chunks.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewModel model = new WebViewModel();
        model.setUrl(APIConfigs.getGiftoPageUrl());
        AppNavigator.openWebView(host, model);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ComWebViewActivity page = Robolectric.buildActivity(ComWebViewActivity.class, intent).setup().get();
        web = (WebView) ((ViewGroup) page.findViewById(R.id.rlContainer)).getChildAt(0);
    }

    @After
    public void stopServer() throws Exception {
        api.close();
    }

    /** What the page's script does: window.JsBridge.call(action, json). */
    private void pageCalls(String action, String json) {
        ((JsBridge) shadowOf(web).getJavascriptInterface(JsBridge.JS_NAME)).call(action, json);
    }

    /** Waits for the page's function to be called with script, and checks it was. */
    private void assertPageAnswered(String script) throws InterruptedException {
        // The answer arrives asynchronously and idleUntil's result is not checked. If the wait
        // runs out, the assertEquals below fails with the last script actually evaluated, which
        // makes the cause readable.
        ApiServer.idleUntil(() -> script.equals(shadowOf(web).getLastEvaluatedJavascript()));
        assertEquals(script, shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void thePageSendsAGiftAndHearsItWentThrough() throws Exception {
        // The reply must be queued before pageCalls, because the call sends its request straight
        // away.
        api.reply(MallGiftSend.Response.newBuilder().setDiamond(70).build());
        pageCalls("sendGiftRequest", GIFT);
        assertPageAnswered("onGiftSent('{\"success\":true}')");

        RecordedRequest sent = AppStartRequests.next(api);
        assertEquals(APIConfigs.getGiftSendUrl(), sent.getRequestUrl().toString());
        MallGiftSend.Request request = MallGiftSend.Request.parseFrom(sent.getBody().readByteArray());
        assertEquals(7, request.getGiftId());
        assertEquals(42, request.getRid());
        assertEquals(3, request.getAmount());
        // Only the prefix is fixed: user 1001, receiver 42 and gift 7 joined by dashes. The whole
        // id is passed as the assertion message so a mismatch shows what was sent.
        assertTrue(request.getTransactionId(), request.getTransactionId().startsWith("1001-42-7-"));
    }

    @Test
    public void aRefusedOrFailedGiftIsReportedAsNotSent() throws Exception {
        // The first failure is a refusal by result code (not enough money). The second is a raw
        // HTTP 500 with an HTML body. Both must reach the page as success false.
        api.reply(ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH, null);
        pageCalls("sendGiftRequest", GIFT);
        assertPageAnswered("onGiftSent('{\"success\":false}')");
        assertEquals(APIConfigs.getGiftSendUrl(), AppStartRequests.next(api).getRequestUrl().toString());

        // The page's last evaluated script is changed first. Otherwise assertPageAnswered would
        // pass at once on the previous, identical answer.
        web.evaluateJavascript("reset()", null);
        // Enqueued straight on the mock server, bypassing api.reply, so the body is HTML rather
        // than a protobuf response.
        api.server.enqueue(new MockResponse().setResponseCode(500).setBody("<html>server error</html>"));
        pageCalls("sendGiftRequest", GIFT);
        assertPageAnswered("onGiftSent('{\"success\":false}')");
        assertEquals(APIConfigs.getGiftSendUrl(), AppStartRequests.next(api).getRequestUrl().toString());
    }
}
