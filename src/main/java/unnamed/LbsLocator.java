/*
 * Tracks the device location through Android's LocationManager and sends a throttled lat/lng
 * report to the user profile. startLocation stores the update interval and distance, fetches the
 * location service and calls requestLocation. requestLocation picks a provider, registers this
 * object for updates and passes the last known fix to reportLocationIfNeeded. Later fixes arrive
 * through onLocationChanged, and provider callbacks run requestLocation again. Each report is
 * reverse-geocoded on a background task, which sets LocationProvider.inChina, saves the JSON and,
 * when LocationProvider.isSubmit is set, uploads it. stopLocationUpdates unregisters and resets
 * state, so a later startLocation starts over.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ProfileSet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the listener given to requestLocationUpdates, so this same instance must be
 * passed to stopLocationUpdates to end its updates.
 */
public class LbsLocator implements LocationListener {
    private static final String TAG = "LBSManger";

    /**
     * The default is 30 minutes, or 1,800,000 ms; startLocation overwrites it before any
     * registration.
     */
    private long minTime = 30 * 60 * 1000;
    private float minDistance = 1000.0f;  //位移阈值
    /**
     * Starts at 0, so the first report always passes the five-minute throttle, because current
     * epoch millis minus 0 far exceeds 300000.
     */
    private long lastReportTime = 0;      //上报时间
    /**
     * The provider registered for updates, or null when none is registered; requestLocation
     * registers again only when the chosen provider differs from this one.
     */
    private String currentProvider;
    /**
     * Set by startLocation and also by isLocationEnabled, and cleared by stopLocationUpdates.
     */
    private LocationManager locationManager;
    private Context context;


    /**
     * Once onLocationChanged sets this, requestLocation skips reading the last known fix and
     * re-registering, so it reports null until stopLocationUpdates resets it.
     */
    public boolean hasGetLocationSuccess = false;//是否获取数据成功
    /**
     * Set only by a non-null upload response; while true, reportLocationIfNeeded sends nothing
     * more.
     */
    public boolean hasReportSuccess = false;//是否上报成功

    /**
     * Only coarse location is checked. A null context yields an empty list, so hasAllPermissions
     * would return true for it.
     */
    private List<String> getMissingPermissions(Context context) {
        ArrayList missing = new ArrayList();
        boolean hasContext = true;
        if (context == null) {
            hasContext = false;
        }

        // 0 is PackageManager.PERMISSION_GRANTED, so any other result means the permission is not
        // granted.
        if (hasContext && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            missing.add("android.permission.ACCESS_COARSE_LOCATION");
        }

        return missing;
    }

    /**
     * Takes the first non-null fix in the order providers are listed, not the newest fix across
     * providers.
     */
    @SuppressLint("MissingPermission")
    private Location findLastKnownLocation() {
        Location lastKnown = null;
        List providers = this.locationManager.getProviders(true);
        if (providers != null && providers.size() > 0) {
            Iterator iterator = providers.iterator();

            while (iterator.hasNext()) {
                String provider = (String) iterator.next();
                Location location = this.locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    lastKnown = location;
                    break;
                }
            }
        }

        return lastKnown;
    }

    /**
     * Prefers gps, then network, then the first enabled provider; for example, an enabled list of
     * passive and network yields network. Returns null when there is no manager or no enabled
     * provider.
     */
    private String getAvailableProvider() {
        Logger2.d(TAG, "initEnableProvider " + this.locationManager.getProviders(true));
        String provider = null;
        LocationManager manager = this.locationManager;
        if (manager != null) {
            List<String> providers = manager.getProviders(true);
            if (providers != null && providers.size() > 0) {
                if (providers.contains("gps") && this.locationManager.isProviderEnabled("gps")) {
                    provider = "gps";
                } else if (providers.contains("network") && this.locationManager.isProviderEnabled("network")) {
                    provider = "network";
                } else {
                    provider = providers.get(0);
                }
            }
        }

        return provider;
    }

    @SuppressLint("MissingPermission")
    private Location requestLocation() {
        Logger2.d(TAG, "app is not back ground request location again");
        if (this.context == null) {
            return null;
        }
        Logger2.d(TAG, " location enable" + isLocationEnabled(this.context));

        // Without coarse location permission, this returns before anything is reported.
        if (!this.hasAllPermissions(this.context)) {
            return null;
        }


        Location lastLocation = null;
        try {
            String availableProvider = this.getAvailableProvider();
            Logger2.d(TAG, "avalibleprovider " + availableProvider + "  currentProvider " + this.currentProvider + ",hasGetLocationSuccess = " + hasGetLocationSuccess + ",hasReportSuccess = " + hasReportSuccess);
            // With no usable provider, this returns only if one was registered earlier; on a first
            // call it continues and falls back to gps below.
            if (availableProvider == null && this.currentProvider != null) {
                return null;
            }

            if (this.locationManager != null && !hasGetLocationSuccess) {
                lastLocation = this.findLastKnownLocation();
                String previousProvider = this.currentProvider;
                // Registration happens only when the provider changes, for example from null to
                // gps. If gps is already registered, the last known fix is still reported but no
                // second registration is made.
                if (previousProvider == null || !previousProvider.equals(availableProvider)) {
                    this.currentProvider = TextUtils.isEmpty(availableProvider) ? "gps" : availableProvider;
                    Logger2.d(TAG, "initProviderAndRequestLocation currentProvider " + this.currentProvider);
                    this.locationManager.requestLocationUpdates(this.currentProvider, this.minTime, this.minDistance, this);
                    Logger2.d(TAG, "initProviderAndRequestLocation last location " + lastLocation);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

        // Runs even after an exception above, so a null location still goes through the throttle
        // check.
        reportLocationIfNeeded(lastLocation);

        // 返回最后已知位置，新位置由 onLocationChanged 回调
        return lastLocation;
    }

    private boolean hasAllPermissions(Context context) {
        List missing = this.getMissingPermissions(context);
        return missing.isEmpty();
    }

    private void geocodeAndReport(final Location location, JsonObject lbsInfo) {
        try {
            Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
            List addresses = null;
            try {
                // Asks for at most one address for the fix's coordinates.
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
                // A failed lookup counts as no address; the location is still stored and sent below.
                Logger2.error(e);
            }
            // The country name is checked first and the country code only when the name is empty.
            // If both are empty, inChina keeps its earlier value.
            if (addresses != null && addresses.size() > 0) {
                if (!TextUtils.isEmpty(((Address) addresses.get(0)).getCountryName())) {
                    if (((Address) addresses.get(0)).getCountryName().equals("中国")) {
                        Logger2.d(TAG, "LbsManagerUtils reportLocationIfNeed countryName" + ((Address) addresses.get(0)).getCountryName());
                        LocationProvider.inChina = true;
                        // Switches the API host to a fixed one and saves it only when the host
                        // differs, so repeated reports do not rewrite preferences.
                        if (!APIConfigs.apiHost.equals("https://a.app.example")) {
                            APIConfigs.changeDomain("https://a.app.example");
                            AppPreferences.saveApiHost("https://a.app.example");
                        }
                    } else {
                        LocationProvider.inChina = false;
                    }
                } else if (!TextUtils.isEmpty(((Address) addresses.get(0)).getCountryCode())) {
                    if (((Address) addresses.get(0)).getCountryCode().equals("CN")) {
                        Logger2.d(TAG, "LbsManagerUtils reportLocationIfNeed countryName" + ((Address) addresses.get(0)).getCountryName());
                        LocationProvider.inChina = true;
                        if (!APIConfigs.apiHost.equals("https://a.app.example")) {
                            APIConfigs.changeDomain("https://a.app.example");
                            AppPreferences.saveApiHost("https://a.app.example");
                        }
                    } else {
                        LocationProvider.inChina = false;
                    }
                }
            } else {
                // If the geocoder returns no address or the lookup fails, inChina is set to true.
                LocationProvider.inChina = true;
            }

            // The location JSON is stored locally whether or not the lookup found an address, and
            // whether or not isSubmit allows the upload.
            AppPreferences.getPreferences(AppPreferences.defaultName).edit().putString("lbs", lbsInfo.toString()).apply();
            Logger2.d(TAG, "LbsManager.isSubmit : " + LocationProvider.isSubmit);
            if (LocationProvider.isSubmit) {
                new UserRelationApi(this.context).setProfile(ProfileSet.Request.newBuilder().setLocation(lbsInfo.toString()).build(), new ApiCallback.SuccessCallback<AvatarUploadResponse>() {
                    @Override
                    public void onSuccess(AvatarUploadResponse response) {
                        // A null response leaves hasReportSuccess false, so a report after the
                        // next throttle window can upload again.
                        if (response != null) {
                            LocationProvider.locationInfo = response.getLocationInfo();
                            Logger2.d(TAG, "startRequestLbs response " + location.toString() + " report response = " + response.code + "  profileResponseModel getLocationInfo()" + response.getLocationInfo());
                            // Posts the returned location info as an event so other parts of the
                            // app can react to it.
                            EventDispatcher.post(new LocationInfoEvent(response.getLocationInfo()));
                            hasReportSuccess = true;
                        }

                    }
                }, null);
            }
        } catch (Exception ex) {
            Logger2.error(ex);
        }
    }

    private void reportLocationIfNeeded(final Location location) {
        long currentTime = System.currentTimeMillis();

        // Reports are throttled to one per 300000 ms (5 minutes). A call inside that window
        // returns here without updating lastReportTime, so the window counts from the last
        // report sent, not the last call.
        if (currentTime - this.lastReportTime <= 300000) {
            Logger2.d(TAG, "reportLocationIfNeed not reach  time ");
            return;
        }

        try {
            Logger2.d(TAG, "reportLocationIfNeed current " + this);
            if (!TextUtils.isEmpty(AppPreferences.getUserProfile().getLocation())) {
                JsonObject lbsInfol = (new JsonParser()).parse(AppPreferences.getUserProfile().getLocation()).getAsJsonObject();
                if (lbsInfol.has("lat")) {
                    double lat = lbsInfol.get("lat").getAsDouble();
                }

                if (lbsInfol.has("lng")) {
                    double lng = lbsInfol.get("lng").getAsDouble();
                }
            }

            // A null location or an earlier successful upload sends nothing and leaves
            // lastReportTime alone, so the next call is not throttled.
            if (location != null && !this.hasReportSuccess) {
                final JsonObject lbsJson = new JsonObject();
                lbsJson.addProperty("lat", location.getLatitude());
                lbsJson.addProperty("lng", location.getLongitude());
                Logger2.d(TAG, "reportLocationIfNeed 距离大于2 上报 jsonObj " + lbsJson + " location " + location);


                // The time is stamped before the background task runs, so a failed geocode or
                // upload still blocks reports for the next five minutes.
                this.lastReportTime = System.currentTimeMillis();
                // Geocoding and upload run on the executor, since a Geocoder lookup can block the
                // caller.
                TaskExecutor.getInstance().execute(() -> geocodeAndReport(location, lbsJson));
            }
        } catch ( Exception e ) {
            Logger2.error(e);
        }

    }

    private void requestLocationAgain() {
        this.requestLocation();
    }

    /**
     * This also replaces the locationManager field with a freshly fetched service. API 28 and
     * later ask the manager directly; older versions scan the enabled providers.
     */
    public boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        } else {
            this.locationManager = (LocationManager) context.getApplicationContext().getSystemService("location");
            if (Build.VERSION.SDK_INT >= 28) {
                Logger2.d(TAG, "location enable " + this.locationManager.isLocationEnabled());
                return this.locationManager.isLocationEnabled();
            } else {
                List providers = this.locationManager.getProviders(true);
                if (providers != null && providers.size() > 0) {
                    Iterator iterator = providers.iterator();

                    String provider;
                    // The inner loop skips providers other than network and gps, and the outer
                    // loop skips those not enabled. It returns true at the first match, or false
                    // once the iterator runs out.
                    do {
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }

                            provider = (String) iterator.next();
                        } while (!provider.equals("network") && !provider.equals("gps"));
                    } while (!this.locationManager.isProviderEnabled(provider));

                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    //    应用进入后台时停止定位
    public void stopLocationUpdates(LocationListener listener) {
        Logger2.d(TAG, "app is back ground remove location listener:== " + listener);
        // When locationManager is already null, nothing is removed and the state fields are left
        // unchanged.
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
            // Clearing currentProvider, locationManager and hasGetLocationSuccess makes the next
            // startLocation fetch the service and register again.
            currentProvider = null;
            locationManager = null;
            hasGetLocationSuccess = false;
        }
    }

    //请求定位数据
    public Location startLocation(Context context, int timeUnit, Float distanceUnit) {
//        定时定位间隔
        this.minTime = timeUnit;
//        定位阙值米
        this.minDistance = distanceUnit;

//       使用locationManger 定位
        if (context != null) {
            // Keeps the application context rather than the caller's, since it is held for later
            // geocoding, uploads and callbacks.
            this.context = context.getApplicationContext();
            // The service is fetched only on the first call or after stopLocationUpdates; later
            // calls keep the existing manager but still update minTime and minDistance.
            if (this.locationManager == null) {
                locationManager = (LocationManager) context.getApplicationContext().getSystemService(context.LOCATION_SERVICE);
            }
        }
        // Returns the last known fix, or null; fresh fixes come later through onLocationChanged.
        return requestLocation();
    }


    @Override
    public void onLocationChanged(Location location) {
        Logger2.d(TAG, "onLocationChanged " + location);

        // This is set before reporting, so provider callbacks that run requestLocation afterwards
        // skip re-registering.
        hasGetLocationSuccess = true;
        // Live fixes go through the same five-minute throttle and success check as the first fix.
        reportLocationIfNeeded(location);
        LocationProvider.onLocationUpdated(context);
    }


    @Override
    public void onProviderDisabled(String provider) {
        Logger2.d(TAG, "onProviderDisabled " + provider);
        // On provider changes requestLocation may register a different provider. After a fix has
        // arrived, it only passes a null location through the report check.
        requestLocationAgain();
    }

    @Override
    public void onProviderEnabled(String provider) {
        Logger2.d(TAG, "onProviderEnabled " + provider);
        requestLocationAgain();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Logger2.d(TAG, "onStatusChanged " + provider + " status " + status + " extras " + extras);
        requestLocationAgain();
    }
}
