/*
 * Drives a recharge screen for diamonds or, in coin mode, coins: it looks up its views once, shows
 * the current balance, and turns recharge data into one item holder per group, of which only the
 * first is placed in the pay container. The selected recharge config, the pending-order list kept
 * as the get-diamond button's tag and the countdown timer are the state shared between binding and
 * the click handlers. Purchases, reloads and order checks are handed to the host as numbered
 * messages carrying the config or an order. The host's pause, resume and prepare callbacks stop
 * and restart the banner and cancel the countdown.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.profile.diamond.chargereward.RewardChargeHolder;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.proto.CheckinMultiDiamondSwitch;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeDiamondFragment extends BaseViewHolder implements BannerLayout.OnBannerClickListener{
    public BannerLayout banner;
    /**
     * At most one timer runs: a new countdown cancels the old one, and onPrepare cancels it so it
     * stops updating the views.
     */
    private CountDownTimer countDownTimer;
    private NestedScrollView scrollLayout;
    // The balance and the get-diamond button are set by the room's recharge page too (DiamondRechargeController).
    protected TextView balanceText;
    private TextView rechargeText, hoursText, minutesText, secondsText, jpRechargeLinkText;
    private NotificationCenterTabLayout payTypeTabs;
    protected TextView getDiamondLayout;
    private FrameLayout payContainer;
    private RewardChargeHolder rewardChargeHolder;
    /**
     * Rebuilt on every bind, one holder per group; whether it is empty decides between a full
     * net-error view and a toast in onLoadError.
     */
    private List<RechargeItemHolder> rechargeItems = new ArrayList<>();
    private EmptyStateView diamondPresenter;
    private UpToolBar toolBar;
    private View discountDeadTimeLayout;
    /**
     * The config a purchase request sends; it is not reset when new data lacks configs, so the
     * previous value stays in use.
     */
    private RechargeConfigModel rechargeConfig;
    /**
     * Built lazily on first use and then reused, so its listeners are attached once.
     */
    private Dialog bindMobileDialog;
    /**
     * Written only by getDefaultPayType.
     */
    private String payType;
    /**
     * Fixed in initLayout before inflation; the constructor that takes a ready view leaves it
     * false.
     */
    public boolean useNewLayout = false;
    /**
     * Must be set before initLayout, since the layout choice and the balance source both depend on
     * it; the constructor without the flag leaves it false.
     */
    public boolean isCoinMode = false;

    private ImageView balanceIcon;
    private TextView balanceLabel;

    private void addPayTab(String name){
        TabLayout.Tab tab = payTypeTabs.newTab().setText(name);
        payTypeTabs.addTab(tab);
    }

    private RechargeItemHolder createRechargeItem(RechargeGroup rechargeGroup){
        RechargeItemHolder rechargeItemHolder = new RechargeItemHolder(host, isCoinMode);
        rechargeItemHolder.bind(rechargeGroup, useNewLayout);
        return rechargeItemHolder;
    }

    /**
     * Nothing is shown once the activity is finishing. The existing dialog is only reshown when
     * hidden, and the show event is tracked each time it actually appears.
     */
    private void showBindMobileTips(){
        try{
            if (host.context == null || host.context.isFinishing()){
                return;
            }

            if (bindMobileDialog != null){
                if (!bindMobileDialog.isShowing()){
                    bindMobileDialog.show();
                    AnalyticsTracker.trackRegionEvent(host.getContext(), "bind_phone_tips_show");
                }
                return;
            }

            View view = LayoutInflater.from(context).inflate(R.layout.dialog_diamond_bind_mobile_tips, null);
            TextView txtCancle = view.findViewById(R.id.txtCancle);
            TextView txtOk = view.findViewById(R.id.txtOk);

            bindMobileDialog = new Dialog(host.getContext());
            bindMobileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog takes 80 percent of the screen width, for example 864 px on a 1080 px
            // screen, with height following its content.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int)(0.8 * AppUtil.getScreenWidthFromContext(host.getContext())), ViewGroup.LayoutParams.WRAP_CONTENT);


            bindMobileDialog.setContentView(view, params);
            txtCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindMobileDialog.dismiss();
                }
            });
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before navigation, and the bundle flag tells the
                    // bind screen to offer the bind reward.
                    bindMobileDialog.dismiss();
                    AnalyticsTracker.trackRegionEvent(host.getContext(), "bind_phone_tips_ok");

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showBindReward", true);
                    AppNavigator.startActivityWithBundle(host.getContext(), BindMobileActivity.class, bundle);
                }
            });

            bindMobileDialog.show();
            AnalyticsTracker.trackRegionEvent(host.getContext(), "bind_phone_tips_show");
        }catch (Exception e){
            Logger2.logError(e);
        }
    }

    private void refreshBalance(){
        updateBalanceText();
    }

    private void showPayConfirmDialog() {
        try {
            if (host.getContext() == null || host.getContext().isFinishing()) {
                return;
            }

            // The click reads rechargeConfig when it happens, not when the dialog is built, so a
            // config bound later is still sent, and nothing is sent while it is null.
            FirstRechargeDialog dialog = new FirstRechargeDialog(host.getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rechargeConfig == null){
                        return;
                    }
                    host.sendMessage(host.obtainMessage(10023, rechargeConfig));
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Any dismissal, by confirming or cancelling, records the first-charge prompt
                    // for today.
                    UserSession.recordFirstChargeToday();
                }
            });
            if (!host.getContext().isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * times is in seconds and values of zero or below are ignored. Each tick splits the remaining
     * time into zero-padded hours, minutes and seconds: 3725 s gives l 3725, min 62, hours 1,
     * minute 2, second 5, shown as 01 02 05. Hours do not wrap at 24, so 90000 s shows 25.
     */
    private void startCountDown(long times) {
        if (times <= 0){
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(times * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                DecimalFormat format = new DecimalFormat("00");
                long l = millisUntilFinished / 1000;
                long min = l / 60;
                long hours = min / 60;
                long minute = min % 60;
                long second = l % 60;
                hoursText.setText(format.format(hours));
                minutesText.setText(format.format(minute));
                secondsText.setText(format.format(second));
            }

            @Override
            public void onFinish() {
                // At the end the deadline block is hidden and message 10028 asks the host for
                // fresh data.
                discountDeadTimeLayout.setVisibility(View.GONE);
                host.sendEmptyMessage(10028);
            }
        };
        countDownTimer.start();
    }

    private void updateBalanceText(){
        if (isCoinMode){
            balanceText.setText(String.valueOf(UserSession.getCoinBalance()));
        }else{
            balanceText.setText(String.valueOf(UserSession.getDiamond()));
        }
    }

    /**
     * rootView must be set before initViews, which reads every view from it; initLayout is skipped
     * here, so the new layout stays off.
     */
    public RechargeDiamondFragment(@NonNull BaseDialogView baseView, View view) {
        super(baseView, null, null);
        this.rootView = view;
        initViews();
    }

    public RechargeDiamondFragment(@NonNull BaseDialogView baseView, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(baseView, inflater, parent);
        initLayout(inflater, parent);
    }

    public RechargeDiamondFragment(@NonNull BaseDialogView baseView, @NonNull LayoutInflater inflater, ViewGroup parent, boolean isCoinMode) {
        super(baseView, inflater, parent);
        this.isCoinMode = isCoinMode;
        initLayout(inflater, parent);
    }

    public void initLayout(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The new layout is used only outside coin mode, for users with an even id, and only when
        // the switch is on: id 1234 qualifies when the switch is on, id 1235 never does.
        useNewLayout = !isCoinMode && UserSession.getUserId() % 2 == 0 && UserSession.isDiamondNewLayout();
        inflateView(R.layout.fragment_diamond_list, inflater, parent);
    }

    public void onDataHook(RechargeData rechargeData){}

    public void onRefreshHook(){}

    /**
     * A recharge went through: the balance shown is read again.
     */
    public void onRechargeSuccess(){
        onBalanceChanged();
    }

    /**
     * 检测是否绑定手机号
     */
    public void checkBindMobile(){
        // When tips are disabled nothing is checked; otherwise the prompt appears only when the
        // stored phone is null or empty.
        if (UserSession.isBindTipsDisabled()){
            return;
        }

        //是否显示绑定手机号码的弹框
        if (TextUtils.isEmpty(UserSession.getUserPhone())){
            showBindMobileTips();
        }
    }

    @Override
    public void initViews(){
        // The deadline block is looked up first so the countdown can hide it; the remaining
        // lookups must precede refreshBalance and the click listeners below, which use the fields.
        findDiscountDeadTimeView();
        scrollLayout = (NestedScrollView) rootView.findViewById(R.id.scrollLayout);
        balanceText = (TextView) rootView.findViewById(R.id.txtAccountBalance);
        rechargeText = (TextView) rootView.findViewById(R.id.txtRecharge);
        jpRechargeLinkText = (TextView) rootView.findViewById(R.id.txtJPRechargeLink);
        payTypeTabs = (NotificationCenterTabLayout) rootView.findViewById(R.id.tabDiamondPayType);
        payContainer = (FrameLayout) rootView.findViewById(R.id.containerPay);
        getDiamondLayout = (TextView) rootView.findViewById(R.id.layoutGetDiamond);
        balanceIcon = (ImageView) rootView.findViewById(R.id.ivDiamondFlag);
        balanceLabel = (TextView) rootView.findViewById(R.id.txtBalanceLabel);
        // Icon and label follow the mode, matching updateBalanceText, which reads coins or
        // diamonds the same way.
        if (isCoinMode){
            balanceIcon.setImageResource(R.mipmap.recharge_gold_icon);
            balanceLabel.setText(R.string.wallet_coins_balance);
        }else{
            balanceIcon.setImageResource(R.mipmap.recharge_diamond_icon);
            balanceLabel.setText(R.string.account_balance);
        }
        banner = (BannerLayout) rootView.findViewById(R.id.bannerLayout);
        banner.setOnBannerClickListener(this);
        rechargeText.setText(R.string.diamond_qa);
        // The help text gets a coloured contact part appended as formatted HTML after the plain
        // question text.
        rechargeText.append(Html.fromHtml(StringFormatUtils.format(getString2(R.string.diamond_des_color), getString2(R.string.diamond_contact))));
        diamondPresenter = new EmptyStateView(rootView, host);
        diamondPresenter.setFooterView(rootView.findViewById(R.id.layoutDiamond)).setDescClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying clears the error and hides both help links until bindRechargeData
                // decides again whether there are groups; message 10028 asks the host to reload.
                diamondPresenter.hideError();
                rechargeText.setVisibility(View.GONE);
                jpRechargeLinkText.setVisibility(View.GONE);
                //点击重新加载
                host.sendEmptyMessage(10028);
            }
        });
        refreshBalance();
        rechargeText.setOnClickListener(this);
        getDiamondLayout.setOnClickListener(this);
        jpRechargeLinkText.setOnClickListener(this);

        showRewardEntry();
        AnalyticsTracker.onEvent("my_diamond_shown");
        // Reports whether this user saw the new layout.
        ClientReporter.INSTANCE.reportEventWithValue(ClientReporter.INSTANCE.getAction_recharge_list(), "new_layout", useNewLayout + "");
    }

    public void hideRechargeButton(){
        // Shows the empty state and hides the help text; the JP link and pay container are left as
        // they are.
        diamondPresenter.showEmpty();
        rechargeText.setVisibility(View.GONE);
    }

    public String getDefaultPayType(){
        // Always Google Play; the value is also stored in payType.
        payType = CON_TYPE.GP.toString();
        return payType;
    }

    public void bindRechargeData(RechargeData data){
        // The hook sees the raw data before anything is cleared or bound. Clearing the list does
        // not clear payContainer, which keeps its old view until a non-empty group list replaces
        // it.
        onDataHook(data);
        rechargeItems.clear();

        List<RechargeGroup> groups = data.getGroups();
        // The help text shows only when there is at least one group, and the JP link only when the
        // region is Japan as well.
        if (groups != null && groups.size() > 0){
            rechargeText.setVisibility(View.VISIBLE);
            if (CountryUtils.isJapanRegion()){
                jpRechargeLinkText.setVisibility(View.VISIBLE);
                jpRechargeLinkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
        }else{
            rechargeText.setVisibility(View.GONE);
            jpRechargeLinkText.setVisibility(View.GONE);
        }

        // Coin mode uses just the first group and its first config, never the config map, and
        // returns before the banner step, so banners are not shown in this mode.
        if (isCoinMode){
            try{
                if (AppUtil.isListEmpty(groups)){
                    return;
                }

                RechargeGroup rechargeGroup = groups.get(0);
                rechargeItems.add(createRechargeItem(rechargeGroup));

                payContainer.removeAllViews();
                payContainer.addView(rechargeItems.get(0).getView());

                if (AppUtil.isListNotEmpty(rechargeGroup.getConfigs())){
                    rechargeConfig = rechargeGroup.getConfigs().get(0);
                }
            }catch (Exception e){
                Logger2.logError(e);
            }

            return;
        }

        // With no groups the list stays empty, so a later onLoadError shows the full net-error
        // view.
        if (AppUtil.isListEmpty(groups)){
            return;
        }

        for (int i = 0; i < groups.size(); i++){
            RechargeGroup rechargeGroup = groups.get(i);
            if (i == 0){
                try {
                    // Only the first group supplies the config, taken from its map under the
                    // group's selected type; a null map or empty list keeps the previous config.
                    Map<String, List<RechargeConfigModel>> configs = rechargeGroup.getConfigMap();
                    List<RechargeConfigModel> configList = configs == null ? null : configs.get(rechargeGroup.getSelectedType());
                    if (AppUtil.isListNotEmpty(configList)){
                        rechargeConfig = configList.get(0);
                    }
                }catch (Exception e){
                    Logger2.logError(e);
                }
            }
            rechargeItems.add(createRechargeItem(rechargeGroup));
        }

        payContainer.removeAllViews();
        // Only the first group's view is placed; the other holders stay in rechargeItems, where
        // selectGooglePay can still reach them.
        payContainer.addView(rechargeItems.get(0).getView());

        try{
            if (AppUtil.isListNotEmpty(data.getBanners())){
                banner.setVisibility(View.VISIBLE);
                // A banner that already has children is updated in place, not built a second time.
                if (banner.getChildCount() > 0){
                    banner.update(data.getBanners());
                }else{
                    banner.addBanner(data.getBanners()).build();
                }
            }
        }catch (Exception e){
            Logger2.logError(e);
        }
    }

    public void requestRecharge() {
        // Does nothing until a bind has produced a config; otherwise message 10023 carries that
        // config to the host.
        if (rechargeConfig == null) {
            return;
        }
        host.sendMessage(host.obtainMessage(10023, rechargeConfig));
    }

    public void onBalanceChanged(){
        updateBalanceText();
    }

    public void onLoadError(){
        // Before any successful bind the whole area shows the net error; afterwards the list stays
        // and only a toast reports the failure.
        if (rechargeItems.size() == 0){
            diamondPresenter.showNetError();
        }else{
            showToastShortRes(R.string.net_error);
        }
    }

    public void openUrl(String url) {
        AppNavigator.openWebUrl(context, url);
    }

    public void showRewardEntry() {

        // The response is read from a static session field, so this reflects whatever it holds at
        // bind time; null shows nothing.
        Logger2.logMessage("showReward switchMultiDiamond = " + UserSession.checkinSwitchResponse);
        CheckinMultiDiamondSwitch.Response switchMultiDiamond = UserSession.checkinSwitchResponse;
        if (switchMultiDiamond == null) {
            return;
        }
        if (switchMultiDiamond.getMyUDiamondIsShow() == 1) {
            //显示奖励流水
            if (host.getContext() instanceof DiamondListActivity) {
                EventDispatcher.post(new ShowRewardEntryEvent());
            } else {
                rootView.findViewById(R.id.tvReward).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.tvReward).setOnClickListener(this);
            }
        }
    }

    public void setToolbarAction(String tag) {
        // With a toolbar the tag is kept on its right view and the view is shown; without one an
        // event carries the tag instead.
        if (toolBar != null) {
            toolBar.getRightView().setTag(tag);
            toolBar.getRightView().setVisibility(View.VISIBLE);
        } else {
            ToolbarActionEvent eventBean = new ToolbarActionEvent(tag);
            EventDispatcher.post(eventBean);
        }
    }

    public void selectGooglePay(){
        // Only the first holder whose pay type is Google Play is selected.
        for (RechargeItemHolder holder : rechargeItems){
            if (holder.getPayType().equals(CON_TYPE.GP.toString())){
                holder.select();
                break;
            }
        }
    }

    public void pauseBanner(){
        if(banner!=null){
            banner.stopAutoPlay();
        }
    }

    public void resumeBanner(){
        // Autoplay restarts only if a bind made the banner visible.
        if(banner!=null&&banner.getVisibility()== View.VISIBLE){
            banner.startAutoPlay();
        }
    }


    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        try {
            int id = view.getId();
            switch (id) {
                // Each case opens its own destination; the tv_right case opens the tag as a URL
                // only when one has been set.
                case R.id.tvReward: {
                    AppNavigator.openWebUrl(host.getContext(), APIConfigs.getMyliveRewardUrl());
                }
                break;
                case R.id.txtRecharge: {
                    AppNavigator.openCustomerService(host.getContext());
                }
                break;
                case R.id.txtJPRechargeLink: {
                    AppNavigator.openWebUrl(host.getContext(), APIConfigs.getZencmsUrl());
                }
                break;
                case R.id.tv_right: {
                    if(view.getTag()!=null){
                        AppNavigator.openWebUrl(host.getContext(), (String) view.getTag());
                    }
                }
                break;
                case R.id.layoutGetDiamond: {
                    try {
                        if(view.getTag()!=null){
                            // The tag is the pending-order list stored by validatePurchases; each
                            // order becomes its own 10029 message. A bad tag, such as one of
                            // another type, is logged and reported with 60002.
                            List<PendingOrderInfo> tag = (List<PendingOrderInfo>) view.getTag();
                            if(tag.size()>0){
                                for(int i=0;i<tag.size();i++){
                                    host.sendMessage(host.obtainMessage(10029, tag.get(i)));
                                }
                            }
                        }
                    }catch (Exception e){
                        Logger2.logError(e);
                        host.sendEmptyMessage(60002);
                    }
                }
                break;
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public void click(BannerLayout.Banner banner) {
        // Banners without a jump target are ignored.
        if (banner != null && banner.getBannerModel() != null && !TextUtils.isEmpty(banner.getBannerModel().getJump())) {
            BannerModel.jumpByType(host, banner.getBannerModel(), 0, 0);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume2() {
        super.onResume2();
        resumeBanner();
    }

    @Override
    public void onPause2() {
        super.onPause2();
        pauseBanner();
    }

    public void findDiscountDeadTimeView(){
        discountDeadTimeLayout = rootView.findViewById(R.id.layoutDiscountDeadTime);
    }

    public void hideGetDiamondButton(){
        // Hiding the button also rereads the balance.
        getDiamondLayout.setVisibility(View.GONE);
        updateBalanceText();
    }

    /**
     * Orders older than one day are dropped from the caller's own list: 24*60*60*1000 is
     * 86,400,000 ms, so a purchase made 30 hours ago is removed and one made 2 hours ago stays.
     * Each order's JSON must hold purchase_data and data_signature. Any parse failure ends the
     * method in the catch block before removeAll runs, so the list and the button stay unchanged.
     */
    public void validatePurchases(List<PendingOrderInfo> pendingOrderInfos){
        try{
            Logger2.logWithTag("PPPay.DiamondListDC","size "+pendingOrderInfos.size());

            List<PendingOrderInfo> orderInfos=new ArrayList<>();
            for(PendingOrderInfo info:pendingOrderInfos){
                JsonObject jsonObject= new JsonParser().parse(info.getPurchaseJson()).getAsJsonObject();
                com.android.billingclient.api.Purchase purchase = new com.android.billingclient.api.Purchase(jsonObject.get("purchase_data").getAsString(),jsonObject.get("data_signature").getAsString());
                long purchaseTime=purchase.getPurchaseTime();
                if(purchaseTime<(System.currentTimeMillis()-24*60*60*1000)){
                    orderInfos.add(info);
                }
            }

            pendingOrderInfos.removeAll(orderInfos);

            Logger2.logWithTag("PPPay.DiamondListDC","need validate size "+pendingOrderInfos.size());
            // The button is only ever shown here, never hidden; the remaining orders become its
            // tag for the click handler.
            if(getDiamondLayout!=null&&AppUtil.isListNotEmpty(pendingOrderInfos)){
                getDiamondLayout.setVisibility(View.VISIBLE);
                getDiamondLayout.setTag(pendingOrderInfos);
            }
        }catch (Exception e){
            Logger2.logError(e);
        }
    }
}
