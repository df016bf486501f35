package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * The device's id and the app's signature for requests, and the unread counts behind the badges:
 * chat messages, other unread items (kept as the extra count) and profile visitors (footprints).
 */
public class DeviceUtils {

    private static final String KEY_EXTRA_UNREAD = "badge_extra_unread";
    private static final String KEY_FOOTPRINT_COUNT = "footprint_count";
    private static final String KEY_FOOTPRINT_UNREAD = "footprint_unread";

    /**
     * The id the device fetcher found at start, else the Android id.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(ActivityStack.deviceId)) {
            return ActivityStack.deviceId;
        }
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * SHA-1 of the app's signing certificate, in upper-case hex; "" when it cannot be read.
     */
    public static String getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            Logger2.logException(e);
            return "";
        }
    }

    // Badges.

    private static Prefs prefs() {
        return ActivityStack.appContext == null ? null : new Prefs(ActivityStack.appContext);
    }

    /**
     * Unread items counted outside the chat store.
     */
    public static long getExtraUnreadCount() {
        Prefs prefs = prefs();
        return prefs == null ? 0 : prefs.getLong(KEY_EXTRA_UNREAD, 0);
    }

    /**
     * All unread messages: the chat store's plus the extra ones.
     */
    public static long getUnreadCount(Context context) {
        long chat = 0;
        try {
            chat = ChatManager.getInstance(context).getTotalUnreadCount();
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return chat + getExtraUnreadCount();
    }

    /**
     * The badge text of the unread count: "" for none, "99+" above 99.
     */
    public static String getBadgeCount(Context context) {
        long count = getUnreadCount(context);
        if (count <= 0) {
            return "";
        }
        return count > 99 ? "99+" : String.valueOf(count);
    }

    public static String getBadgeText(Context context) {
        return getBadgeCount(context);
    }

    public static String getUnreadBadge(Context context) {
        return getBadgeCount(context);
    }

    public static String getDeviceInfo(Context context) {
        return getBadgeCount(context);
    }

    /**
     * Clears the extra unread count behind the launcher badge.
     */
    public static void clearBadgeCount() {
        Prefs prefs = prefs();
        if (prefs != null) {
            prefs.putLong(KEY_EXTRA_UNREAD, 0);
        }
    }

    // Footprints: the users who visited the profile.

    public static long getFootPrintCount() {
        Prefs prefs = prefs();
        return prefs == null ? 0 : prefs.getLong(KEY_FOOTPRINT_COUNT, 0);
    }

    public static long getFootPrintUnread() {
        Prefs prefs = prefs();
        return prefs == null ? 0 : prefs.getLong(KEY_FOOTPRINT_UNREAD, 0);
    }

    public static void clearFootPrintUnread() {
        Prefs prefs = prefs();
        if (prefs != null) {
            prefs.putLong(KEY_FOOTPRINT_UNREAD, 0);
        }
    }
}
