/*
 * Robolectric tests of the diamond recharge screen reached from the own profile tab, of the
 * bill-to-diamond exchange list, and of the screen's banner. Each test starts an ApiServer in
 * try-with-resources, sets answers by path through Routes, and opens the profile tab into the
 * shared tab field, which close shuts after the test. Most tests then build the screen from the
 * intent the entry tap gives and poll with ApiServer.idleUntil until the views show the answer.
 * findList digs the package list out of the pay container, and pack builds the packages that the
 * recharge pages offer.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.profile.ui.fragment.ExchangeListFragment;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondConfig;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallRechargePage;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.widget.banner.BannerLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/**
 * The own profile's diamonds open the recharge screen, which lists the Google Play
 * packages of the recharge page. A refused order says the payment failed; an accepted one goes to
 * Google Play billing, which finds no billing service here and answers unpaid, so no validation
 * is asked and the diamonds stay. The bill-to-diamond exchange screen, which nothing hosts, is put
 * on the home screen by its test.
 */
@RunWith(RobolectricTestRunner.class)
public class DiamondListActivityTest {

    /**
     * Set by each test through OwnProfileTab.open; JUnit makes a new instance for each test, so
     * the field only ever holds that test's tab.
     */
    private OwnProfileTab tab;

    /**
     * Runs after every test, passed or failed, so each opened tab is shut.
     */
    @After
    public void close() {
        tab.close();
    }

    /**
     * Searches depth-first in child order. It returns the view itself if it is a RecyclerView,
     * else the first one found below it, or null when the tree holds none.
     */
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

    /**
     * cents is the price in hundredths, so pack(12, 520, 499) is 520 diamonds shown at "4.99", as
     * the first test checks; the symbol is always "$".
     */
    private static MallRechargePage.RechargeConfig pack(int id, long amount, long cents) {
        return MallRechargePage.RechargeConfig.newBuilder().setConfigId(id).setAmount(amount).setMoney(cents).setCurrencySymbol("$").build();
    }

    @Test
    public void theDiamondsEntryOrdersAPackageThatBillingLeavesUnpaid() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api);
            // One group and one channel, both coded GP, offering package 11 (100 for 0.99) and
            // package 12 (520 for 4.99); the order request later names the channel and the package
            // chosen.
            MallRechargePage.Response page = MallRechargePage.Response.newBuilder()
                    .addGroups(MallRechargePage.ChannelGroup.newBuilder().setGroupCode("GP").addChannels("GP")
                            .putChannelRechargeConfigMap("GP", MallRechargePage.RechargeConfigList.newBuilder()
                                    .addRechargeConfigList(pack(11, 100, 99)).addRechargeConfigList(pack(12, 520, 499)).build()))
                    .build();
            // The same page is given as the answer twice, so a second request to the route also
            // gets it.
            routes.reply("/mall/recharge/page", page).reply("/mall/recharge/page", page);
            tab = OwnProfileTab.open();
            // The balance before paying; the last assertion checks that it is still 40, so the
            // unpaid order added no diamonds.
            UserSession.setDiamond(40);

            Intent wallet = tab.tap(R.id.layoutProfileUDiamond);
            assertEquals(DiamondListActivity.class.getName(), wallet.getComponent().getClassName());
            ActivityController<DiamondListActivity> controller = Robolectric.buildActivity(DiamondListActivity.class, wallet).setup();
            ViewGroup pay = controller.get().findViewById(R.id.containerPay);
            // Waits until the list has laid out both packages; child 1 is the second package, 520
            // diamonds for 499 cents.
            assertTrue(ApiServer.idleUntil(() -> findList(pay) != null && findList(pay).getChildCount() == 2));
            View item = findList(pay).getChildAt(1);
            assertEquals("520", ((TextView) item.findViewById(R.id.txtCount)).getText().toString());
            assertEquals("4.99", ((TextView) item.findViewById(R.id.txtPrice)).getText().toString());

            // The next order is refused with a system error code and no body, which the screen
            // shows as the pay failure toast.
            routes.reply("/mall/pay/order", ResultResponse.Code.SC_SYSTEM_ERROR, null);
            Taps.tap(item);
            String payFailure = controller.get().getString(R.string.pay_failure);
            assertTrue(ApiServer.idleUntil(() -> payFailure.equals(ShadowToast.getTextOfLatestToast())));

            // This time the order is accepted with an order id, so the flow goes on to billing.
            routes.reply("/mall/pay/order", MallPayOrder.Response.newBuilder()
                    .setOrderInfo(MallPayOrder.OrderInfo.newBuilder().setOrderId("order-1")).build());
            Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
            Taps.tap(item);
            // The body is the protobuf order request: channel GP from the group, and product 12,
            // the config id of the tapped package.
            MallPayOrder.Request order = MallPayOrder.Request.parseFrom(routes.last("/mall/pay/order").getBody().readByteArray());
            assertEquals("GP", order.getChannel());
            assertEquals(12, order.getProductId());

            // Billing answers unpaid, which shows the pay error toast; no validation request
            // follows, and the balance stays at 40.
            String payError = controller.get().getString(R.string.pay_error);
            assertTrue(ApiServer.idleUntil(() -> payError.equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(0, routes.sent("/mall/pay/validate", 0).size());
            assertEquals(40, UserSession.getDiamond());
            // Destroyed inside the try, so the screen is gone before the server closes.
            controller.destroy();
        }
    }

    /** A page whose channel has no packages for now still gets its recharge item, empty. */
    @Test
    public void aGroupWithoutPackagesStillGetsItsItem() throws Exception {
        try (ApiServer api = new ApiServer()) {
            MallRechargePage.Response page = MallRechargePage.Response.newBuilder()
                    .addGroups(MallRechargePage.ChannelGroup.newBuilder().setGroupCode("GP").addChannels("GP")
                            .putChannelRechargeConfigMap("GP", MallRechargePage.RechargeConfigList.getDefaultInstance()))
                    .build();
            new Routes(api).reply("/mall/recharge/page", page).reply("/mall/recharge/page", page);
            tab = OwnProfileTab.open();
            ActivityController<DiamondListActivity> controller = Robolectric.buildActivity(DiamondListActivity.class, tab.tap(R.id.layoutProfileUDiamond)).setup();
            ViewGroup pay = controller.get().findViewById(R.id.containerPay);
            // The package list is empty, so the wait needs only the list to exist, not any row in
            // it.
            assertTrue(ApiServer.idleUntil(() -> findList(pay) != null));
            controller.destroy();
        }
    }

    /** A group's pay channel is named by the display name the page gives it. */
    @Test
    public void theChannelShowsItsDisplayName() throws Exception {
        try (ApiServer api = new ApiServer()) {
            MallRechargePage.Response page = MallRechargePage.Response.newBuilder()
                    .addGroups(MallRechargePage.ChannelGroup.newBuilder().setGroupCode("GP").addChannels("GP").putChannelName("GP", "App store")
                            .putChannelRechargeConfigMap("GP", MallRechargePage.RechargeConfigList.newBuilder().addRechargeConfigList(pack(11, 100, 99)).build()))
                    .build();
            new Routes(api).reply("/mall/recharge/page", page).reply("/mall/recharge/page", page);
            tab = OwnProfileTab.open();
            ActivityController<DiamondListActivity> controller = Robolectric.buildActivity(DiamondListActivity.class, tab.tap(R.id.layoutProfileUDiamond)).setup();
            ViewGroup pay = controller.get().findViewById(R.id.containerPay);
            assertTrue(ApiServer.idleUntil(() -> findList(pay) != null && findList(pay).getChildCount() == 1));
            // The channel buttons sit in the first child of the list's parent, so the channel's
            // name is read from the first RadioButton there.
            ViewGroup channels = (ViewGroup) ((ViewGroup) findList(pay).getParent()).getChildAt(0);
            assertEquals("App store", ((RadioButton) channels.getChildAt(0)).getText().toString());
            controller.destroy();
        }
    }

    /** A confirmed exchange row asks for that row's pack, under the order id made for it. */
    @Test
    public void aConfirmedExchangeRowSendsItsPack() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api);
            // A single exchange row: config 7 gives 30 diamonds for 100 bill.
            routes.reply("/mall/bill/exchange/diamond/config", MallBillExchangeDiamondConfig.Response.newBuilder()
                    .addExchangeConfigs(MallBillExchangeDiamondConfig.BillExchangeDiamondConfig.newBuilder().setConfigId(7).setBill(100).setDiamond(30)).build());
            tab = OwnProfileTab.open();
            // commitNow attaches the fragment to the home screen's content view at once, so its
            // list can be found on the next line.
            tab.home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, ExchangeListFragment.newInstance()).commitNow();
            RecyclerView list = tab.home.get().findViewById(R.id.recyclerDiamondList);
            assertTrue(ApiServer.idleUntil(() -> list.getChildCount() == 1));

            Taps.tap(list.getChildAt(0));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // The dialog may place the ok label on the negative button rather than the positive
            // one, so the button whose text is ok is the one tapped.
            if (!tab.home.get().getString(R.string.ok).contentEquals(ok.getText())) {
                ok = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            }
            Taps.tap(ok);
            MallBillExchangeDiamondExchange.Request exchange = MallBillExchangeDiamondExchange.Request.parseFrom(
                    routes.last("/mall/bill/exchange/diamond/exchange").getBody().readByteArray());
            assertEquals(7, exchange.getConfigId());
            // Only the leading digits of the generated order id are checked; the id itself is the
            // failure message.
            assertTrue(exchange.getOrderId(), exchange.getOrderId().startsWith("10017"));
        }
    }

    /** A shown banner turns its pages only while the screen is in front. */
    @Test
    public void theBannerPlaysOnlyWhileTheScreenIsInFront() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // No answers are set, because the banner check needs only the screen, not the recharge
            // page.
            new Routes(api);
            tab = OwnProfileTab.open();
            ActivityController<DiamondListActivity> controller = Robolectric.buildActivity(DiamondListActivity.class, tab.tap(R.id.layoutProfileUDiamond)).setup();
            BannerLayout banner = controller.get().findViewById(R.id.bannerLayout);
            banner.setVisibility(View.VISIBLE); // as banners of the page show it
            // Pausing the screen must stop the banner's paging and resuming must restart it;
            // isStopPlay is read straight from the layout.
            controller.pause();
            assertTrue(banner.isStopPlay);
            controller.resume();
            assertFalse(banner.isStopPlay);
            controller.destroy();
        }
    }
}
