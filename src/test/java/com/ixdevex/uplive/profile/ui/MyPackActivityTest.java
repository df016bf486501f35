/*
 * Robolectric test of the mall page opened from the own profile tab and of its bridge to the bag
 * page. navigate calls the page's JavaScript bridge the way page script would, then idles the main
 * looper and returns the screen the call started, or null. PathReplies with no routes answers the
 * pages' server calls.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.JsBridge;

/**
 * The own profile's vehicles entry opens the mall page; its link to the bag (the page's
 * "pack" navigation) opens the bag page on the user's gifts. A navigation the app doesn't know
 * opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPackActivityTest {

    private OwnProfileTab tab;

    @After
    public void close() {
        tab.close();
    }

    /**
     * The page's WebView is the first child of rlContainer.
     */
    private static WebView web(Activity page) {
        return (WebView) ((ViewGroup) page.findViewById(R.id.rlContainer)).getChildAt(0);
    }

    /**
     * The key goes into the JSON unescaped, so it must hold no quote. Idling the main looper runs
     * any work the call queued before getNextStartedActivity is read; null means nothing was
     * started.
     */
    private static Intent navigate(Activity page, String key) {
        ((JsBridge) shadowOf(web(page)).getJavascriptInterface(JsBridge.JS_NAME))
                .call("handleNavigationAction", "{\"key\":\"" + key + "\",\"receive\":\"onReceived\"}");
        ShadowLooper.idleMainLooper();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void theMallPageOpensTheBag() throws Exception {
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(new PathReplies());
            tab = OwnProfileTab.open();

            Intent mall = tab.tap(R.id.layoutProfileFerrari);
            assertEquals(FerrariActivity.class.getName(), mall.getComponent().getClassName());
            ActivityController<FerrariActivity> mallPage = Robolectric.buildActivity(FerrariActivity.class, mall).setup();
            assertEquals(APIConfigs.getMallIndexUrl(), shadowOf(web(mallPage.get())).getLastLoadedUrl());

            // The unknown key is tried first and must start nothing, so the next started activity
            // after that is the bag's intent.
            assertNull(navigate(mallPage.get(), "noSuchPage"));
            Intent bag = navigate(mallPage.get(), "pack");
            assertEquals(MyPackActivity.class.getName(), bag.getComponent().getClassName());
            // The default given here is true, so the assertion passes only if the intent sets
            // expired to false.
            assertFalse(bag.getBooleanExtra("expired", true));
            ActivityController<MyPackActivity> bagPage = Robolectric.buildActivity(MyPackActivity.class, bag).setup();
            assertEquals(APIConfigs.getMallGiftUrl(), shadowOf(web(bagPage.get())).getLastLoadedUrl());
            // The bag page is destroyed before the mall page that started it.
            bagPage.destroy();
            mallPage.destroy();
        }
    }
}
