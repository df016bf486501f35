/*
 * Runs the purchase flow of a recharge screen. The constructor reads intent extras, picks one of
 * two recharge controllers, and asks the payment presenter for config, options and pay settings.
 * handleMessage then reacts to numbered messages by updating the controller, calling the presenter
 * or showing toasts: a RechargeConfigModel (10023) leads to order creation, an order (10024)
 * either opens a pay URL or starts an SDK payment, and validation ends in the success case 10026.
 * Fields such as pendingPay, isGooglePay, configId and the static lastOrderId carry state between
 * these steps, and onResume reads the first two. Balance snapshots taken at creation decide which
 * BalanceChangeEvent is posted on success or in onDestroy.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.android.billingclient.api.Purchase;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.proto.MallPayValidate;

import java.util.List;

public class DiamondManager extends BaseDialogView {
    /**
     * Checked only in the success case: the recharge is reported through ClientReporter only when
     * this callback is set and its result key equals its request key.
     */
    public CoinRequest orderCallback;
    private RechargeConfigModel rechargeConfig;

    /**
     * Presenter that this screen asks to load config and options, create, start and validate
     * orders, and query purchases; handleMessage calls it at each step.
     */
    private BasePresenter paymentController;
    /**
     * Config id of the option from the last 10023 message; it is passed again when a Google
     * purchase is validated in 60001.
     */
    private int configId;

    /**
     * True once an SDK payment is started in 10024; onResume clears it and dismisses the loading
     * state when the payment was not a Google one.
     */
    private boolean pendingPay = false;
    /**
     * Set for GP orders in 10024 and reset in 10023; onResume uses it once to query purchases and
     * then clears it, so the query is not repeated on later resumes.
     */
    private boolean isGooglePay = false;

    /**
     * Return URL from a successful validation response; if non-empty, success opens it instead of
     * toasting and then empties it, so a later success does not reopen it.
     */
    private String returnUrl;
    /**
     * Runnable created once by scheduleLoadTimeout and reused on each call; destroy removes it
     * from the queue.
     */
    private Runnable loadingTimeout;
    private boolean loadTimeoutHandled = false;

    //付费控制器
    private RechargeDiamondFragment diamondController;
    private boolean isCoins;
    private boolean fromH5;
    private String jsCallback;
    /**
     * Reset when a new order is started in 10023, set in 60001 when the result carries a Purchase,
     * and passed to trackPurchase on success.
     */
    private boolean purchaseStarted = false;
    /**
     * Kept as given and forwarded to DiamondRechargeController.setDisplayMode.
     */
    private int pendingAmount = 0;

    /**
     * Read from the intent; on success it makes the screen post a balance event and finish instead
     * of showing a toast.
     */
    private boolean fromLudo = false;
    /**
     * Balance snapshots taken only when the constructor's from is 1, otherwise left at 0; they are
     * compared with the current balances on success and in onDestroy.
     */
    private long initialCoinBalance = 0;
    private long initialDiamondBalance = 0;
    /**
     * Static, so one value is shared by every instance and outlives the screen. It is set from
     * each order in 10024, filled from a purchase result in 60001 only while empty, used for
     * checkOrder, and copied into the reported order info on success.
     */
    public static String lastOrderId;
    private int initialTab = 0;
    /**
     * Title of the last handled StatusInfo; an event whose title equals the previous one is
     * dropped, so a repeated result is validated only once.
     */
    private String lastEventKey = "";
    /**
     * Set by the fromLudo success path, which has already posted its BalanceChangeEvent, so
     * onDestroy does not post another one.
     */
    private boolean finishedWithResult = false;

    public DiamondManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup v, int from) {
        super(fragment, inflater, v);
        // Must run before the controllers are built, because they take isCoins.
        readIntentExtras();
        // A from of 1 selects the RechargeDiamondFragment controller, snapshots the balances and
        // later puts the presenter in direct mode; any other value uses DiamondRechargeController,
        // which the setters below need.
        if (1 == from) {
            diamondController = new RechargeDiamondFragment(this, inflater, v, isCoins);
            initialCoinBalance = UserSession.getCoinBalance();
            initialDiamondBalance = UserSession.getDiamond();
        } else {
            diamondController = new DiamondRechargeController(this, inflater, v, isCoins);
        }

        paymentController = new BasePresenter(this);
        paymentController.setCoinsMode(isCoins);
        setMainDC(diamondController);
        if (1 == from) {
            paymentController.setDirectMode(true);
        }

        // Config is loaded only while UserSession has none cached; options and pay settings are
        // requested on every construction, before init.
        if (UserSession.cachedConfig == null) {
            paymentController.loadConfig();
        }
        paymentController.requestRechargeList();
        paymentController.requestPaySettings();
        paymentController.init();
    }

    private void readIntentExtras() {
        // Missing fragment arguments throw inside this try and are only logged, leaving isCoins
        // false; absent intent extras fall back to false, null or tab 0.
        try {
            isCoins = fragment.getArguments().getBoolean("isCoins");
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
        fromH5 = getContext().getIntent().getBooleanExtra("isH5", false);
        jsCallback = getContext().getIntent().getStringExtra("jsCallback");
        fromLudo = getContext().getIntent().getBooleanExtra("fromLudo", false);
        initialTab = getContext().getIntent().getIntExtra("tab", 0);
    }

    private void scheduleLoadTimeout() {
        // Does nothing unless UserSession enables the timeout. Otherwise it posts the single
        // reused runnable one second later; that runnable stops if the timeout was marked handled
        // and else calls LoginChecker.checkLogin.
        if (!UserSession.isLoadTimeoutEnabled()) {
            return;
        }
        if (loadingTimeout == null) {
            loadingTimeout = new Runnable() {
                @Override
                public void run() {
                    if (isLoadTimeoutHandled(DiamondManager.this)) return;
                    LoginChecker.checkLogin(DiamondManager.this, null);
                }
            };
        }
        postDelayed(loadingTimeout, 1000);
    }

    public static boolean isLoadTimeoutHandled(DiamondManager diamondManager) {
        return diamondManager.loadTimeoutHandled;
    }

    public String getLoadingText() {
        // Text shown while an order is created or validated; coins mode uses its own string.
        return isCoins ? getString(R.string.coins_buy_loading_text) : getString(R.string.diamong_loading_text);
    }

    @Override
    public DataController getDC() {
        return diamondController;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every case runs inside this try, so an exception in any of them, such as a failed cast
        // of obj, dismisses the loading state and shows the generic pay error.
        try {
            switch (msg.what) {
                case 10130: {
                    // obj is the toolbar action string handed to the controller.
                    diamondController.setToolbarAction((String) msg.obj);
                    break;
                }

                case 19057: {
                    diamondController.showRewardEntry();
                    break;
                }

                case 10000: {
                    // The loading state is dropped before the controller shows its load error.
                    dismissLoading();
                    diamondController.onLoadError();
                    break;
                }
                case 100040: {
                    showToastShort(R.string.pay_not_support_hpay);
                    dismissLoading();
                    break;
                }
                case 10020: {
                    dismissLoading();
                    // obj is the RechargeData that the controller binds; the loading state ends
                    // first.
                    RechargeData rechargeData = (RechargeData) msg.obj;
                    diamondController.bindRechargeData(rechargeData);
                    break;
                }
                case 10021: {
                    dismissLoading();
                    diamondController.hideRechargeButton();
                    break;
                }

                case 10023: {
                    // Starts an order from the RechargeConfigModel in obj. The Google and purchase
                    // flags are reset for the new attempt; a null config only shows an error
                    // toast; otherwise loading is shown, configId is kept for 60001, and the order
                    // is created with the controller's default pay type.
                    isGooglePay = false;
                    purchaseStarted = false;
                    rechargeConfig = (RechargeConfigModel) msg.obj;
                    if (rechargeConfig == null) {
                        showToastShort(R.string.pay_error);
                        break;
                    }
                    showloading(getLoadingText());
                    configId = rechargeConfig.getConfigId();
                    paymentController.createOrder(diamondController.getDefaultPayType(), configId, rechargeConfig);
                    break;

                }

                case 10024: {
                    // obj is the created MallOrderModel. Its id is stored in the static
                    // lastOrderId before any check, so an empty id both fails here and leaves
                    // lastOrderId empty for 60001 and the success report.
                    MallOrderModel orderInfo = (MallOrderModel) msg.obj;
                    lastOrderId = orderInfo.getOrderId();
                    if (TextUtils.isEmpty(lastOrderId)) {
                        dismissLoading();
                        showToastShort(R.string.pay_failure);
                        AnalyticsTracker.trackEventWithParam("my_diamond_buy_fail", "other");
                        break;
                    }
                    //de支付
                    if (orderInfo.getConType() == CON_TYPE.DE) {
                        // DE orders are paid at the order's pay URL, which the controller opens;
                        // pendingPay stays false, so onResume leaves the loading state alone for
                        // them.
                        dismissLoading();
                        diamondController.openUrl(orderInfo.getPayUrl());
                        break;
                    }

                    // From here on an SDK payment is in progress; onResume reads this flag and
                    // isGooglePay when the screen returns.
                    pendingPay = true;
                    //gp支付
                    if (orderInfo.getConType() == CON_TYPE.GP) {
                        isGooglePay = true;
                    }

                    //发起sdk充值
                    paymentController.startPay(orderInfo);

                    break;
                }

                case 10025: {
                    dismissLoading();
                    // When arg1 is positive it is a string resource id shown as the error; 0 or
                    // less falls back to the generic failure text.
                    int errRes = msg.arg1;
                    if (errRes > 0) {
                        showToastShort(errRes);
                    } else {
                        showToastShort(R.string.pay_failure);
                    }
                    AnalyticsTracker.trackEventWithParam("my_diamond_buy_fail", "other");
                    break;
                }

                case 10028: {
                    // Also sent by reload(): shows the plain loading state and asks for the option
                    // list again.
                    showloading();
                    paymentController.requestRechargeList();
                    break;
                }

                case 10029: {
                    // What is validated depends on the type of obj: a RechargeConfigModel
                    // validates its attached order info, a PendingOrderInfo or a Purchase is
                    // validated directly, and any other type is ignored without showing loading.
                    if (msg.obj == null) {
                        showToastShort(R.string.pay_error);
                        break;
                    }
                    if (msg.obj instanceof RechargeConfigModel) {
                        showloading(getLoadingText());
                        rechargeConfig = (RechargeConfigModel) msg.obj;
                        paymentController.validateOrder(rechargeConfig.getInfo());
                        break;
                    }
                    if (msg.obj instanceof PendingOrderInfo) {
                        showloading(getLoadingText());
                        paymentController.validateOrder((PendingOrderInfo) msg.obj);
                        break;
                    }
                    if (msg.obj instanceof Purchase) {
                        showloading(getLoadingText());
                        paymentController.validatePurchase((Purchase) msg.obj);
                        break;
                    }
                    break;
                }
                case 10027:
                case 10030: {
                    // obj is the error text shown as a toast; the controller then switches its
                    // selection to Google pay.
                    dismissLoading();
                    showToastShort((String) msg.obj);
                    AnalyticsTracker.trackEventWithParam("my_diamond_buy_fail", "other");
                    diamondController.selectGooglePay();
                    break;
                }


                case 60002:
                case 60003: {
                    dismissLoading();
                    showToastShort(R.string.pay_error);
                    AnalyticsTracker.trackEventWithParam("my_diamond_buy_fail", "other");
                    break;
                }
                //取消
                case 60000: {
                    dismissLoading();
                    showToastShort(R.string.pay_cancel);
                    AnalyticsTracker.trackEventWithParam("my_diamond_buy_fail", "user canceled");
                    break;
                }
                case 60004: {
                    showToastShort(R.string.pay_not_support_google);
                    dismissLoading();
                    break;
                }
                case 60001: {
                    // Shows loading, then, for a PurchaseResult, fills lastOrderId from it only
                    // when it is empty. If the result's data is a Google Purchase, that purchase
                    // is validated with its developer payload and the configId from 10023. In
                    // every other case, including a null obj, the order is checked by lastOrderId;
                    // for example a PurchaseResult with null data reaches checkOrder with the id
                    // from 10024 or from the result.
                    showloading(getLoadingText());
                    if (msg.obj != null && msg.obj instanceof PurchaseResult) {
                        PurchaseResult result = (PurchaseResult) msg.obj;
                        if (TextUtils.isEmpty(lastOrderId)) {
                            lastOrderId = result.getOrderId();
                        }
                        if (result.getData() != null && result.getData() instanceof Purchase) {
                            purchaseStarted = true;
                            Purchase purchase = (Purchase) result.getData();
                            paymentController.validateGooglePurchase(purchase.getDeveloperPayload(), configId, purchase);
                            break;
                        }
                    }
                    paymentController.checkOrder(lastOrderId);
                    break;
                }

                case 100044: {
                    Logger2.debug("PPPay.DiamondManager", "load by local");
                    // obj is a list of purchases found locally, handed to the controller to
                    // validate.
                    diamondController.validatePurchases((List) msg.obj);
                    break;
                }

                case 100045: {
                    dismissLoading();
                    showToastShort(R.string.video_select_cover_loading);
                    break;
                }

                case 10026: {
                    //充值成功后去复制orderid
                    try {
                        // Reports only for a set callback whose result key matches its request
                        // key; if the config's order info or its id is missing, a new
                        // PendingOrderInfo is attached and given lastOrderId before reporting.
                        if (orderCallback != null && orderCallback.getResultKey().equals(orderCallback.getRequestKey())) {
                            if (rechargeConfig != null) {
                                if (rechargeConfig.getInfo() == null || TextUtils.isEmpty(rechargeConfig.getInfo().getOrderId())) {
                                    if (rechargeConfig.getInfo() == null) {
                                        rechargeConfig.setInfo(new PendingOrderInfo());
                                    }
                                    rechargeConfig.getInfo().setOrderId(lastOrderId);
                                }
                                ClientReporter.INSTANCE.reportRechargeSuccess(rechargeConfig);
                            }
                        }
                    } catch (Exception ex) {
                        Logger2.logException(ex);
                    }

                    try {
                        // Only a MallPayValidate.Response carries a return URL; any other obj
                        // keeps the previous returnUrl.
                        if (msg.obj instanceof MallPayValidate.Response) {
                            MallPayValidate.Response payValidate = (MallPayValidate.Response) msg.obj;
                            returnUrl = payValidate.getReturnUrl();
                        }
                        diamondController.onRefreshHook();
                        diamondController.onRechargeSuccess();
                        UserSession.setPayStatus(2);
                        EventBusHelper.post(new RechargeSuccessEvent("RECHARGE_SUCCESS"));
                        // H5 callers get a JsCallbackEvent with 1 and the jsCallback string read
                        // from the intent.
                        if (fromH5) {
                            EventBusHelper.post(new JsCallbackEvent(1, jsCallback));
                        }
                        paymentController.requestRechargeList();
                        AnalyticsTracker.onEvent("my_diamond_buy_success");
                        AnalyticsTracker.trackRegionEvent(getContext(), "my_diamond_buy_success_country");

                        // Revenue is parsed from the config's money string and tracked with its
                        // currency; purchaseStarted tells trackPurchase whether the result carried
                        // a Google Purchase.
                        if (rechargeConfig != null) {
                            AnalyticsEvent event = new AnalyticsEvent(context);
                            event.setRevenue(GenderUtil.parseMoney(rechargeConfig.getMoney()));
                            event.setCurrency(rechargeConfig.getCurrency());
                            AnalyticsTracker.trackPurchase(event, purchaseStarted);
                        }
                        // Posts one BalanceChangeEvent whose first argument is 1 when the diamond
                        // balance still equals the snapshot and 0 when it changed, the same values
                        // that onDestroy uses for a coin change and a diamond change.
                        // finishedWithResult then stops onDestroy from posting again, and the
                        // activity is finished.
                        if(fromLudo){
                            finishedWithResult = true;
                            EventBusHelper.post(new BalanceChangeEvent(initialDiamondBalance == UserSession.getDiamond() ? 1 : 0, true));
                            getContext().finish();

                        } else
                        if (TextUtils.isEmpty(returnUrl)) {
                            showToastShort(R.string.pay_success);
                        } else {
                            showToastSys(R.string.recharge_package_jump);
                            AppNavigator.openWebUrl(getContext(), returnUrl);
                            returnUrl = "";
                        }

                    } catch (Exception ex) {
                        dismissLoading();
                        showToastShort(R.string.pay_error);
                        Logger2.logException(ex);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
                dismissLoading();
                showToastShort(R.string.pay_error);
                Logger2.logException(ex);
        }
    }

    public void onHide() {
        if (diamondController != null) {
            diamondController.requestRecharge();
        }
    }

    public void onShow() {
        // Refreshes the balance shown by the controller, as onResume also does.
        if (diamondController != null) {
            diamondController.onBalanceChanged();
        }
    }

    public void setOrderCallback(CoinRequest orderCallback) {
        this.orderCallback = orderCallback;
    }

    public void setLiveModel(LiveDiamondModel liveModel) {

        // Has an effect only when the constructor picked DiamondRechargeController, that is, when
        // from was not 1.
        if (diamondController != null) {
            if (diamondController instanceof DiamondRechargeController) {
                ((DiamondRechargeController) diamondController).setDiamondModel(liveModel);
            }
        }
    }

    public void setPendingAmount(int pendingAmount) {
        // Stored whatever the controller is; only DiamondRechargeController receives it as its
        // display mode.
        this.pendingAmount = pendingAmount;
        if (diamondController != null) {
            if (diamondController instanceof DiamondRechargeController) {
                ((DiamondRechargeController) diamondController).setDisplayMode(pendingAmount);
            }
        }
    }

    /**
     * Selects the recharge option at position (the exchange dialog's grid only).
     */
    public void selectItem(int position) {
        if (diamondController instanceof DiamondRechargeController) {
            ((DiamondRechargeController) diamondController).selectConfig(position);
        }
    }

    /**
     * Loads the recharge options again with the loading state, like the reload tap (10028).
     */
    public void reload() {
        sendEmptyMessage(10028);
    }

    /**
     * Drops the pending load timeout, so it cannot fire after the screen is gone.
     */
    public void destroy() {
        if (loadingTimeout != null) {
            removeCallbacks(loadingTimeout);
        }
    }

    public void setTabIndex(int initialTab) {
        // The argument is forwarded to DiamondRechargeController only; the initialTab field read
        // from the intent is not changed by this call.
        if (diamondController instanceof DiamondRechargeController) {
            ((DiamondRechargeController) diamondController).setPageIndex(initialTab);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unless the Ludo success path already reported, at most one BalanceChangeEvent is posted:
        // 0 when diamonds differ from the snapshot, otherwise 1 when coins differ. For example,
        // unchanged diamonds and coins going from 100 to 150 post 1; when both are unchanged
        // nothing is posted.
        if (!finishedWithResult){
            if (initialDiamondBalance!=UserSession.getDiamond()){
                EventBusHelper.post(new BalanceChangeEvent(0, true));
            }else if (initialCoinBalance!=UserSession.getCoinBalance()){
                EventBusHelper.post(new BalanceChangeEvent(1, true));
            }
        }

    }


    public void onEvent(StatusInfo status) {
        // Handles only events whose text equals this activity's simple class name, an underscore
        // and its toString, so results for another screen instance are ignored. The limit picks
        // the action: 0 validates with the loading state shown, 60051 validates without it, 60000
        // becomes the cancel message, and any other value becomes the generic error message 60002.
        if ((getContext().getClass().getSimpleName() + "_" + getContext().toString()).equals(status.getText())) {
            // Only consecutive duplicates are caught: a title equal to the last handled one
            // returns, and any other title replaces it.
            if (lastEventKey.equals(status.getTitle())) {
                return;
            } else {
                lastEventKey = status.getTitle();
                switch (status.getLimit()) {
                    case 0:
                        showloading();
                        paymentController.validatePayResult(status.getTitle(), status.getCode(), status.getLabel(), status.getHint());
                        PayHelper.onPayResult(getContext(), status.getLabel());
                        break;
                    case 60051:
                        paymentController.validatePayResult(status.getTitle(), status.getCode(), status.getLabel(), status.getHint());
                        PayHelper.onPayResult(getContext(), status.getLabel());
                        break;
                    case 60000://取消
                        sendEmptyMessage(60000);
                        break;
                    default:
                        sendEmptyMessage(60002);
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a Google order, purchases are queried once on return; after any other SDK payment
        // the loading state is simply dropped. The controller's balance is refreshed in every
        // case.
        if (isGooglePay) {
            isGooglePay = false;
            paymentController.queryPurchases(context);
        } else if (pendingPay) {
            dismissLoading();
            pendingPay = false;
        }


        if (diamondController != null) {
            diamondController.onBalanceChanged();
        }
    }

    public void refreshPayment(){
        if (paymentController!=null){
            paymentController.refresh();
        }
    }

}
