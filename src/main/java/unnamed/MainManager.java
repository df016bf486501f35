/*
 * Runs the home screen's startup and its later upkeep. The constructor picks between a splash ad
 * and a direct start. With a splash, home data loads when the image request is submitted, and the
 * remaining modules wait for closeSplash, which then replays onResume; without one, both stages
 * run at once. Callbacks and uploads are funnelled through handleMessage by message code,
 * including a server poll that reposts itself every two minutes. Live entry goes from permission
 * checks to a LivePermissionEvent, then startLiveFlow and startLive, all against hostActivity.
 * AppData's splashPopup and pending links act as shared state that onResume consumes.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.main.home.MainDC;
import com.ixdevex.uplive.main.home.RequestPermissionActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.main.upload.DynamicUploadThread;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.FeedGameMergeList;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.UserConfigInfo;
import com.ixdevex.uplive.webview.WebViewModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用主控制器，负责闪屏、启动配置、登录跳转、首页数据刷新和业务模块联动。
 */
public class MainManager extends BaseDialogView {

    public static boolean splashReady = false;
    /**
     * Set to 1 each time a location permission request with code 9009 is issued; -1 until then.
     */
    private int permissionRequestCode = -1;

    private LiveListRepository feedLoader;

    private int pendingFlowState = -1;

    private MainPresenter mainPresenter;
    /**
     * Activity that live checks and navigation run against; handleMessage code 100 and
     * social-source live events reset it to this manager's own activity, and the finishing checks
     * compare it with getContext().
     */
    private BaseActivity hostActivity;

    private StreamController dataController;
    private PermissionDialog permissionDialog;

    private boolean configRefreshPending;
    private CommonDialog errorDialog;
    private LiveCheckHelper liveCheckHelper;
    private GameCardManager gameCardManager;
    private boolean destroyed;

    private SimpleDraweeView splashImageView;
    private Runnable skipCountdownTask;
    private CommonDialog loadingDialog;
    private long startTime;
    private long splashStartTime;
    public static ActivityBeanConfigModel activityBeanConfig;
    public static LiveHomeResponse pendingGameConfig;
    public static LiveHomeResponse secondaryGameConfig;
    /**
     * Cleared by refreshConfig only when it actually reloads.
     */
    public static boolean configDirty;

    private MainDC mainDataController;
    private boolean isFirstLive;

    private UpdateChecker floatingManager;
    private ConfigLoader configLoader;
    private ErrorHandler errorHandler;
    private boolean initialized = true;
    /**
     * Stays -1 for new users until restartMain runs; any value above -1 lets onResume run
     * checkPendingPopup on resumes after the first.
     */
    private int backFromRegisterState = -1;
    /**
     * Holds the user id captured by initHomeData; refreshConfig skips reloading while the current
     * user id still equals it.
     */
    private long lastConfigVersion = 0;
    private TextView skipView;
    /**
     * Splash countdown budget in milliseconds, seeded from the popup's show time in seconds and
     * lowered by 1000 per tick.
     */
    private int splashRemainingMs;
    private boolean backToMain = false;
    private boolean needRestartSplash = false;
    private ShareFeedPresenter feedPublishHandler;
    private boolean firstResume = true;
    private boolean isNewUser = false;
    private boolean returningFromRegister = false;
    private int pendingRequestCode = -1;
    public static int lastSplashIndex = -1;
    public static String lastSplashTag = "";
    public static boolean splashEnabled;
    public boolean forceSplash = false;
    public boolean forceRefresh = false;
    private Runnable delayedTask = null;
    /**
     * Set once by closeSplash, so skip taps, image clicks, load failures and late countdown ticks
     * close the splash only once.
     */
    private boolean splashFinished;
    private String TAG = "MainManager";
    private boolean locationRequested;
    private boolean locationDenied;

    /**
     * 创建主控制器，注册事件总线并触发冷启动流程。
     *
     * @param fragment 承载当前主控制器的首页 Fragment。
     * @param inflater 用于加载布局的 LayoutInflater。
     * @param container 首页布局容器。
     */
    public MainManager(final BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // The live flow's host is this manager's activity until a live event names another.
        this.hostActivity = getContext();
        // New users never see the splash: clearing splashPopup here makes the post below take the
        // no-splash branch and passes true to MainDC.
        this.isNewUser = AppData.isNewUser();
        this.returningFromRegister = AppData.isReturningFromRegister();
        if (isNewUser) {
            AppData.splashPopup = null;
        }
        // Returning users start at 0, which enables checkPendingPopup on later resumes.
        if (!isNewUser) {
            backFromRegisterState = 0;
        }

        mainDataController = new MainDC(this, inflater, container, AppData.splashPopup == null);
        setMainDC(mainDataController);
        mainPresenter = new MainPresenter(this);

        splashImageView = (SimpleDraweeView) mainDC.getRootView().findViewById(R.id.ivSplash);
        if (splashImageView != null) {
            // The splash choice runs later on the UI queue; when no splash view exists, the else
            // branch starts both loading stages synchronously.
            splashImageView.post(new Runnable() {
                @Override
                public void run() {
                    if (AppData.splashPopup != null) {
                        showSplashAd();
                    } else {
                        splashImageView.setVisibility(View.GONE);
                        initHomeData();
                        initModules();
                    }

                }
            });
        } else {
            AppData.splashPopup = null;
            initHomeData();
            initModules();
        }

        EventBusHelper.register(this);

        // Replays the last battle pass badge event stored for the current user, so a badge raised
        // before this manager existed still shows.
        if (LudoLinkHandler.INSTANCE.getLastBattlePassBadgeEventMap().containsKey(AppData.getUserId())) {
            GameTaskEvent event = LudoLinkHandler.INSTANCE.getLastBattlePassBadgeEventMap().get(AppData.getUserId());
            if (event != null){
                onEvent(event);
            }
        }

    }

    private void initHomeData() {
        // Records which user these loads were made for; refreshConfig compares against it.
        lastConfigVersion = AppData.getUserId();
        mainPresenter.initStartupData();

        // initModules also creates the loader if it is still missing, so whichever runs first
        // builds it and the other reuses it.
        if (feedLoader == null) {
            feedLoader = new LiveListRepository(this);
        }

        mainPresenter.loadActivityConfig();

        mainPresenter.loadGameList();
        mainPresenter.loadGlobalConfig();
        mainPresenter.loadGiftList();
        mainPresenter.loadBadges();
        //延迟5s执行的任务
        postDelayed(new Runnable() {
            @Override
            public void run() {
                TaskReportManager.getInstance().reportAppStartTask(context);
                mainPresenter.syncAccountInfo();
                mainPresenter.syncExtraInfo();
            }
        }, 5 * 1000L);
        //上报用户来源渠道
        if (isNewUser) {
            ClientReporter clientReporter = ClientReporter.INSTANCE;
            clientReporter.reportFrom(clientReporter.getHotEnter());
        }
        LiveRoomUtils.init();
        //初始化礼物数据到本地
        GiftEngine.initBuildInGiftList();
        //初始化敏感词汇
        SensitiveWordFilter.copyWordsFromAssets(getContext());
    }

    private DialogHelper getPermissionDialog() {
        // Reuses this manager's dialog helper when the host is its own activity; otherwise builds
        // a helper bound to the host activity.
        return hostActivity == getContext() ? getDialogHelper() : new DialogHelper(hostActivity);
    }

    private void showBattlePassBadge(GameTaskEvent event) {
        Logger2.d(TAG, "show BattlePassBadgeEvent = " + event);
        mainDataController.setBattleDotVisible(true);
    }

    /**
     * 检查网络后进入直播，或打开 H5 直播页面。
     *
     * @param event EventBus 传入的直播权限结果和前置条件。
     */
    private void startLiveFlow(LivePermissionEvent event) {

        // Without a network nothing else happens, not even the daily stamp below.
        if (!NetworkUtils.isNetworkAvailable(hostActivity)) {
            showToastSys(R.string.net_error);
            return;
        }
        // Takes the eight-digit yyyyMMdd date, multiplies by 10 and adds (account number mod 10) +
        // 1: an account number ending in 7 appends 8, while one ending in 9 adds 10, which carries
        // into the date's last digit. Locale.US keeps the digits ASCII whatever the device
        // language.
        long everyDayLong = Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) * 10 + AppData.getAccountNumber() % 10 + 1L;
        AppData.setDailyStamp(everyDayLong);

        //激活用户数点
        Analytics.trackActivation(AppData.getUserKey(), "", getContext().getApplicationContext());

        // Sources containing "social" bypass the live-allowed check: they go to video live when
        // that is enabled, otherwise to the live show page.
        if (!TextUtils.isEmpty(event.getSource()) && event.getSource().contains("social")) {
            if (LiveRoomUtils.videoLiveEnabled) {
                startLive(1);
            } else {
                AppNavigator.openLiveShow(getContext(), 0);
            }
        } else {
            // Users the presenter does not allow to go live get the application page in a web
            // view, carrying MainDC's pending tab.
            if (!mainPresenter.isLiveAllowed()) {
                WebViewModel model = new WebViewModel();
                model.setUrl(mainPresenter.getLiveApplyUrl());
                AppNavigator.openWebViewWithLive(hostActivity, model, mainDataController.getPendingTab());
            } else {
                startLive(1);
            }
        }
    }

    private void initModules() {
        // isFirstLive is read from storage only while the first-live flag is unchecked; otherwise
        // it stays false and startLive skips the first-live dialog.
        if (!AppData.isFirstLiveChecked()) {
            isFirstLive = AppData.isFirstLive();
        }

        //配置
        configLoader = new ConfigLoader(this);
        configLoader.load();

        ConfigUtils.init(context);
        dataController = new StreamController(this);
        mainPresenter.loadLocalData(getContext());
        dataController.init(getContext());//配置

        mainPresenter.loadUserInfo();
        mainPresenter.loadLiveEntry();
        mainPresenter.loadFloatingEntry();
        floatingManager = new UpdateChecker(this);
        floatingManager.check(false);
        mainPresenter.requestUserConfig();
        mainPresenter.loadTaskConfig();
        mainPresenter.loadMessageCount();

        if (feedLoader == null) {
            feedLoader = new LiveListRepository(this);
        }

        feedLoader.load(-1, 6);
        // Starts the poll loop: case 900009 polls the server and reposts itself every 120000 ms.
        sendEmptyMessage(900009);
        EventBusHelper.register(this);
        EventBusHelper.post(new HomeInitEvent());
        // The splash is over (or there was none): the game home checks for a match left running.
        EventBusHelper.post(new SplashEndEvent());
    }

    private void checkPendingPopup() {
        // Pending login popups are deferred while a splash is still up or the user is returning
        // from registration; restartMain clears the latter flag.
        try {
            //有闪屏 或者 是注册回到首页，都返回
            if (AppData.splashPopup != null) {
                return;
            }
            if (returningFromRegister) {
                return;
            }

            LoginChecker.checkPending();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private void sendPublishMessage(final FeedPublishLocalModel post) {
        // Routes the post through code 35001, so publishing itself happens in handleMessage rather
        // than inside the upload callback.
        sendMessage(obtainMessage(35001, post));
    }

    private void showPermissionDialog(final String[] permissions) {

        try {
            // Created once per request cycle; its dismissal clears the field and only then issues
            // the system request with code 9009, so the system prompt follows the explanation.
            if (permissionDialog == null) {
                permissionDialog = new PermissionDialog(getContext());
                permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        permissionDialog = null;
                        permissionRequestCode = 1;
                        ActivityCompat.requestPermissions(getContext(), permissions, 9009);
                    }
                });
            }

            // Nothing is shown over a finishing activity, and a dialog already on screen is not
            // shown a second time.
            if (!getContext().isFinishing() && !permissionDialog.isShowing()) {
                permissionDialog.show();
                VdsAgent.showDialog(permissionDialog);
            }
        } catch (Exception e) {

            Logger2.error(e);
        }
    }

    //region --------------闪屏管理---------------

    private void showSplashAd() {
        // The skip label stays hidden while the controller and listeners are set up and becomes
        // visible at the end of this method.
        skipView = (TextView) mainDC.getRootView().findViewById(R.id.tvSkip);
        skipView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(skipView, View.GONE);
        // Example: a show time of 3 gives 3000 ms. Ticks a second apart show 3, 2 and 1 before the
        // skip text, then the plain skip text at 0 ms; 500 ms later the budget is -1000 and the
        // splash closes, about 3.5 s after the first tick.
        splashRemainingMs = AppData.splashPopup.getShowTime() * 1000;
        skipCountdownTask = new Runnable() {
            public void run() {

                // A tick already queued when the splash closed ends here; closeSplash also removes
                // pending ticks.
                if (splashFinished) {//已经出去过了
                    return;
                }

                if (splashRemainingMs < 0) {//闪屏播报完了
                    closeSplash();
                } else if (splashRemainingMs < 1000) {
                    skipView.setText(getString(R.string.skip));
                    splashRemainingMs -= 1000;
                    postDelayed(skipCountdownTask, 500);
                } else {
                    skipView.setText(splashRemainingMs / 1000 + " " + getString(R.string.skip));
                    splashRemainingMs -= 1000;
                    postDelayed(skipCountdownTask, 1000);
                }
            }
        };

        AbstractDraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(AppData.splashPopup.getImage())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        closeSplash();
                    }

                    @Override
                    public void onSubmit(String id, Object callerContext) {
                        // The countdown and the home data load both start when the image request
                        // is submitted, so data loads while the splash is showing.
                        if (skipCountdownTask != null) {
                            post(skipCountdownTask);
                        }
                        initHomeData();
                    }

                    @Override
                    public void onFinalImageSet(String id, @MaybeNullable ImageInfo imageInfo, @MaybeNullable Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                    }
                })
                .build();
        splashImageView.setController(mDraweeController);
        // Selecting the home tab is posted, so it runs on the UI queue after this setup finishes.
        splashImageView.post(new Runnable()
        {
            @Override
            public void run() {
                mainDataController.selectHomeTab();//切换到首页
            }
        });

        splashImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // closeSplash clears the popup, so clicks arriving after the close do nothing.
                if (AppData.splashPopup == null) {
                    return;
                }

                try {
                    if (!TextUtils.isEmpty(AppData.splashPopup.getJumpUrl())) {
                        final String jumpUrl = AppData.splashPopup.getJumpUrl();

                        Map<String, String> trackingMap = new HashMap<>();
                        trackingMap.put("key_1", AppData.getTrackingValue());
                        AnalyticsTracker.onEventHappenType(new AnalyticsEvent(getContext(), "e_explore_hot_splash_click", trackingMap));

                        // An all-digit jump URL such as "12345" is taken as a user id and opens
                        // that profile; anything else opens as a web URL. A digit string too long
                        // for a long throws, is logged, and leaves the splash open.
                        if (jumpUrl.matches("[0-9]+")) {
                            AppNavigator.openProfile(getContext(), Long.parseLong(jumpUrl));
                        } else {
                            AppNavigator.openWebUrl(getContext(), jumpUrl);
                        }

                        // Clicks on a splash with an empty jump URL leave it up.
                        closeSplash();
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        });
        skipView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(skipView, View.VISIBLE);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                closeSplash();
            }
        });
        StartupLog.INSTANCE.log("闪屏->主页");
    }

    private void closeSplash() {
        if (splashFinished) {
            return;
        }
        splashFinished = true;
        if (skipCountdownTask != null) {
            removeCallbacks(skipCountdownTask);
            skipCountdownTask = null;
        }
        // On the splash path, module loading is deferred until this point.
        initModules();
        mainPresenter.loadLiveEntry();
        mainPresenter.loadFloatingEntry();
        try {
            splashImageView.setVisibility(View.GONE);
            skipView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(skipView, View.GONE);
        } catch (Exception e) {
            Logger2.error(e);
        }
        // Clearing splashPopup before calling onResume matters: onResume returns early while a
        // popup is set, so the pending links and popups it held back are handled now.
        AppData.splashPopup = null;
        onResume();
    }

    private void startLive(int pageFrom) {

        try {
            // Runs when the host is this manager's own activity or another activity that is not
            // finishing; otherwise nothing happens.
            if (hostActivity == getContext() || !hostActivity.isFinishing()) {
                // The first live of this instance shows the first-live dialog and clears the flag,
                // so later calls go straight to startLiveFromDialog.
                if (isFirstLive) {
                    Logger2.info("mainManager first start Live");
                    isFirstLive = false;
                    mainDataController.showFirstLiveDialog(pageFrom, hostActivity);
                } else {
                    mainDataController.startLiveFromDialog(pageFrom, hostActivity);
                    Logger2.info("mainManager not first start Live");
                }
            }

        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    //endregion
    //region----------权限检测--------------
    private void checkLivePermissions(boolean isHome) {
        try {
            // A foreign host that is finishing ends the check; the manager's own activity is not
            // tested.
            if (hostActivity != getContext()) {
                if (hostActivity.isFinishing()) {
                    return;
                }
            }

            // From Android 6.0, missing permissions are gathered together and handed to
            // RequestPermissionActivity under the "permissionCode" key, and this method stops
            // without continuing the live flow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> permissionsNeeded = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
                }

                // When the debug flag skips storage, only the microphone is required.
                if (!DebugFlags.skipStoragePermission()) {
                    if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }

                if (permissionsNeeded.size() > 0) {
                    String[] permissionCodes = new String[permissionsNeeded.size()];
                    for (int i = 0; i < permissionsNeeded.size(); i++) {
                        permissionCodes[i] = permissionsNeeded.get(i);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("permissionCode", permissionCodes);
                    AppNavigator.startActivityWithBundle(hostActivity, RequestPermissionActivity.class, bundle);
                    return;
                }
            } else {
                // Before Android 6.0 permissions are granted at install time, so a missing one can
                // only be explained: each is checked in turn, and the first one missing shows a
                // non-cancelable message and stops.
                PackageManager packageManager = hostActivity.getPackageManager();
                boolean hasMicPermission = packageManager.checkPermission(Manifest.permission.RECORD_AUDIO, hostActivity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                if (!hasMicPermission) {
                    getPermissionDialog().showMessageNonCancelableText(StringFormatUtils.format(getString(R.string.permission_audio), getString(R.string.app_name)));
                    return;
                }

                if (!DebugFlags.skipStoragePermission()) {
                    boolean hasWriteExternalPermission = packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                    if (!hasWriteExternalPermission) {
                        getPermissionDialog().showMessageNonCancelableText(StringFormatUtils.format(getString(R.string.permission_write_storage), getString(R.string.app_name)));
                        return;
                    }
                    boolean hasReadExternalPermission = packageManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                    if (!hasReadExternalPermission) {
                        getPermissionDialog().showMessageNonCancelableText(StringFormatUtils.format(getString(R.string.permission_read_storage), getString(R.string.app_name)));
                        return;
                    }

                }
            }
            // With everything granted, the live permission handler is called directly with type 0;
            // isHome decides whether login is checked first.
            onReceiveLivePermissionEvent(new LivePermissionEvent(0).setCheckLogin(isHome));
        } catch (Exception e) {
            Logger2.error(e);
        }

    }

    /**
     * 检查定位权限，需要时弹窗说明或直接申请。
     *
     * @return 是否发起了权限申请
     */
    private boolean requestLocationPermission(Activity activity) {
        // Returns false without asking when the prompt is disabled, or when a request was already
        // made and marked denied.
        if (!AppData.isLocationPromptEnabled()) {
            return false;
        }
        if (locationRequested && locationDenied) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<>();
            // Marked as requested before checking, so a later call with locationDenied set returns
            // early.
            locationRequested = true;
            boolean needFineLocation;
            // Only fine location is checked; when it is missing, the explanation dialog is shown
            // and the request follows its dismissal.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
                needFineLocation = true;
            } else {
                needFineLocation = false;
            }
            if (permissionsNeeded.size() > 0) {
                String[] permissions = new String[permissionsNeeded.size()];
                boolean showRationale = false;
                for (int i = 0; i < permissionsNeeded.size(); i++) {
                    permissions[i] = permissionsNeeded.get(i);
                    if (!showRationale) {
                        // Stops querying once any permission reports that a rationale should be
                        // shown.
                        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionsNeeded.get(i));
                    }
                }
                if (needFineLocation) {
                    showPermissionDialog(permissions);
                    return true;
                }
                if (showRationale) {
                    try {
                        permissionRequestCode = 1;
                        ActivityCompat.requestPermissions(activity, permissions, 9009);
                        return true;
                    } catch (Exception e) {
                        Logger2.error(e);
                        return false;
                    }
                }
            }
        }
        return false;
    }

    public void handlePermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only codes 1003, 1004 and 1006 are forwarded to MainDC; the 9009 location request issued
        // in this class is not handled here.
        if (requestCode == 1003 || requestCode == 1004 || requestCode == 1006) {
            if (mainDataController != null) {
                mainDataController.onPermissionResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * 展示埋点直播提示 放到首页
     */
    public void showLiveTip() {
        if (AppData.isLiveTipEnabled()) {
                // The helper is built once with a MallRepository and reused by later calls.
                if(liveCheckHelper == null ){
                    liveCheckHelper = new LiveCheckHelper();
                    liveCheckHelper.setRepository(new MallRepository(context));
                }
            liveCheckHelper.show(context ,false,"",true);
        }
    }

    /**
     * 将 ProfileSetting 中的 userInfoModify 置 0 后同步到服务器
     */
    public void syncProfileSettings() {
        // city holds the serialized settings JSON. It stays empty if reading the profile throws
        // and keeps the raw string if parsing fails, and that value is sent either way.
        String city = "";
        try {
            city = AppData.getUserProfile().getSetting();
            if (!TextUtils.isEmpty(city)) {
                // Round-tripping through ProfileSettingsModel drops any JSON fields the model does
                // not declare.
                ProfileSettingsModel profile = new Gson().fromJson(city, ProfileSettingsModel.class);
                profile.setUserInfoModify(0);
                city = new Gson().toJson(profile);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

        UserRelationApi userRelationApi = new UserRelationApi(context);
        ProfileSet.Request request = ProfileSet.Request.newBuilder()
                .setSetting(city)
                .build();

        // Sent with null listeners, so the result is not observed here.
        userRelationApi.setProfile(request, null, null);
    }

    /**
     * 返回首页重新初始化
     */
    public void restartMain() {
        Logger2.d(TAG, "restart isBackMainFromRegister =" + this.backFromRegisterState);
        // Clearing this flag stops checkPendingPopup from bailing out, and moving the state from
        // -1 to 0 enables onResume's else branch.
        this.returningFromRegister = false;

        if (backFromRegisterState == -1) {
            backFromRegisterState = 0;
        }
        // Overwrites the launch intent's extra with false, so the intent no longer reports a
        // successful registration.
        this.getContext().getIntent().putExtra("fromRegisterSuccess", false);
    }

    public void refreshMainView(boolean set) {
        if (mainDataController == null) {
            return;
        }
        mainDataController.refreshBadge();
    }

    /**
     * 用户变化后重新拉取配置并刷新首页状态。
     */
    public void refreshConfig() {
        // The pending flag is set even when the early return below skips the reload.
        configRefreshPending = true;
        try {
            // Same user as the last home data load means nothing is reloaded.
            if (lastConfigVersion == AppData.getUserId()) {
                return;
            }
            Logger2.d(TAG, "refreshConfig");
            if (configLoader != null) {
                configLoader.load();
            }
            mainPresenter.syncAccountInfo();

            configDirty = false;
            mainPresenter.loadGlobalConfig();
            mainPresenter.loadLiveEntry();
            mainPresenter.loadFloatingEntry();
            mainPresenter.requestUserConfig();
            mainPresenter.loadTaskConfig();
            mainPresenter.loadMessageCount();

        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void startFeedUpload(FeedPublishLocalModel obj) {
        Logger2.d("FeedPublish", "startUpload");
        // The upload callback publishFeed re-enters through message 35001.
        FeedUploadManager.getInstance().upload(obj, this::publishFeed);
    }

    public void publishFeed(FeedPublishLocalModel obj) {
        sendPublishMessage(obj);
    }

    @Override
    public DataController getDC() {
        return mainDataController;
    }

    @Override
    public void handleMessage(Message msg) {

        // All cases share one try, so a failing case is logged and later messages are still
        // handled.
        try {
            switch (msg.what) {
                case 100:
                    // Code 100 resets the host to this manager's activity before the live
                    // permission check, which then skips the login check.
                    hostActivity = getContext();
                    checkLivePermissions(false);
                    break;
                case 10000:
                    dismissLoading();
                    showNetErrorToast();
                    break;
                case 10014:
                    mainPresenter.refreshRedDot();
                    break;
                case 10015:
                    mainPresenter.refreshMessages();
                    break;
                case 10090:
                    // msg.obj must be a LiveHomeResponse; any other type throws on the cast and is
                    // logged.
                    mainDataController.onEventReceived((LiveHomeResponse) msg.obj);
                    break;
                case 10110:
                    if (msg.obj != null && msg.obj instanceof PushNotificationEvent) {
                        Logger2.info("推荐主播");
                        PushNotificationEvent pushNotificationEvent = (PushNotificationEvent) msg.obj;
                        NotificationDispatcher.instance.dispatch(getContext(), pushNotificationEvent);
                    }
                    break;
                case 900003:
                    if (mainPresenter == null) {
                        mainPresenter = new MainPresenter(this);
                    }
                    mainPresenter.requestUserConfig();
                    break;
                case 900005:
                    mainDataController.onUserConfigLoaded((UserConfigInfo.Response) msg.obj);
                    break;
                case 900009:
                    mainPresenter.pollServerState();
                    // Reposting makes the poll repeat every 120000 ms; stamping lastResumeTime
                    // here lets onResume skip its own catch-up poll.
                    sendEmptyMessageDelayed(900009, 2 * 60 * 1000L);
                    lastResumeTime = System.currentTimeMillis();
                    break;
                case 900010:
                    mainPresenter.refreshUserState();
                    break;

                case 35001:
                    if (feedPublishHandler == null) {
                        feedPublishHandler = new ShareFeedPresenter(this);
                    }
                    // Created on first publish and kept for the share step in case 35003.
                    feedPublishHandler.publishLocalFeed((FeedPublishLocalModel) msg.obj);
                    break;
                case 35003:
                    final FeedPublishLocalModel post = (FeedPublishLocalModel) msg.obj;
                    EventBusHelper.post(new PublishCallback());
                    final PublishResponse response = post.getResponse();
                    // A review status of 0 gets the success toast and is the only status that
                    // allows sharing below; any other status gets the audit toast.
                    if (response.getDynamic().getReviewStatus() == 0) {
                        showToastSys(R.string.feed_publish_success);
                    } else {
                        showToastSys(R.string.feed_publish_need_audit);
                    }
                    //审核通过后才分享
                    if (post.getShareChannel() > 0 && post.getShareChannel() <= 13
                            && response.getDynamic().getReviewStatus() == 0) {

                        feedPublishHandler.shareFeed(
                                response.getDynamic().getRid(),
                                post.getShareChannel(),
                                response.getDynamic().getDynamicShareInfo(),
                                "",
                                post.getCoverUrl(),
                                (post.getDynamicType() == 1) ?
                                        "" :
                                        post.getResourceUrl()
                        );
                    }
                    break;
                case 35004:
                    showToastSys(R.string.feed_publish_failure);
                    AnalyticsTracker.onEvent("Publish_failed_tips_exposure");
                    EventBusHelper.post(new PublishCallback());
                    break;
                case 35009:
                    // Null means an unspecified error; a VideoNotExistException tells the user the
                    // video was deleted; any other object, such as an exception from onError,
                    // shows the generic failure.
                    if (msg.obj == null) {
                        showToastSys(R.string.feed_publish_error);
                    } else if (msg.obj instanceof DynamicUploadThread.VideoNotExistException) {
                        showToastSys(R.string.video_had_delete);
                    } else {
                        showToastSys(R.string.feed_publish_failure);
                    }
                    break;
                case 35010:
                    // Reports and notifies listeners like 35004, but shows no toast.
                    AnalyticsTracker.onEvent("Publish_failed_tips_exposure");
                    EventBusHelper.post(new PublishCallback());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the manager destroyed, then unregisters from the event bus and releases the shared
        // game card manager.
        destroyed = true;
        EventBusHelper.unregister(this);
        if (gameCardManager != null) {
            gameCardManager.release();
        }
        if (delayedTask != null) {
            removeCallbacks(delayedTask);
        }
        EventBusHelper.unregister(this);
    }

    public void onError(final Exception e) {
        // Errors are funnelled into message 35009, so the toast is chosen in handleMessage.
        sendMessage(obtainMessage(35009, e));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowStatusEvent update) {
        Logger2.d(TAG, "onEvent followStatusChange = " + update);
        // Status 4 adds the uid to the shared blacklist cache; any other status removes it.
        if (update.getStatus() == 4) {
            AppData.blackListCache.add(update.getUid());
        } else {
            AppData.blackListCache.remove(update.getUid());
        }
        Logger2.d(TAG, "onEvent followStatusChange cacheBlackList =" + AppData.blackListCache);
    }


    /**
     * 直播权限前置检查回调，通过后继续打开直播相关页面。
     *
     * @param event 直播权限和直播入口上下文。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLivePermissionEvent(LivePermissionEvent event) {

        try {
            // Only type 0 events are handled; other types are ignored.
            if (event.getType() == 0) {

                if (!TextUtils.isEmpty(event.getSource()) && event.getSource().contains("social")) {
                    // Social sources always run on this manager's own activity.
                    hostActivity = getContext();
                }
                if (hostActivity != getContext()) {
                    if (hostActivity.isFinishing()) {
                        return;
                    }
                }

                // When a login check is requested and LoginChecker.checkLogin returns true, the
                // flow stops here.
                if (event.isCheckLogin() && LoginChecker.checkLogin(hostActivity)) {
                    return;
                }
                startLiveFlow(event);
            }

        } catch (Exception e) {
            Logger2.error(e);
        }

    }

    /**
     * This is stamped at each poll, so it records the last poll time.
     */
    private long lastResumeTime;

    @Override
    public void onResume() {
        super.onResume();
        Logger2.d(TAG, "onResume");

        try {
            // Location refresh failures are logged, so they do not block the rest of the resume.
            LocationProvider.update(getContext(), LocationProvider.defaultMode, true);
        } catch (Exception e) {
            Logger2.error(e);
        }

        // Catch-up poll: if more than 300000 ms have passed since the last poll, poll now.
        // lastResumeTime starts at 0, so nothing happens here until the first 900009 poll has run.
        if (lastResumeTime > 0 && System.currentTimeMillis() - lastResumeTime > 5 * 60 * 1000) {
            mainPresenter.pollServerState();
            lastResumeTime = System.currentTimeMillis();
        }
        //闪屏还未关闭
        if (AppData.splashPopup != null) {
            return;
        }
        //初始化流程接口
        if (AppData.pendingFlow != null) {
            // A deep link is cleared only when its handler accepts it; an accepted one ends this
            // resume, so at most one pending destination opens per resume.
            if (LoginFlowHelper.handleDeepLink(getContext(), AppData.pendingFlow)) {
                AppData.pendingFlow = null;
                return;
            }
        }

        if (AppData.pendingLink != null) {
            // The splash parks app links and http(s) share links alike here.
            if (LoginFlowHelper.handleAppLink(getContext(), AppData.pendingLink)
                    || LoginFlowHelper.handleHttpLink(getContext(), AppData.pendingLink)) {
                AppData.pendingLink = null;
                return;
            }
        }
        if (AppData.pendingPage != null) {
            // A pending page is cleared whether or not the link handler accepted it.
            LoginFlowHelper.handleHttpLink(getContext(), AppData.pendingPage);
            AppData.pendingPage = null;
            return;
        }

        // The first-resume check waits while a pending flow is still stored; the restart and force
        // flags are reset together, so one request triggers one popup check.
        if ((firstResume && AppData.pendingFlow == null) ||
                needRestartSplash || forceRefresh || forceSplash) {
            forceRefresh = false;
            needRestartSplash = false;
            forceSplash = false;
            checkPendingPopup();
            firstResume = false;
        } else if (backFromRegisterState > -1) {
            // Later resumes run the popup check only once backFromRegisterState has left -1.
            checkPendingPopup();
        }

        // Reached whenever no pending destination ended the resume.
        mainPresenter.checkPendingTasks();
        mainPresenter.refreshMessages();
    }

    public void showGameCard(DownloadProgress downloadProgress) {
        // The three show methods share one lazily created GameCardManager, which onDestroy
        // releases.
        if (gameCardManager == null) {
            gameCardManager = new GameCardManager(this);
        }
        gameCardManager.showDownload(downloadProgress);
    }

    public void showLiveGameCard(LiveGameModel gameModel) {
        if (gameCardManager == null) {
            gameCardManager = new GameCardManager(this);
        }
        gameCardManager.showLiveGame(gameModel);
    }

    public void showLastPlayGame(FeedGameMergeList.LastPlayGame lastPlayGame){
        if (gameCardManager == null) {
            gameCardManager = new GameCardManager(this);
        }
        gameCardManager.showLastPlayGame(lastPlayGame);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameTaskEvent gameTaskEvent) {
        Logger2.d(TAG, "onEvent BattlePassBadgeEvent = " + gameTaskEvent);
        if (gameTaskEvent.isVisible()) {
            // A visible event with a show time below 1 shows the dot now; otherwise the show time
            // is taken as seconds since the epoch.
            if (gameTaskEvent.getShowTime() < 1){
                mainDataController.setBattleDotVisible(true);
            }else {
                // Example: a show time 60 s ahead gives spTime 60000, so the badge is posted at
                // the current uptime plus 60000 ms. postAtTime uses the uptime clock, so the
                // wall-clock gap is added to uptimeMillis.
                long timeAt = gameTaskEvent.getShowTime() * 1000L;
                long time = System.currentTimeMillis();
                long upTimeMillis = SystemClock.uptimeMillis();
                long spTime = timeAt - time;
                Logger2.d(TAG, "timeAt="+timeAt+" time="+time+" upTime="+upTimeMillis+" spTime="+spTime);
                if (spTime <= 0){
                    Logger2.d(TAG, "show BattlePassBadgeEvent.now = " + gameTaskEvent);
                    mainDataController.setBattleDotVisible(true);
                }else {
                    postAtTime(() -> showBattlePassBadge(gameTaskEvent), upTimeMillis + spTime);
                }
               }
        }else {
            // An invisible event hides the dot at once.
            mainDataController.setBattleDotVisible(false);
        }
    }

    public void onEvent(FeedRefreshEvent event) {
        // Does nothing until initHomeData or initModules has created the loader.
        if (event == null) {
            return;
        }

        if (feedLoader != null) {
            feedLoader.refresh();
        }
    }




}
