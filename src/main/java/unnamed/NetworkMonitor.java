/*
 * start registers one default-network callback with ConnectivityManager, and stop unregisters it.
 * The callback field records whether the monitor is running, and both synchronized methods check
 * it, so repeated starts or stops do nothing. The system callback does not call the listener
 * directly. It posts each notification to a main-looper Handler, and stop clears notifications
 * still waiting there. On loss, the disconnected methods are called only if no active network is
 * left once the posted code runs.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

/**
 * Watches the device's default network between start and stop and tells its listener, on the
 * main thread, when a network comes up or changes (with its kind, "wifi", "mobile" or "other",
 * and for mobile the operator code) and when none is left.
 */
public class NetworkMonitor {

    /**
     * Told about the network; every method has an empty default.
     */
    public interface NetworkMonitorListener {
        default void onNetworkConnected() {
        }

        default void onNetworkDisconnected() {
        }

        default void onConnected() {
        }

        default void onDisconnected() {
        }

        default void onNetworkChanged() {
        }

        default void onNetworkChanged(String current, String code) {
        }

        default void onNetworkUnavailable() {
        }
    }

    private final Context context;
    private final NetworkMonitorListener listener;
    /**
     * Bound to the main looper, so listener methods run on the main thread whatever thread the
     * system callback uses.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null exactly while a callback is registered.
     */
    private ConnectivityManager.NetworkCallback callback;

    public NetworkMonitor(Context context, NetworkMonitorListener listener) {
        // Keeping the application context stops the monitor from holding on to a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public synchronized void start() {
        if (callback != null) {
            return;
        }
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no manager the callback stays null, so the monitor remains stopped and a later
        // start tries again.
        if (manager == null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Worked out on the callback thread before posting, from the capabilities of the
                // network that just came up. Null capabilities give "other".
                final String kind = kindOf(manager.getNetworkCapabilities(network));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // All four connected-style methods are called in this order for each
                        // available network. A listener overrides only the ones it needs.
                        listener.onNetworkConnected();
                        listener.onConnected();
                        listener.onNetworkChanged();
                        listener.onNetworkChanged(kind, operatorCode(kind));
                    }
                });
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Losing one network can leave another active, for example Wi-Fi dropping
                        // while mobile stays up. That case is not reported as a disconnect.
                        if (manager.getActiveNetwork() == null) {
                            listener.onNetworkDisconnected();
                            listener.onDisconnected();
                            listener.onNetworkUnavailable();
                        }
                    }
                });
            }
        };
        manager.registerDefaultNetworkCallback(callback);
    }

    public synchronized void stop() {
        if (callback == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            try {
                // Unregistering a callback that is no longer registered throws
                // IllegalArgumentException. Swallowing it lets stop still reset its state.
                manager.unregisterNetworkCallback(callback);
            } catch (IllegalArgumentException ignored) {
                // Not registered any more.
            }
        }
        callback = null;
        // Drops listener calls that were posted but have not run yet.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static String kindOf(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return "other";
        }
        // Wi-Fi is checked before cellular, so a network with both transports counts as "wifi".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        return "other";
    }

    private String operatorCode(String kind) {
        if (!"mobile".equals(kind)) {
            return "";
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = telephony == null ? null : telephony.getNetworkOperator();
        // A missing telephony service or a null operator gives "", the same as non-mobile kinds,
        // so listeners never get null.
        return code == null ? "" : code;
    }
}
