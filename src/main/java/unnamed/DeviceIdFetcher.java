package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Reads the device's ids off the main thread and hands them to the callback on it: the app's
 * device id, the Android id, and the Google services id when the device has those services. The
 * advertising id needs Google Play services, which this build does not use, so it is null.
 */
public class DeviceIdFetcher {

    /**
     * The error given when there is no context to read from.
     */
    public static final int ERROR_NO_CONTEXT = 1;

    private static final Uri GSERVICES_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private final DeviceIdCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DeviceIdFetcher(DeviceIdCallback callback) {
        this.callback = callback;
    }

    public void fetch(final Context context) {
        if (context == null) {
            callback.onError(ERROR_NO_CONTEXT);
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final String deviceId = DeviceIdProvider.getDeviceId(context);
                final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                final String gsfId = readGsfId(context);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(deviceId, androidId, gsfId, null);
                    }
                });
            }
        });
    }

    /**
     * The Google services framework's id as hex, or null when the device has none.
     */
    private static String readGsfId(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(GSERVICES_URI, null, null, new String[]{"android_id"}, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() >= 2) {
                String value = cursor.getString(1);
                return value == null ? null : Long.toHexString(Long.parseLong(value));
            }
        } catch (Exception ignored) {
            // No Google services, or no permission to read them.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
