/*
 * Tests the shareContent bridge action. The page's JSON names a channel in type, a callback in
 * jsCallback, and a platform object with title, desc, url and imageUrl. When the channel's app is
 * installed (LINE, added to the shadow package manager), the web screen starts an ACTION_SEND
 * intent aimed at that package. When that activity's result comes back, the callback gets success
 * 1. A missing app gets a toast, no started activity and success 0, and an unknown channel also
 * gets success 0. Setup opens the web screen as the app does, beside a local server that provides
 * the shared link.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * From an H5 page: the page asks the app (bridge action shareContent) to share its link to
 * a channel; the app hands it to the channel's app and, once back, tells the page it shared, or
 * tells the page it could not.
 */
@RunWith(RobolectricTestRunner.class)
public class H5ActionHandlerTest {

    private ApiServer api;
    private ComWebViewActivity page;
    private WebView web;

    @Before
    public void openPage() throws Exception {
        api = new ApiServer();
        AppStartRequests.ignore(api);
        UserSession.setUserId(1001L);
        UserSession.setUserToken("token");
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewModel model = new WebViewModel();
        model.setUrl(APIConfigs.getGiftoPageUrl());
        AppNavigator.openWebView(host, model);
        page = Robolectric.buildActivity(ComWebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        web = (WebView) ((ViewGroup) page.findViewById(R.id.rlContainer)).getChildAt(0);
    }

    @After
    public void stopServer() throws Exception {
        api.close();
    }

    /**
     * The link points at the local mock server, whose port differs between runs, so it is computed
     * each time it is needed.
     */
    private String link() {
        return api.server.url("/party").toString();
    }

    /** What the page's script does: window.JsBridge.call("shareContent", json). */
    private void pageShares(String type) {
        // The JSON is built by concatenation and the link is inserted unescaped; it holds no
        // quotes. receive is left empty.
        String json = "{\"type\":\"" + type + "\",\"receive\":\"\",\"jsCallback\":\"onShared\",\"platform\":{"
                + "\"title\":\"Party\",\"desc\":\"Join us\",\"url\":\"" + link() + "\",\"imageUrl\":\"https://img/p.png\"}}";
        ((JsBridge) shadowOf(web).getJavascriptInterface(JsBridge.JS_NAME)).call("shareContent", json);
        // Runs work posted to the main looper so the share has happened before anything is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void thePageSharesItsLinkThroughTheChannelsApp() {
        PackageInfo line = new PackageInfo();
        line.packageName = "jp.naver.line.android";
        // Registering the package makes LINE count as installed. Without it, the channel is
        // treated as missing, as in the last test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(line);

        pageShares("line");

        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("jp.naver.line.android", share.getPackage());
        assertEquals("Party", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is desc, a space, then the url.
        assertEquals("Join us " + link(), share.getStringExtra(Intent.EXTRA_TEXT));

        // Back from LINE: the web screen hands the result on and the page hears of the share.
        shadowOf(page).receiveResult(share, Activity.RESULT_OK, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Success is reported as the number 1 here, not the boolean the gift action uses.
        assertEquals("onShared('{\"success\":1}')", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void aLinkSharedWithoutTitleOrTextGoesOutUnderTheAppsName() {
        PackageInfo line = new PackageInfo();
        line.packageName = "jp.naver.line.android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(line);

        // No title or desc in the JSON, so the subject falls back to the app_name string.
        String json = "{\"type\":\"line\",\"receive\":\"\",\"jsCallback\":\"onShared\",\"platform\":{\"url\":\"" + link() + "\"}}";
        ((JsBridge) shadowOf(web).getJavascriptInterface(JsBridge.JS_NAME)).call("shareContent", json);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals("jp.naver.line.android", share.getPackage());
        assertEquals(page.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aPictureOnTheDeviceGoesToTheChannelsAppThroughTheAppsFiles() throws Exception {
        PackageInfo line = new PackageInfo();
        line.packageName = "jp.naver.line.android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(line);
        // A one-byte file holding 7 in the cache dir; its path, not a web address, is given as
        // imageUrl.
        File picture = new File(page.getCacheDir(), "party.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(7);
        }

        String json = "{\"type\":\"line\",\"receive\":\"\",\"jsCallback\":\"onShared\",\"platform\":{\"title\":\"Party\","
                + "\"url\":\"" + link() + "\",\"imageUrl\":\"" + picture.getPath() + "\"}}";
        ((JsBridge) shadowOf(web).getJavascriptInterface(JsBridge.JS_NAME)).call("shareContent", json);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent share = shadowOf(page).getNextStartedActivity();
        // The picture goes out as a content: URI, not a file path. Reading 7 back through the
        // content resolver shows the URI points at the same file.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (InputStream in = page.getContentResolver().openInputStream(stream)) {
            assertEquals(7, in.read());
        }
    }

    @Test
    public void aChannelWithoutItsAppOrUnknownIsReportedAsNotShared() {
        // Messenger is not installed here, so nothing starts and the no-install toast appears.
        pageShares("messenger");
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(page.getString(R.string.live_client_noinstall), ShadowToast.getTextOfLatestToast());
        assertEquals("onShared('{\"success\":0}')", shadowOf(web).getLastEvaluatedJavascript());

        // Changes the last evaluated script so the next check cannot pass on the previous answer.
        web.evaluateJavascript("reset()", null);
        // An unknown channel type also answers success 0.
        pageShares("myspace");
        assertEquals("onShared('{\"success\":0}')", shadowOf(web).getLastEvaluatedJavascript());
    }
}
