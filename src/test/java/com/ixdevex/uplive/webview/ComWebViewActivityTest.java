/*
 * Checks, under Robolectric, that a page opened through the app's navigator loads the URL it was
 * given, shows the title it was given, and that back walks the WebView's history before it
 * finishes the screen. Setup builds a plain host activity and lets AppNavigator.openWebView start
 * an intent from it. It then builds ComWebViewActivity from that same intent, so the tests see the
 * extras the app really passes. The WebView both tests share is taken as the first child of the
 * rlContainer layout.
 */
package com.ixdevex.uplive.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppNavigator;

/** H5 pages open in the web screen, which loads them and goes back in their history. */
@RunWith(RobolectricTestRunner.class)
public class ComWebViewActivityTest {

    private ComWebViewActivity page;
    private WebView web;

    @Before
    public void openTaskPage() {
        // Fresco is set up at app start (ImageLoader.init); the JVM has no native memory chunks.
        if (!Fresco.hasBeenInitialized()) {
            // Fresco lives in static state for the whole JVM, so the hasBeenInitialized guard
            // keeps a later test from initializing it a second time.
            Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewModel model = new WebViewModel();
        model.setUrl(APIConfigs.getTaskIndexUrl());
        model.setTitle("Tasks");
        AppNavigator.openWebView(host, model);

        // The intent the navigator started is read back from the host's shadow. The class-name
        // check fails here, before the build below, if the navigator routes anywhere else.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), intent.getComponent().getClassName());
        page = Robolectric.buildActivity(ComWebViewActivity.class, intent).setup().get();
        // The WebView is found by position as child 0 of rlContainer, so a view added before it in
        // that container would break this cast.
        web = (WebView) ((ViewGroup) page.findViewById(R.id.rlContainer)).getChildAt(0);
    }

    @Test
    public void thePageLoadsItsUrlUnderItsTitle() throws Exception {
        assertEquals(APIConfigs.getTaskIndexUrl(), shadowOf(web).getLastLoadedUrl());
        assertEquals("Tasks", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        Taps.seen(page.findViewById(R.id.toolbar_title));
    }

    @Test
    public void backGoesBackInThePageBeforeLeavingIt() {
        // The shadow decides what canGoBack reports. With history present, one back press must
        // call goBack exactly once and keep the screen open.
        shadowOf(web).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        // With no history left, the same back press has to finish the screen instead.
        shadowOf(web).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
