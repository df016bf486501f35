/*
 * Runs the app's startup, login-bound setup and teardown through one shared singleton, and writes
 * its results into static fields of ActivityStack that later steps and other code read.
 * onAppCreate does process-level setup and, in debug mode or for a logged-in user, calls
 * initWithPermission. initWithPermission starts the attribution, device-id, analytics and
 * third-party login SDKs and builds the user-agent string. A background chain copies the preload
 * database and cleans old cache files, then returns to the main thread to schedule a request for
 * system preload data keyed by the last cached time. onAppLaunch, logout, resetSessionState and
 * changeEnvironment rebuild or tear down session state, the IM connection, notifications and the
 * database.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.PhoneBroadcastReceiver;
import com.ixdevex.uplive.model.db.SystemPreloadModel;
import com.ixdevex.uplive.proto.SystemPreloadNew;
import com.ixdevex.uplive.service.MainService;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.facebook.FacebookSdk;
import com.facebook.common.logging.FLog;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class AppInitializer {

    /**
     * Created eagerly; the constructor is private, so getInstance is the only way to reach this
     * object.
     */
    private static AppInitializer instance = new AppInitializer();

    private AppInitializer() {
    }

    /**
     * Static bridges that the anonymous callbacks in loadSystemConfig use to reach the private
     * instance methods.
     */
    public static void triggerPreload(AppInitializer initializer, Context context) {
        initializer.scheduleSystemPreload(context);
    }

    public static void triggerCacheCleanup(AppInitializer initializer) {
        initializer.cleanExpiredCache();
    }

    /**
     * Configures and starts the Adjust SDK from string and array resources. Any exception, such as
     * a missing resource, is logged and ends setup at that point, so Adjust.onCreate is not
     * reached.
     */
    private void initAdjust(Context context) {
        try {
            String adjustAppToken = context.getString(R.string.adjust_app_token);
            String environment = "production";
            AdjustConfig config = new AdjustConfig(context, adjustAppToken, environment);
            int[] adjustAppSecret = context.getResources().getIntArray(R.array.adjustAppSecret);
            // The secret is applied only when the resource holds exactly five integers, one for
            // each argument of setAppSecret; with any other length Adjust starts without a secret.
            if (adjustAppSecret.length == 5) {
                config.setAppSecret(
                        adjustAppSecret[0],
                        adjustAppSecret[1],
                        adjustAppSecret[2],
                        adjustAppSecret[3],
                        adjustAppSecret[4]);
            }
            // ASSERT is the least verbose Adjust log level, which keeps SDK logging to a minimum.
            LogLevel logLevel = LogLevel.ASSERT;
            config.setLogLevel(logLevel);

            String channelName = "google";
            TextUtils.isEmpty(channelName);
            config.setUrlStrategy("url_strategy_china");
            // Deeplink responses are only logged here; returning true lets the SDK go on to open
            // the link itself.
            config.setOnDeeplinkResponseListener(deeplink -> {
                if (deeplink != null) {
                    Logger2.d("upa", deeplink.toString());
                }
                return true;
            });

            // A successful session stores the device's Adjust id in ActivityStack.adjustId. This
            // overwrites the value read right after initAdjust in initWithPermission.
            config.setOnSessionTrackingSucceededListener(
                    sessionSuccessResponseData -> {
                        Logger2.d("adjust:session", sessionSuccessResponseData.adid);
                        ActivityStack.adjustId = sessionSuccessResponseData.adid;
                    });

            Adjust.onCreate(config);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    private void initGameSdk(Application application) {
        DebugFlags.getDebugConfig();
    }

    public static AppInitializer getInstance() {
        return instance;
    }

    /**
     * appContext is stored first because later steps in this method read ActivityStack.appContext
     * rather than the local context.
     */
    public void onAppCreate(Application application) {
        PerfTracker.instance.mark("UserCenter_initOnApp_1");
        Context context = application.getApplicationContext();
        ActivityStack.appContext = context;
        initGameSdk(application);
        // Storage, crash reporting, the notification channel, config, region code, crop path and
        // service start share one try. An exception in any of them skips the rest of this block
        // but not the steps after it.
        try {
            ActivityStack.initStorage(context);

            Logger2.setDebugEnabled(true);

            CrashReporter.instance.init();
            PushNotification.createChannel(
                    context,
                    "com.aig.domino",
                    context.getString(R.string.channelName),
                    context.getString(R.string.channelDes));

            ConfigUtils.init(context);
            ActivityStack.regionCode = GenderUtil.getRegionCode(ActivityStack.appContext);

            // The crop folder is the storage root plus "zego" and a trailing separator; for
            // example, a root of /data/x gives /data/x/zego/.
            GalleryCropUtils.setPath(context, "domino",
                    ActivityStack.storageRoot + File.separator + "zego" + File.separator);

            // The background service is started only below Android Q (API 29).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Intent intent = new Intent(context, MainService.class);
                context.startService(intent);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        // Each later stage sits between two PerfTracker marks with the same label; for example,
        // UserCenter_initOnApp_3 surrounds ImageLoader.init.
        PerfTracker.instance.mark("UserCenter_initOnApp_1");
        PerfTracker.instance.mark("UserCenter_initOnApp_2");
        FLog.setMinimumLoggingLevel(FLog.WARN);
        PerfTracker.instance.mark("UserCenter_initOnApp_2");
        PerfTracker.instance.mark("UserCenter_initOnApp_3");
        ImageLoader.init(ActivityStack.appContext);
        PerfTracker.instance.mark("UserCenter_initOnApp_3");
        ActivityStack.channelName = "google";
        // Starts the asynchronous chain of database copy, cache cleanup and preload request. It
        // returns at once, and its work finishes later.
        loadSystemConfig(ActivityStack.appContext);
        PerfTracker.instance.mark("UserCenter_initOnApp_4");
        try {
            // Permission-bound SDK setup runs here only in debug mode or for a logged-in user;
            // otherwise this method skips it.
            if (DebugFlags.isDebugMode() || UserSession.isLoggedIn()) {
                initWithPermission(application, UserSession.isLoggedIn());
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        PerfTracker.instance.mark("UserCenter_initOnApp_4");
        PerfTracker.instance.mark("UserCenter_initOnApp_5");

        PerfTracker.instance.mark("UserCenter_initOnApp_5");
        PerfTracker.instance.mark("UserCenter_initOnApp_6");
        // A new process starts with no IM session (nothing signed in, no login under way).
        ImManager.getInstance().logout();
        // IM reconnects right after the logout above only when a user token is stored and
        // ProcessState reports status 1. httpLogin is set before ImManager.init runs.
        if (!TextUtils.isEmpty(UserSession.getUserToken()) && ProcessState.getInstance().getStatus() == 1) {
            Logger2.d("PPIM", "app_status_force_killed : im connect");
            ActivityStack.httpLogin = true;
            ImManager.getInstance().init(ActivityStack.appContext, false);
        }
        PerfTracker.instance.mark("UserCenter_initOnApp_6");
        PerfTracker.instance.mark("UserCenter_initOnApp_7");
        MediaPicker.init(new GalleryChooseAnalytics());
        PerfTracker.instance.mark("UserCenter_initOnApp_7");
    }

    /**
     * Starts the SMD device-id SDK only when ActivityStack.isDebugEnabled() is true; otherwise it
     * returns at once. Any exception is logged.
     */
    public void initSmd() {
        try {
            if (!ActivityStack.isDebugEnabled()) {
                return;
            }
            Logger2.info("init SMD");
            SmdManager.init(ActivityStack.appContext, "YOUR_SHUMEI_APP_ID", "google");
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Builds ActivityStack.userAgent from device, build, feature, SMD, Adjust and time-zone
     * values. The three branches differ only in the cc/ segment, which appears only when state is
     * true and a country code is stored. So setUserAgent(true) with no country code gives the same
     * text as setUserAgent(false).
     */
    public void setUserAgent(boolean state) {
        String model = android.os.Build.MANUFACTURER;
        String id = android.os.Build.BOARD;
        model = model + "-" + id;
        model = model + "-" + android.os.Build.MODEL;
        // Example: manufacturer ACME, board b1 and model "X 2" join as "ACME-b1-X 2", which
        // encodes to ACME-b1-X+2 because URLEncoder turns spaces into '+'. If encoding throws, the
        // raw text is kept.
        try {
            model = URLEncoder.encode(model, "UTF-8");
        } catch (Exception e) {
            Logger2.logException(e);
        }
        String version = "6.3.0";
        int lastVersionCode = 25299;

        StringBuilder sb = new StringBuilder();
        if (state) {
            if (TextUtils.isEmpty(UserSession.getCountryCode())) {
                sb.append("Android/").append(ActivityStack.channelName);
                sb.append(" version/").append(version);
                sb.append(" build/").append(lastVersionCode);
                // Strips spaces, which can remain only when the encoding above failed.
                sb.append(TextUtils.isEmpty(model) ? "" : " model/" + model.replaceAll(" ", ""));
                sb.append(" os/").append(Build.VERSION.RELEASE);
                // With no feature flag a lone space is still appended, so two spaces come before
                // appkey/.
                sb.append(" ").append(TextUtils.isEmpty(ActivityStack.featureFlag) ? "" : "feature/" + ActivityStack.featureFlag);
                sb.append(" appkey/").append("uplive");
                sb.append(" smd/").append(ActivityStack.getSmdId());
                sb.append(" adj/").append(ActivityStack.getAdjustState());
                sb.append(" timezone/").append(getTimeZoneName());
            } else {
                sb.append("Android/").append(ActivityStack.channelName);
                sb.append(" version/").append(version);
                sb.append(" build/").append(lastVersionCode);
                sb.append(TextUtils.isEmpty(model) ? "" : " model/" + model.replaceAll(" ", ""));
                sb.append(" os/").append(Build.VERSION.RELEASE);
                sb.append(" ").append(TextUtils.isEmpty(ActivityStack.featureFlag) ? "" : "feature/" + ActivityStack.featureFlag);
                sb.append(" appkey/").append("uplive");
                sb.append(" smd/").append(ActivityStack.getSmdId());
                // cc/ sits between smd/ and adj/; this is the only segment not found in the other
                // two branches.
                sb.append(" cc/").append(UserSession.getCountryCode());
                sb.append(" adj/").append(ActivityStack.getAdjustState());
                sb.append(" timezone/").append(getTimeZoneName());
            }
        } else {
            sb.append("Android/").append(ActivityStack.channelName);
            sb.append(" version/").append(version);
            sb.append(" build/").append(lastVersionCode);
            sb.append(TextUtils.isEmpty(model) ? "" : " model/" + model.replaceAll(" ", ""));
            sb.append(" os/").append(Build.VERSION.RELEASE);
            sb.append(" ").append(TextUtils.isEmpty(ActivityStack.featureFlag) ? "" : "feature/" + ActivityStack.featureFlag);
            sb.append(" appkey/").append("uplive");
            sb.append(" smd/").append(ActivityStack.getSmdId());
            sb.append(" adj/").append(ActivityStack.getAdjustState());
            sb.append(" timezone/").append(getTimeZoneName());
        }
        ActivityStack.userAgent = sb.toString();
    }

    /**
     * Returns the default zone's short daylight-time display name, such as GMT+08:00, in the
     * display locale, or in the default locale below API 24.
     */
    private String getTimeZoneName() {
        String tz = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tz = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT,
                        Locale.getDefault(Locale.Category.DISPLAY));
            } else {
                tz = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT,
                        Locale.getDefault());
            }
            Logger2.info("timeZone," + tz);
            // A name that contains Chinese text is retried in English. If it is still Chinese, the
            // text after the first '+' is kept with a GMT+ prefix, so a name like X+08:00 becomes
            // GMT+08:00; with no '+' the result is empty.
            if (AppUtil.containsChinese(tz)) {
                tz = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT,
                        Locale.ENGLISH);
                if (AppUtil.containsChinese(tz)) {
                    if (tz.contains("+")) {
                        tz = "GMT+" + tz.split("\\+")[1];
                    } else {
                        tz = "";
                    }
                }
            }
            return tz;
        } catch (final AssertionError error) {
            return "";
        } catch (Exception e) {
            Logger2.error(e.toString());
            CrashReporter.instance.report(e);
        }
        return "";
    }

    /**
     * Moves preloadSystemData onto the TaskExecutor; its caller here is loadSystemConfig's success
     * callback on the main thread.
     */
    private void scheduleSystemPreload(Context context) {
        TaskExecutor.getInstance().execute(
                () -> preloadSystemData(context)
        );
    }

    /**
     * Requests system preload data newer than the last cached copy.
     */
    private void preloadSystemData(Context context) {
        try {
            PreloadApi api = new PreloadApiImpl(context);
            // Only the first cached row is read. When there is no row, for example on first run,
            // lastTime is sent as 0.
            SystemPreloadModel cached = AppDatabase.getInstance().getSystemPreloadModelDao().queryBuilder().limit(1).unique();
            long lastTime = cached == null ? 0 : cached.getLastTime();
            api.requestPreload(
                    SystemPreloadNew.Request.newBuilder()
                            .setLastTime(lastTime)
                            .build(),
                    new ApiCallback.SuccessCallback<SystemPreloadModel>() {
                        @Override
                        public void onSuccess(SystemPreloadModel result) {
                            // The fresh result is preferred when it carries a non-empty IP list.
                            // Otherwise, if a cached row exists, its JSON text is parsed into a
                            // SystemPreloadModel instead.
                            if (result != null && AppUtil.isListNotEmpty(result.getIps())) {
                                result.getIps();
                            } else if (cached != null) {
                                result = new Gson().fromJson(cached.getText(), SystemPreloadModel.class);
                                if (result != null) {
                                    result.getIps();
                                }
                            }
                        }
                    },
                    null);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * On an IO thread, copies the preload database and then starts cache cleanup. Only after that
     * succeeds does the main thread schedule the preload request, so the request reads the copied
     * database. An error is only logged, and the preload is skipped.
     */
    private void loadSystemConfig(Context context) {
        Single.fromCallable(new Callable<Object>() {
                    @Override
                    public Object call() {
                        new PreloadManager().copyPreloadDatabase(context);
                        triggerCacheCleanup(AppInitializer.this);
                        // The 0 is a placeholder; a Single needs a non-null value to signal
                        // success.
                        return 0;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error(e.toString());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        triggerPreload(AppInitializer.this, context);
                    }
                });
    }

    /**
     * Deletes entries in ActivityStack.cacheDirPath whose last-modified time is more than 15 days
     * (1,296,000,000 ms) away from now. The work runs on the TaskExecutor, so the caller returns
     * before any file is removed.
     */
    private void cleanExpiredCache() {
        try {
            TaskExecutor.getInstance().execute(() -> {
                long limitTime = TimeUnit.DAYS.toMillis(15);
                File cacheDir = new File(ActivityStack.cacheDirPath);
                if (!cacheDir.exists()) return;
                String[] fileNames = cacheDir.list();
                if (fileNames == null || fileNames.length <= 0) return;
                for (String fileName : cacheDir.list()) {
                    File file = new File(cacheDir, fileName);
                    // Because of Math.abs, files dated more than 15 days in the future are deleted
                    // too. A file modified 16 days ago is deleted, and one modified 14 days ago is
                    // kept.
                    if (Math.abs(System.currentTimeMillis() - file.lastModified()) > limitTime) {
                        FileUtils.delete(file);
                        file.delete();
                    }
                }
            });
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Switches the API environment after dropping everything bound to the current one: the IM
     * session, the database, the user session and token, open activities, notifications and the
     * memory cache.
     */
    public void changeEnvironment(Context context, APIConfigs.Environment environment) {
        ImManager.getInstance().logout();
        AppDatabase.reset();
        UserSession.clearSession();
        UserSession.setUserToken("");
        UserSession.clearSession();
        APIConfigs.environment = environment;
        APIConfigs.switchEnvironment(environment);
        ActivityStack.activities.clear();
        PushNotification.cancelAll(context);
        NotificationQueue.getInstance(context).clearPending();
        ActivityStack.clearActivities();
        CacheManager.memoryCache.clear();
    }

    /**
     * Drops the IM session, database and token and cancels notifications, then sets the session
     * flags to reset and fresh with no login required.
     */
    public void resetSessionState(Context context) {
        ImManager.getInstance().logout();
        AppDatabase.reset();
        UserSession.setUserToken(null);
        UserSession.setUserToken("");
        PushNotification.cancelAll(context);
        NotificationQueue.getInstance(context).clearPending();
        ActivityStack.sessionReset = true;
        ActivityStack.sessionFresh = true;
        ActivityStack.loginRequired = false;
    }

    /**
     * Cancels downloads first, then clears animation caches, storage directories, the "game"
     * folder inside the app cache dir and the image cache.
     */
    public void clearGameCache(Context context) {
        ResourceDownloader.instance.cancelAll();
        GiftAnimResource.Companion.clearCaches();
        StorageUtils.INSTANCE.clearDirectories(context);
        File cacheFile = new File(context.getCacheDir(), "game");
        FileUtils.delete(cacheFile);
        ImageLoader.clearCache();
    }

    /**
     * Fetches the device, Android, GSF and advertising ids asynchronously and stores them in
     * ActivityStack when the callback fires. Errors are ignored, so the fields keep their previous
     * values.
     */
    public void initDeviceIds() {
        DeviceIdFetcher fetcher = new DeviceIdFetcher(new DeviceIdCallback() {
            @Override
            public void onResult(String deviceId, String androidId, String gsfAndroidId, String advertisingId) {
                Logger2.d("InitIdUtils.response", deviceId + "; " + androidId + "; " + gsfAndroidId + "; " + advertisingId);
                ActivityStack.deviceId = deviceId;
                ActivityStack.androidId = androidId;
                ActivityStack.gsfId = gsfAndroidId;
                ActivityStack.advertisingId = advertisingId;
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        fetcher.fetch(ActivityStack.appContext);
    }

    public void onActivityCreated(Activity activity) {
    }

    /**
     * These post-login steps share one try, so the first exception skips every later step; for
     * example, a failing AppDatabase.open leaves the push token, IM, friends list and analytics
     * untouched.
     */
    public void onAppLaunch(Context context) {
        try {
            ActivityStack.adjustId = Adjust.getAdid();
            Logger2.d("adjust:", ActivityStack.adjustId);
            // Passing true adds the cc/ segment when a country code is stored.
            setUserAgent(true);
            AppDatabase.open(context);
            ActivityStack.httpLogin = true;
            PushMessageHandler.uploadPushToken(context);
            ImManager.getInstance().tryInit(context);
            new UserInfoLoader2(context).fetchFriendsUids(null, null);
            GrowingIoManager.start();
            CrashReporter.instance.flush();
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Starts the device-id, attribution, analytics and third-party login SDKs. SMD and Adjust come
     * before setUserAgent because it reads ActivityStack.getSmdId() and getAdjustState().
     */
    public void initWithPermission(Application application, boolean isLogin) {
        PerfTracker.instance.mark("initWithPermission_initNBS");
        PerfTracker.instance.mark("initWithPermission_initNBS");
        PerfTracker.instance.mark("initWithPermission_initShuMeiDeviceId");
        initSmd();
        PerfTracker.instance.mark("initWithPermission_initShuMeiDeviceId");
        PerfTracker.instance.mark("initWithPermission_adjustInit");
        initAdjust(application.getApplicationContext());
        PerfTracker.instance.mark("initWithPermission_adjustInit");

        // Reads the Adjust id right away; the session listener in initAdjust overwrites it after a
        // successful session.
        ActivityStack.adjustId = Adjust.getAdid();
        Logger2.d("adjust:", ActivityStack.adjustId);
        PerfTracker.instance.mark("initWithPermission_initUA");
        setUserAgent(isLogin);
        PerfTracker.instance.mark("initWithPermission_initUA");
        PerfTracker.instance.mark("initWithPermission_GrowingIOManger");
        GrowingIoManager.init(application);
        PerfTracker.instance.mark("initWithPermission_GrowingIOManger");
        AnalyticsTracker.init(ActivityStack.appContext);


        AbstractAdLoader.setEnabled(true);


        PerfTracker.instance.mark("initWithPermission_PPThirdUtils");
        PPThirdUtils.setDebugConfig(DebugFlags.getDebugConfig());

        PPThirdUtils.initWeibo(application, application.getString(R.string.weibo_app_id));
        PPThirdUtils.initLine(application, application.getString(R.string.line_channel_id));
        PPThirdUtils.initWeixin(application.getString(R.string.weixin_app_id), application.getString(R.string.weixin_app_key));
        // Facebook, Google and Twitter are set up only when thirdPartySdkEnabled is true. Each has
        // its own try, so one failure does not skip the others.
        if (ActivityStack.thirdPartySdkEnabled) {
            try {
                FacebookSdk.setAutoInitEnabled(true);
                PPThirdUtils.initFacebook(application);
            } catch (Exception e) {
                Logger2.logException(e);
            }
            try {
                PPThirdUtils.initGoogle(ActivityStack.appContext);
            } catch (Exception e) {
                Logger2.logException(e);
            }
            try {
                PPThirdUtils.setGoogleServerClientId(application.getString(R.string.google_server_client_id));
            } catch (Exception e) {
                Logger2.logException(e);
            }
            try {
                PPThirdUtils.initTwitter(ActivityStack.appContext, application.getString(R.string.twitter_app_id),
                        application.getString(R.string.twitter_app_key));
            } catch (Exception e) {
                Logger2.logException(e);
            }


        }

        PerfTracker.instance.mark("initWithPermission_PPThirdUtils");
        PerfTracker.instance.mark("initWithPermission_other");

        SdkInitHelper.init();
        try {
            // If a call is off-hook or ringing at this point, PhoneBroadcastReceiver.isCalling is
            // set to true; this method never sets it back to false.
            TelephonyManager tm = (TelephonyManager) ActivityStack.appContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (TelephonyManager.CALL_STATE_OFFHOOK == tm.getCallState() || TelephonyManager.CALL_STATE_RINGING == tm.getCallState()) {
                PhoneBroadcastReceiver.isCalling = true;
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        // appReady is set before the device ids are fetched and the stats are flushed.
        ActivityStack.appReady = true;
        initDeviceIds();
        StatsReporter.instance.flush();
        PerfTracker.instance.mark("initWithPermission_other");
    }

    /**
     * Clears activities and session state, stops analytics tracking and rebuilds the user agent
     * without the cc/ segment. It then empties both live-id lists when they hold entries.
     */
    public void logout(Context context) {
        ActivityStack.activities.clear();
        resetSessionState(context);
        GrowingIoManager.stop();
        getInstance().setUserAgent(false);

        if (AppUtil.isListNotEmpty(LiveRoomUtils.pendingLiveIds)) {
            LiveRoomUtils.pendingLiveIds.clear();
        }
        if (AppUtil.isListNotEmpty(LiveRoomUtils.cachedLiveIds)) {
            LiveRoomUtils.cachedLiveIds.clear();
        }
    }
}
