package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallRechargePage;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 57: the recharge screen lists the Google Play packages of the recharge page; choosing one
 * orders it from the server and hands it to billing, which (a stand-in) answers unpaid, so the
 * purchase fails without a validation request.
 */
@RunWith(RobolectricTestRunner.class)
public class DiamondListActivityTest {

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void choosingPackageOrdersItAndUnpaidBillingFails() throws Exception {
        FrescoSetup.init();
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        UserSession.setDiamond(5);
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api);
            MallRechargePage.Response page = MallRechargePage.Response.newBuilder()
                    .addGroups(MallRechargePage.ChannelGroup.newBuilder().setGroupCode("GP").addChannels("GP")
                            .putChannelRechargeConfigMap("GP", MallRechargePage.RechargeConfigList.newBuilder()
                                    .addRechargeConfigList(MallRechargePage.RechargeConfig.newBuilder()
                                            .setConfigId(7).setAmount(100).setMoney(99).setCurrencySymbol("$"))
                                    .build()))
                    .build();
            routes.reply("/mall/recharge/page", page).reply("/mall/recharge/page", page);
            ActivityController<DiamondListActivity> controller = Robolectric.buildActivity(DiamondListActivity.class).setup();
            ViewGroup pay = controller.get().findViewById(R.id.containerPay);
            assertTrue(ApiServer.idleUntil(() -> findList(pay) != null && findList(pay).getChildCount() == 1));
            View item = findList(pay).getChildAt(0);
            assertEquals("100", ((TextView) item.findViewById(R.id.txtCount)).getText().toString());
            assertEquals("0.99", ((TextView) item.findViewById(R.id.txtPrice)).getText().toString());

            routes.reply("/mall/pay/order", MallPayOrder.Response.newBuilder()
                    .setOrderInfo(MallPayOrder.OrderInfo.newBuilder().setOrderId("order-1")).build());
            item.performClick();
            MallPayOrder.Request order = MallPayOrder.Request.parseFrom(routes.last("/mall/pay/order").getBody().readByteArray());
            assertEquals("GP", order.getChannel());
            assertEquals(7, order.getProductId());

            String payError = controller.get().getString(R.string.pay_error);
            assertTrue(ApiServer.idleUntil(() -> payError.equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(0, routes.sent("/mall/pay/validate", 0).size());
            assertEquals(5, UserSession.getDiamond());
            controller.destroy();
        }
    }
}
