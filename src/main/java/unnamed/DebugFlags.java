package unnamed;

import android.os.Build;

/**
 * The build's switches. This is the release build of the Domino app for the Google Play channel:
 * debug output and test paths are off, the Domino layouts and the focus tab are on. The debug
 * switch a tester turns on in the about page is ActivityStack.debugEnabled.
 */
public class DebugFlags {

    private static final boolean DEBUG = BuildConfig2.DEBUG;

    /**
     * Gifts the gift list named but no label held, counted by recordMissing.
     */
    private static int missingGiftCount;

    // Build type.

    public static boolean isDebug() {
        return DEBUG;
    }

    public static boolean isDebugMode() {
        return DEBUG;
    }

    public static boolean isEnabled() {
        return DEBUG;
    }

    public static boolean isDebugEnabled() {
        return ActivityStack.isDebugEnabled();
    }

    public static Boolean getDebugConfig() {
        return DEBUG;
    }

    public static boolean isRelease() {
        return !DEBUG;
    }

    public static boolean isReleaseBuild() {
        return !DEBUG;
    }

    public static boolean isReleaseEnv() {
        return !DEBUG;
    }

    public static boolean isBetaBuild() {
        return false;
    }

    public static boolean isTestBuild() {
        return false;
    }

    public static boolean isSandbox() {
        return false;
    }

    public static boolean isMarketBuild() {
        return true;
    }

    public static boolean isAnalyticsEnabled() {
        return !DEBUG;
    }

    public static boolean isLogToFileEnabled() {
        return DEBUG;
    }

    public static boolean isCustomResolutionEnabled() {
        return DEBUG;
    }

    public static boolean isUpdateHidden() {
        return false;
    }

    // App and channel.

    public static boolean isDomino() {
        return true;
    }

    public static boolean isFlavorPrimary() {
        return true;
    }

    public static boolean isFlavorSecondary() {
        return false;
    }

    public static boolean isFlavorTertiary() {
        return false;
    }

    public static boolean isWaistcoat() {
        return false;
    }

    public static boolean isMainlandExcluded() {
        return false;
    }

    public static boolean isHuaweiChannel() {
        return false;
    }

    public static boolean isHayaRegion() {
        return false;
    }

    public static boolean isUseCdn() {
        return false;
    }

    /**
     * True when the app runs in Arabic.
     */
    public static boolean isArabicRegion() {
        return ActivityStack.language != null && ActivityStack.language.startsWith("ar");
    }

    public static boolean isRtl() {
        return ActivityStack.isRtl();
    }

    // Features.

    public static boolean isFocusTabEnabled() {
        return true;
    }

    public static boolean hasSocialBanners() {
        return true;
    }

    public static boolean isHotListDisabled() {
        return false;
    }

    public static boolean isButtonsDisabled() {
        return false;
    }

    public static boolean isDefaultPkEnabled() {
        return false;
    }

    public static boolean isPkResourceDisabled() {
        return false;
    }

    public static boolean isEmojiDisabled() {
        return false;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean isCheckDisabled() {
        return false;
    }

    public static boolean isCustomDialogAllowed() {
        return true;
    }

    public static boolean shouldFinishWhenNotAllowed() {
        return true;
    }

    public static boolean isStorageCheckOn() {
        return !skipStoragePermission();
    }

    /**
     * From Android 10 an app writes its own folders without the storage permission.
     */
    public static boolean skipStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * True on an emulator, whose build fingerprint or model says so.
     */
    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for");
    }

    public static void recordMissing() {
        missingGiftCount++;
        if (DEBUG) {
            Logger2.d("DebugFlags", "gifts missing from labels: " + missingGiftCount);
        }
    }
}
