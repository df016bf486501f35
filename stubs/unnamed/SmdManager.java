/*
 * Stand-in for the setup of the Shumei device-fingerprint SDK, which cannot be had: written from
 * its caller (AppInitializer.initSmd). It keeps the app id and channel it is given and produces
 * no device id, so ActivityStack.getSmdId stays empty.
 */
package unnamed;

import android.content.Context;

public final class SmdManager {
    private static String appId;
    private static String channel;

    private SmdManager() {
    }

    /**
     * Starts the fingerprint SDK for the app id and store channel.
     */
    public static synchronized void init(Context context, String appId, String channel) {
        SmdManager.appId = appId;
        SmdManager.channel = channel;
        Logger2.d("SmdManager", "init appId=" + appId + " channel=" + channel);
    }
}
