package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The user's location as the app uses it: the location is followed by one LbsLocator (between
 * requestLocation or update and release), reported to the server when asked, and kept as JSON
 * ("lat", "lng") in the default preference file, from which requests take it. Also the location
 * switches kept in that file.
 */
public class LocationProvider {

    private static final String TAG = "LocationProvider";

    /**
     * The usual interval between location updates, in milliseconds (30 minutes).
     */
    public static final int DEFAULT_REQUEST = 30 * 60 * 1000;
    public static final int defaultMode = DEFAULT_REQUEST;
    /**
     * Minimum move between updates, in metres.
     */
    private static final float MIN_DISTANCE = 1000f;

    /**
     * Set once the user allowed the location permission.
     */
    public static final String LOCATION_PERMISSION_KEY = "location_permission";
    /**
     * Set while the user broadcasts with the location shown.
     */
    public static final String FLAG_LIVE = "location_live";

    /**
     * Whether the last geocoded location was in mainland China.
     */
    public static boolean inChina;
    /**
     * Whether new locations are reported to the server.
     */
    public static boolean isSubmit;
    /**
     * The location text the server returned for the last report.
     */
    public static String locationInfo;

    private static LbsLocator locator;

    /**
     * Starts following the location, every interval milliseconds; submit asks for the new
     * locations to be reported.
     */
    public static synchronized void requestLocation(Context context, int interval, boolean submit) {
        if (context == null) {
            return;
        }
        isSubmit = submit;
        if (locator == null) {
            locator = new LbsLocator();
        }
        locator.startLocation(context, interval, MIN_DISTANCE);
    }

    public static void update(Context context, int interval, boolean submit) {
        requestLocation(context, interval, submit);
    }

    /**
     * Stops following the location.
     */
    public static synchronized void release(Context context) {
        if (locator != null) {
            locator.stopLocationUpdates(locator);
        }
    }

    /**
     * A new location has come in.
     */
    public static void onLocationUpdated(Context context) {
        Log.d(TAG, "location updated, submit " + isSubmit);
    }

    /**
     * The last known location as JSON, or "" when there is none.
     */
    public static String getLocation() {
        try {
            String location = AppPreferences.getPreferences(AppPreferences.defaultName).getString("lbs", "");
            return location == null ? "" : location;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getCachedLocation() {
        return getLocation();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        AppPreferences.getPreferences(AppPreferences.defaultName).edit().putBoolean(key, value).apply();
    }

    public static void setFlag(Context context, String flag, boolean value) {
        putBoolean(context, flag, value);
    }
}
