package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Display helpers shared by the screens: gender icons, number, money and location texts, screen
 * and status bar sizes, network and location state, the permissions a live needs, and the JSON a
 * screen was opened with.
 */
public class GenderUtil {

    /**
     * Cached screen size in px; 0 until first read, and cleared by updateScreenInfo when the
     * orientation or window changes.
     */
    private static int screenWidth;
    private static int screenHeight;
    private static int statusBarHeight;

    /**
     * Upload counters for updateHostSpeed.
     */
    private static long lastTxBytes = -1;
    private static long lastTxTime;

    // Gender: 2 is female; 1, 0 (unknown) and anything else show as male.

    public static int getGenderIcon(int gender) {
        return gender == 2 ? R.mipmap.live_sex_woman : R.mipmap.live_sex_man;
    }

    public static int getGenderIconRes(int gender) {
        return getGenderIcon(gender);
    }

    public static int getGenderResId(int gender) {
        return getGenderIcon(gender);
    }

    /**
     * True for the follow types that mean the current user follows the other one: 1 (following)
     * and 3 (mutual).
     */
    public static boolean fromFollowType(int followType) {
        return followType == 1 || followType == 3;
    }

    // Numbers: below 1000 as they are; above with one decimal and K, M or B, e.g. 1530 gives
    // "1.5K" and 2000000 gives "2M".

    public static String formatNumber(long number) {
        long abs = Math.abs(number);
        if (abs < 1000) {
            return String.valueOf(number);
        }
        String[] units = {"K", "M", "B"};
        double value = number;
        int unit = -1;
        while (Math.abs(value) >= 1000 && unit < units.length - 1) {
            value = value / 1000;
            unit++;
        }
        DecimalFormat format = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(value) + units[unit];
    }

    public static String formatExp(long exp) {
        return formatNumber(exp);
    }

    public static String formatCount(long count) {
        return formatNumber(count);
    }

    public static String formatAmount(long amount) {
        return formatNumber(amount);
    }

    public static String formatMoney(long amount) {
        return formatNumber(amount);
    }

    /**
     * Prices come in hundredths: 1999 gives "19.99" and 1990 gives "19.90".
     */
    public static String formatPrice(double cents) {
        return new BigDecimal(cents).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A price in hundredths as a plain amount, 1999 giving 19.99.
     */
    public static double parseMoney(double cents) {
        return cents / 100.0;
    }

    /**
     * "#name#", the way topics are written in the app's texts.
     */
    public static String formatTopicName(String topicName) {
        return "#" + (topicName == null ? "" : topicName) + "#";
    }

    // Location and country.

    /**
     * The country's name in the app language, or "" when the code is empty.
     */
    public static String getCountryName(String countryCode, Context context) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        Locale appLocale = TextUtils.isEmpty(ActivityStack.language) ? Locale.getDefault() : Locale.forLanguageTag(ActivityStack.language);
        String name = new Locale("", countryCode).getDisplayCountry(appLocale);
        return TextUtils.isEmpty(name) ? countryCode : name;
    }

    /**
     * The location text of a profile: its city when it has one, else its country's name, else the
     * "unknown location" text.
     */
    public static String formatLocation(Context context, String location, String countryCode) {
        if (!TextUtils.isEmpty(location)) {
            return location;
        }
        if (!TextUtils.isEmpty(countryCode)) {
            return getCountryName(countryCode, context);
        }
        return context.getString(R.string.main_location_unknow);
    }

    /**
     * Country of the SIM, else of the network, else of the locale, in upper case.
     */
    public static String getRegionCode(Context context) {
        String code = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                code = tm.getSimCountryIso();
                if (TextUtils.isEmpty(code)) {
                    code = tm.getNetworkCountryIso();
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        return code == null ? "" : code.toUpperCase(Locale.US);
    }

    public static boolean isLocationEnabled(Context context) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }
    }

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    // Network.

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    // Live permissions.

    /**
     * What still stands between the user and going live: the camera and microphone permissions
     * not yet granted. An empty list means the live can start.
     */
    public static PermissionRequest checkLivePermission(Context context) {
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return new PermissionRequest(missing, null);
    }

    public static PermissionRequest checkPermissions(Context context) {
        return checkLivePermission(context);
    }

    public static PermissionRequest buildPermissionRequest(Context context) {
        return checkLivePermission(context);
    }

    // Screen.

    private static void readScreen(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (screenWidth <= 0) {
            readScreen(context);
        }
        return screenWidth;
    }

    public static int getScreenHeight(Context context) {
        if (screenHeight <= 0) {
            readScreen(context);
        }
        return screenHeight;
    }

    public static int getScreenWidthPx(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getContentWidth(Context context) {
        return getScreenWidth(context);
    }

    /**
     * Height of the activity's window when it has one, else of the screen.
     */
    public static int getWindowHeight(Context context) {
        if (context instanceof Activity && ((Activity) context).getWindow() != null) {
            View decor = ((Activity) context).getWindow().getDecorView();
            if (decor.getHeight() > 0) {
                return decor.getHeight();
            }
        }
        return getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight <= 0) {
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(id);
            }
        }
        return statusBarHeight;
    }

    /**
     * Forgets the cached sizes, after the orientation or the window changed.
     */
    public static void updateScreenInfo() {
        screenWidth = 0;
        screenHeight = 0;
    }

    /**
     * The configuration changed: sizes and language are read again.
     */
    public static void onConfigurationChanged() {
        updateScreenInfo();
        ActivityStack.updateLanguage(Locale.getDefault());
    }

    /**
     * Clears what a live room visit leaves behind: the sizes of a turned screen and the upload
     * counter.
     */
    public static void resetState() {
        updateScreenInfo();
        lastTxBytes = -1;
        lastTxTime = 0;
    }

    /**
     * Shows how fast this app is uploading, in KB/s since the last call. An OBS live is sent from
     * the host's computer, not from the phone, so there the readout is hidden.
     */
    public static void updateHostSpeed(Context context, TextView speedText, View speedLayout, boolean obsLive) {
        if (speedText == null || speedLayout == null) {
            return;
        }
        if (obsLive) {
            speedLayout.setVisibility(View.GONE);
            return;
        }
        long bytes = TrafficStats.getUidTxBytes(Process.myUid());
        long now = System.currentTimeMillis();
        if (bytes == TrafficStats.UNSUPPORTED) {
            speedLayout.setVisibility(View.GONE);
            return;
        }
        if (lastTxBytes >= 0 && now > lastTxTime) {
            long kbPerSecond = (bytes - lastTxBytes) * 1000 / (now - lastTxTime) / 1024;
            speedText.setText(Math.max(0, kbPerSecond) + "KB/s");
            speedLayout.setVisibility(View.VISIBLE);
        }
        lastTxBytes = bytes;
        lastTxTime = now;
    }

    // JSON.

    /**
     * The JSON object a screen was opened with from a push or link (the "data" extra), or null.
     */
    public static JsonObject getIntentJson(Intent intent) {
        if (intent == null) {
            return null;
        }
        String data = intent.getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            return JsonParser.parseString(data).getAsJsonObject();
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    public static JsonObject parseIntentJson(Intent intent) {
        return getIntentJson(intent);
    }

    /**
     * A JSON array as a list of clazz; empty when json is empty or not such an array.
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<T> list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            Logger2.logException(e);
            return new ArrayList<>();
        }
    }
}
