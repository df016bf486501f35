package com.ixdevex.uplive.activereward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.profile.ui.OwnProfileTab;
import com.ixdevex.uplive.proto.ActivityBeanLevelReceive;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.webview.ComWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.JsBridge;

/**
 * The own profile's task centre (a web page) shows a level's reward through the bridge
 * (handleTaskRewardConfig): a level above the user's only offers to level up and asks nothing;
 * a reached level's reward is claimed, and the dialog then says it is received.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityBeanRewardActivityTest {

    private static final String RECEIVE = "/activity/activity/bean/level/receive";

    private OwnProfileTab tab;

    @After
    public void close() {
        tab.close();
    }

    /** What the page's script does to show the reward of level for a user at userLevel. */
    private static Dialog showReward(ComWebViewActivity page, int level, int userLevel, String goods) {
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.rlContainer)).getChildAt(0);
        ((JsBridge) shadowOf(web).getJavascriptInterface(JsBridge.JS_NAME)).call("handleTaskRewardConfig",
                "{\"receive\":\"onReceived\",\"jsCallback\":\"onClaimed\",\"data\":{\"level\":" + level
                        + ",\"userLevel\":" + userLevel + ",\"goodsName\":\"" + goods + "\"}}");
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theHelpCentresPageClaimsAReachedLevelsReward() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(RECEIVE, ResultResponse.Code.SUCCESS, null);
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            // The own profile hides its task centre row; any of the app's web pages, here the help
            // centre, shows the level rewards through its script.
            Intent help = tab.tap(R.id.layoutHelpCenter);
            ActivityController<ComWebViewActivity> page = Robolectric.buildActivity(ComWebViewActivity.class, help).setup();

            Dialog car = showReward(page.get(), 4, 3, "Sports car");
            assertEquals("Sports car", ((TextView) car.findViewById(R.id.grade_not_enough_gift_name)).getText().toString());
            assertEquals(page.get().getString(R.string.bean_reward_level_limit),
                    ((TextView) car.findViewById(R.id.grade_not_enough_no)).getText().toString());
            Taps.tap(car.findViewById(R.id.grade_not_enough_lift));
            assertNull(replies.last(RECEIVE));

            Dialog rose = showReward(page.get(), 1, 3, "Rose");
            TextView state = rose.findViewById(R.id.grade_not_enough_no);
            assertEquals(page.get().getString(R.string.bean_reward_can_receive), state.getText().toString());
            Taps.tap(rose.findViewById(R.id.grade_not_enough_lift));
            String received = page.get().getString(R.string.bean_reward_received);
            assertTrue(ApiServer.idleUntil(() -> received.contentEquals(state.getText())));
            assertEquals(1, ActivityBeanLevelReceive.Request.parseFrom(replies.last(RECEIVE).getBody().readByteArray()).getLevel());
            page.destroy();
        }
    }
}
