package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.TextUtilsCompat;

import com.asiainnovations.ppim.remote.IMProfile;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.BaseUpActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Process-wide state of the app: the stack of open screens (BaseUpActivity adds itself in onCreate
 * and removes itself when it finishes or is destroyed), the application context, the language,
 * device and channel values sent with requests, the storage folders made by initStorage, and the
 * login and debug flags the screens share.
 */
public class ActivityStack {

    /**
     * The open screens, oldest first; the last one is on top. activityList and activityStack are
     * the same list under the names other callers use.
     */
    public static List<BaseUpActivity> activities = new ArrayList<>();
    public static List<BaseUpActivity> activityList = activities;
    public static List<BaseUpActivity> activityStack = activities;
    /**
     * The watch screen being shown; LiveWatchActivity clears it when it goes away.
     */
    public static BaseUpActivity currentActivity;

    public static Context appContext;
    /**
     * The application context, set by initStorage at start.
     */
    public static Context context;

    // Language of the app as a tag such as "en-US", "ar-EG" or "zh-CN", under the names its readers
    // use. Set from the default locale, and again by updateLanguage when the configuration changes.
    public static String language;
    public static String languageTag;
    public static String languageCode;
    public static String currentLanguage;
    public static String currentLanguageKey;
    public static String currentLocale;
    public static String appLanguage;
    public static String CURRENT_LANGUAGE;
    /**
     * Country of the current locale, such as "EG".
     */
    public static String currentCountryCode;
    /**
     * Region the sensitive-word lists are kept for.
     */
    public static String REGION = "global";
    public static String regionCode;

    static {
        updateLanguage(Locale.getDefault());
    }

    // Request and device values.
    public static String userAgent = "";
    public static String channelName = "google";
    public static String channel = "google";
    public static String versionName = "6.3.0";
    public static String feature = "";
    public static String featureFlag = "";
    /**
     * One-letter tag of the server environment chosen by APIConfigs.switchEnvironment: "p", "s" or
     * "d".
     */
    public static String onUserLeave = "p";
    /**
     * Server environment handed to the IM connection; 0 is production.
     */
    public static int serverEnv;
    public static String adjustId;
    public static String deviceId;
    public static String androidId;
    public static String gsfId;
    public static String advertisingId;
    /**
     * Keys under which the third-party presenter keeps the advertising ids.
     */
    public static final String OAID = "oaid";
    public static final String VAID = "vaid";
    public static final String AAID = "aaid";
    public static String oaid;
    public static String vaid;
    public static String aaid;
    /**
     * Process start time in ms.
     */
    public static long appStartTime = System.currentTimeMillis();
    /**
     * Preferred order of the small, middle and big gift animation files: the smallest value comes
     * first.
     */
    public static int orderA = 0;
    public static int orderB = 1;
    public static int orderC = 2;

    // Storage folders, made by initStorage. The *Dir paths used as prefixes end with a separator.
    public static String storageRoot;
    public static String basePath;
    public static String dirPath;
    public static String cacheDir;
    public static String cacheDirPath;
    public static String resourceDir;
    public static String recordDir;
    public static String recordVideoDir;
    public static String recordCoverDir;
    public static String frameCacheDir;
    public static String videoCacheDir;
    public static String albumDirName;

    // Session and IM state.
    // httpLogin: the user is signed in with the app's server, so IM may connect.
    public static boolean httpLogin;
    public static boolean imLogin;
    public static IMProfile imProfile;
    public static boolean loginRequired;
    public static boolean loginForbidden;
    public static boolean sessionReset;
    public static boolean sessionFresh;
    /**
     * True once AppInitializer.initWithPermission has run.
     */
    public static boolean appReady;
    public static boolean initialized;
    public static boolean restoredFromState;
    public static boolean isForeground;
    public static boolean pushPopupShown;
    public static boolean popupEnabled = true;
    public static boolean bindTipClosed;
    public static boolean logPending;
    public static Runnable pendingAction;
    public static boolean chinaMode;
    public static boolean thirdPartySdkEnabled = true;

    // Debug switches. debugEnabled is turned on from the about page.
    public static boolean debugEnabled;
    public static boolean debug = BuildConfig2.DEBUG;
    public static boolean isDebug = BuildConfig2.DEBUG;

    /**
     * Sets every language field from locale, for example "ar-EG" and country "EG".
     */
    public static void updateLanguage(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String tag = locale.getLanguage();
        if (!TextUtils.isEmpty(locale.getCountry())) {
            tag = tag + "-" + locale.getCountry();
        }
        language = tag;
        languageTag = tag;
        languageCode = tag;
        currentLanguage = tag;
        currentLanguageKey = tag;
        currentLocale = tag;
        appLanguage = tag;
        CURRENT_LANGUAGE = tag;
        currentCountryCode = locale.getCountry();
    }

    /**
     * Makes the app's folders under the external files folder, or the internal one when there is
     * no external storage, and keeps the application context.
     */
    public static void initStorage(Context ctx) {
        context = ctx.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        File root = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = ctx.getExternalFilesDir(null);
        }
        if (root == null) {
            root = ctx.getFilesDir();
        }
        storageRoot = root.getAbsolutePath();
        basePath = folder(root, "");
        dirPath = folder(root, "files");
        resourceDir = folder(root, "resource");
        recordDir = folder(root, "record");
        recordVideoDir = folder(root, "record/video");
        recordCoverDir = folder(root, "record/cover");
        albumDirName = folder(root, "album");
        File cache = ctx.getExternalCacheDir() != null ? ctx.getExternalCacheDir() : ctx.getCacheDir();
        cacheDir = folder(cache, "");
        cacheDirPath = cacheDir;
        frameCacheDir = folder(cache, "frames");
        videoCacheDir = folder(cache, "video");
        StorageUtils.INSTANCE.initPaths(ctx);
        StorageUtils.INSTANCE.initResourcePaths();
    }

    private static String folder(File root, String name) {
        File dir = TextUtils.isEmpty(name) ? root : new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The screen on top of the stack, or null when none is open.
     */
    public static BaseUpActivity getTopActivity() {
        if (activities.isEmpty()) {
            return null;
        }
        return activities.get(activities.size() - 1);
    }

    public static BaseActivity topActivity() {
        return getTopActivity();
    }

    public static BaseActivity getCurrentActivity() {
        return getTopActivity();
    }

    /**
     * True while any screen is open.
     */
    public static boolean isActive() {
        return !activities.isEmpty();
    }

    public static void clearActivities() {
        activities.clear();
    }

    /**
     * True when the app's language is written right to left, as Arabic is.
     */
    public static boolean isRtl() {
        Locale locale = TextUtils.isEmpty(language) ? Locale.getDefault() : Locale.forLanguageTag(language);
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    /**
     * Id of the device-fingerprint SDK; this build has no such SDK, so it is empty.
     */
    public static String getSmdId() {
        return "";
    }

    public static String getSmd() {
        return getSmdId();
    }

    /**
     * "1" once the attribution SDK has given this install its id, otherwise "0".
     */
    public static String getAdjustState() {
        return TextUtils.isEmpty(adjustId) ? "0" : "1";
    }
}
