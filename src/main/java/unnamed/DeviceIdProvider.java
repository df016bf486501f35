package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The id the app sends as this device's: made once (from the Android id when the device has a
 * usable one, otherwise at random) and kept in the default preference file.
 */
public class DeviceIdProvider {

    private static final String KEY = "device_id";
    /**
     * The Android id some old devices all report.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * The device's id; null without a context.
     */
    public static synchronized String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(ActivityStack.deviceId)) {
            return ActivityStack.deviceId;
        }
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (TextUtils.isEmpty(id)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            id = TextUtils.isEmpty(androidId) || BROKEN_ANDROID_ID.equals(androidId)
                    ? UUID.randomUUID().toString()
                    : UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
            prefs.edit().putString(KEY, id).apply();
        }
        ActivityStack.deviceId = id;
        return id;
    }
}
